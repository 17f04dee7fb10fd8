/*
 * Turns an OkHttp response into body text, with the mode fixed at construction choosing how the
 * bytes become a String.
 */
package com.dallevex.vip.utils;

import java.io.IOException;

import okhttp3.Response;

public abstract class DecodingResponseConverter extends callback.ResponseConverter {
    public final int mode;

    public DecodingResponseConverter(int mode) {
        super();
        this.mode = mode;
    }

    /**
     * Mode 0 decodes the raw bytes with a charset whose name is decoded per call; other modes use
     * string(), which takes the charset from Content-Type. Either way the body is consumed.
     */
    @Override
    public final Object convert(Response response) throws IOException {
        return switch (this.mode) {
            case 0 -> new String(response.body().bytes(), decodeString("130772030001"));
            default -> response.body().string();
        };
    }

    /**
     * Same chained scheme as the other decoders, with 0x54 for the first byte and 2 as the chain
     * key.
     */
    private static String decodeString(String hexInput) {
        try {
            int len = hexInput.length() / 2;
            char[] hexChars = hexInput.toCharArray();
            byte[] key = new byte[len];
            for (int i = 0; i < len; i++) {
                key[i] = (byte) ("0123456789abcdef".indexOf(hexChars[i * 2]) << 4
                        | "0123456789abcdef".indexOf(hexChars[i * 2 + 1]));
            }
            byte initialKey = (byte) 2;
            byte xorKey = (byte) (key[0] ^ 0x54);
            key[0] = xorKey;
            for (int i = 1; i < len; i++) {
                xorKey = (byte) (xorKey ^ key[i] ^ initialKey);
                key[i] = xorKey;
            }
            return new String(key, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
