/*
 * Builds three static label tables when the class loads, decoding hex constants with decodeText.
 * digitNames has ten entries; prefixNames and suffixNames have four each, and their index 0 is an
 * empty string that is not decoded.
 */
package com.dallevex.vip.utils;

import java.nio.charset.StandardCharsets;

public final class LabelTables {

    public static final String[] digitNames = {
            decodeText("93336c"),
            decodeText("9e1d79"),
            decodeText("9e1f77"),
            decodeText("9e1d70"),
            decodeText("9f3f41"),
            decodeText("9e1f6f"),
            decodeText("9f2169"),
            decodeText("9e1d7a"),
            decodeText("9f216f"),
            decodeText("9e1c65")
    };

    public static final String[] prefixNames = {
            "",
            decodeText("9f294d"),
            decodeText("9d3f66"),
            decodeText("9f294f")
    };

    public static final String[] suffixNames = {
            "",
            decodeText("9e1d7e"),
            decodeText("9e1f44"),
            decodeText("9e1d7e221f44")
    };

    /**
     * Parses s as lowercase hex pairs, then undoes a chained XOR. The first byte is XORed with
     * startKey and each later byte with the previous decoded byte and xorKey, so decoding must run
     * left to right.
     */
    public static String decodeText(String s) {
        try {
            byte xorKey = 0x41;
            byte startKey = 0x7A;
            String encodedHex = s;
            char[] chars = encodedHex.toCharArray();
            // An odd trailing character is dropped. An empty s leaves data empty, so data[0]
            // throws and the method returns an empty string.
            byte[] data = new byte[encodedHex.length() / 2];
            for (int i = 0; i < data.length; i++) {
                data[i] = (byte) ("0123456789abcdef".indexOf(chars[2 * i]) << 4 | "0123456789abcdef".indexOf(chars[2 * i + 1]));
            }
            byte prev = (byte) (data[0] ^ startKey);
            data[0] = prev;
            for (int i = 1; i < data.length; i++) {
                prev = (byte) (data[i] ^ prev ^ xorKey);
                data[i] = prev;
            }
            return new String(data, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
