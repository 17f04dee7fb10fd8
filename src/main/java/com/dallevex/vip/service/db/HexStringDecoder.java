/*
 * Decodes hex strings by converting digit pairs to bytes and undoing a chained XOR. The first byte
 * is masked with 0x77, and each later byte with the chain key '3' and with the previous decoded
 * byte.
 */
package com.dallevex.vip.service.db;

public final class HexStringDecoder {
    static {
        decodeHexString("113c28323418083626260d073d2f");
        decodeHexString("143f323b3c3d");
    }

    /**
     * Returns "" on any failure, such as empty input throwing on bytes[0]; an odd last digit is
     * dropped by the integer halving.
     */
    public static String decodeHexString(String hexStr) {
        try {
            byte[] bytes = new byte[hexStr.length() / 2];
            char[] chars = hexStr.toCharArray();

            // First pass: Convert hex to bytes
            for (int i = 0; i < bytes.length; i++) {
                int high = "0123456789abcdef".indexOf(chars[i * 2]) << 4;
                int low = "0123456789abcdef".indexOf(chars[i * 2 + 1]);
                bytes[i] = (byte) (high | low);
            }

            // Second pass: XOR chain
            byte key = (byte) '3';  // Chain key
            bytes[0] = (byte) (bytes[0] ^ 0x77);

            // Chain XOR through remaining bytes
            for (int i = 1; i < bytes.length; i++) {
                bytes[i] = (byte) (bytes[i] ^ key ^ bytes[i - 1]);
            }

            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
