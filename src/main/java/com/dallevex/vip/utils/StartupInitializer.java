/*
 * Sets startupFlag to 0 and runs initializeAsync on two hex constants, once and synchronously,
 * while the class loads.
 */
package com.dallevex.vip.utils;

import java.nio.charset.StandardCharsets;

public final class StartupInitializer {

    public static final int startupFlag;

    // Static initializer (runs once when class is loaded)
    static {
        startupFlag = 0;
        initializeAsync("14350421251901");
        initializeAsync(
                "14171f0c1a081f0d17131e0b06131e100a18");
    }

    /**
     * Parses key as lowercase hex and reverses a chained XOR, the same way the decodeText helpers
     * do but with its own keys. Any exception, such as the out-of-bounds access an empty key
     * causes at data[0], is printed and swallowed, so class loading goes on.
     */
    public static void initializeAsync(String key) {
        try {
            byte xorKey = 0x04;
            byte startKey = 0x55;
            String encodedHex = key;

            char[] chars = encodedHex.toCharArray();
            byte[] data = new byte[encodedHex.length() / 2];
            for (int i = 0; i < data.length; i++) {
                data[i] = (byte) ("0123456789abcdef".indexOf(chars[2 * i]) << 4
                        | "0123456789abcdef".indexOf(chars[2 * i + 1]));
            }

            byte prev = (byte) (data[0] ^ startKey);
            data[0] = prev;
            for (int i = 1; i < data.length; i++) {
                prev = (byte) (data[i] ^ prev ^ xorKey);
                data[i] = prev;
            }
            new String(data, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
