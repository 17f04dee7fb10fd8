package com.dallevex.vip.service.db;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallevex.vip.application.Application;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public final class ConfigStore {

    /**
     * Same decoding scheme as the other decoders, with its own constants; returns "" if decoding
     * fails.
     */
    public static String getPrefsName() {
        try {
            String encoded = "033836343635050838353c3b3a";
            byte[] bytes = new byte[encoded.length() / 2];
            char[] chars = encoded.toCharArray();

            // First pass: Convert hex to bytes
            for (int i = 0; i < bytes.length; i++) {
                int e = 0x10 * "0123456789abcdef".indexOf(chars[i * 2]);
                int f = "0123456789abcdef".indexOf(chars[i * 2 + 1]);
                bytes[i] = (byte) (e | f);
            }

            // Second pass: Perform chain of XOR operations
            byte currByte = (byte) 52;  // Chain key
            bytes[0] = (byte) (bytes[0] ^ 0x60);  // First XOR with 0x60

            // Chain XOR through remaining bytes
            for (int i = 1; i < bytes.length; i++) {
                bytes[i] = (byte) (bytes[i] ^ bytes[i-1] ^ currByte);
            }

            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static final int MODE_PRIVATE = 0;

    public static final int mode = MODE_PRIVATE;
    static {
        getPrefsName();
    }

    /**
     * The default is serialized to JSON and used when the key is missing, so an unset key decodes
     * back to defValue's content. The target type follows defValue's class: HashMap gives
     * HashMap<String, String>, ArrayList gives a list of maps (the collections), and anything else gives String.
     */
    public static Object getCached(Object defValue, String key) {
        String json = Application.instance.getSharedPreferences(getPrefsName(), MODE_PRIVATE)
                .getString(key, new Gson().toJson(defValue));
        Type type = defValue instanceof HashMap ?
                new TypeToken<HashMap<String, String>>(){}.getType() :
                defValue instanceof ArrayList ?
                new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType() :
                new TypeToken<String>(){}.getType();
        return new Gson().fromJson(json, type);
    }

    public static void putCached(Object obj, String key) {
        String prefsName = getPrefsName();
        // apply() writes to disk asynchronously, while the in-memory value is visible at once.
        Application.instance.getSharedPreferences(prefsName, MODE_PRIVATE)
                .edit()
                .putString(key, new Gson().toJson(obj))
                .apply();
    }
}
