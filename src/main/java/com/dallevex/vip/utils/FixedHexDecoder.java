/*
 * Decodes a fixed hex constant into a UTF-8 string with a chained XOR. The first byte is XORed
 * with startKey, and each later byte with the previous decoded byte and xorKey.
 */
package com.dallevex.vip.utils;

import java.nio.charset.StandardCharsets;

public final class FixedHexDecoder {
    public static String decodeFixed() {
        try {
            // Input data
            final byte xorKey = 0x0B;
            final byte startKey = 0x16;
            final String encodedHex = "450b14";

            // Hex → bytes
            char[] chars = encodedHex.toCharArray();
            byte[] data = new byte[encodedHex.length() / 2];
            for (int i = 0; i < data.length; i++) {
                // Each character pair makes one byte, high nibble first. indexOf finds only
                // lowercase hex digits.
                data[i] = (byte) ("0123456789abcdef".indexOf(chars[2 * i]) << 4
                        | "0123456789abcdef".indexOf(chars[2 * i + 1]));
            }

            // Reverse obfuscation
            byte prev = (byte) (data[0] ^ startKey);
            data[0] = prev;
            for (int i = 1; i < data.length; i++) {
                prev = (byte) (data[i] ^ prev ^ xorKey);
                data[i] = prev;
            }
            return new String(data, StandardCharsets.UTF_8);

        } catch (Exception e) {
            e.printStackTrace();
            // Any failure returns an empty string instead of throwing.
            return "";
        }
    }
}
