package com.dallevex.vip.utils;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Encodes a request payload so it can travel in a URL query. cipherKey is the shared instance the
 * callers touch before encrypt (the INSTANCE of a Kotlin object).
 */
public final class CryptoUtils {
    public static final CryptoUtils cipherKey = new CryptoUtils();

    private CryptoUtils() {
    }

    /** The payload, UTF-8 and percent-encoded for a query value. */
    public static String encrypt(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }
}
