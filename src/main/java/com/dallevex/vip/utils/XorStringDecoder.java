/*
 * Standalone decoder using the same hex and chained XOR scheme as AppDialogs.decodeString, with
 * 0x32 for the first byte and 66 as the chain key.
 */
package com.dallevex.vip.utils;

public final class XorStringDecoder {

    // Decodes a hex string whose bytes are XOR-chained with a fixed key.
    public static String decode(String str) {
        // Empty input throws at bArr[0] and, like other failures, returns "" from the catch.
        try {
            byte[] bArr = new byte[str.length() / 2];
            char[] charArray = str.toCharArray();
            String str2 = "0123456789abcdef";
            for (int i = 0; i < bArr.length; i++) {
                bArr[i] = (byte) (((str2.indexOf(charArray[i * 2]) << 4) | str2.indexOf(charArray[(i * 2) + 1])));
            }
            byte key = (byte) 66;
            bArr[0] = (byte) (0x32 ^ bArr[0]);
            for (int i2 = 1; i2 < bArr.length; i2++) {
                bArr[i2] = (byte) (bArr[i2 - 1] ^ bArr[i2] ^ key);
            }
            return new String(bArr, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
