package com.bumptech.glide.manager;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The app's payload decoder (not Glide's): Base64 text, AES/CBC/PKCS5 under the given key, with the
 * initialisation vector's UTF-8 bytes zero-padded (or cut) to 16 bytes.
 */
public final class PayloadDecoder {

    private PayloadDecoder() {
    }

    /** Decodes {@code data} with {@code key} and {@code iv}; returns the UTF-8 plain text. */
    public static String decode(String data, String key, String iv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
            byte[] ivBytes = Arrays.copyOf(iv.getBytes(StandardCharsets.UTF_8), 16);
            cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(ivBytes));
            byte[] plain = cipher.doFinal(Base64.decode(data.trim(), Base64.DEFAULT));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalArgumentException("cannot decode payload", e);
        }
    }
}
