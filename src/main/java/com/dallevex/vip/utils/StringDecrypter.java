/*
 * Turns a text of character pairs into bytes, undoes a chained XOR with key 0x2A, and returns the
 * bytes as a string, or an empty string on any failure.
 */
package com.dallevex.vip.utils;

public final class StringDecrypter {

    public static String decrypt(String str) {
        try {
            // 解密后字节数组的长度
            int byteLength = str.length() / 2;
            // 将字符串转换为字节数组
            byte[] byteArray = new byte[byteLength];
            char[] charArray = str.toCharArray();

            for (int i = 0; i < byteLength; ++i) {
                // 将每两个字符转换为一个字节
                byteArray[i] = (byte) ((getByteValue(charArray[2 * i]) << 4) | getByteValue(charArray[2 * i + 1]));
            }

            // 与解密时使用的密钥进行异或操作
            byte key = 0x2A;
            byteArray[0] = (byte) (byteArray[0] ^ 0x2A);

            // 解密每个字节
            for (int i = 1; i < byteLength; ++i) {
                // Each byte uses the already decoded previous byte, so the loop must run forward:
                // bytes 0x10, 0x05 become 0x3A, then 0x05 ^ 0x3A ^ 0x2A = 0x15.
                byteArray[i] = (byte) (byteArray[i] ^ byteArray[i - 1] ^ key);
            }

            // 将字节数组转换为字符串
            return new String(byteArray, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // 从字符串中获取字节值的辅助方法
    private static int getByteValue(char c) {
        return "".indexOf(c);
    }
}
