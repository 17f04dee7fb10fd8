package com.dallevex.vip;

import com.dallevex.vip.service.db.HexStringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import config.DataKeys;
import settings.ConfigKey;

/**
 * The remote config: the addresses it is fetched from, tried in turn, and the decoded values.
 * The addresses come from the system property {@code config.urls} (comma-separated), which the
 * start command and the tests point at the config stand-in on 127.0.0.1.
 */
public final class SettingsLoader {

    public static final String URLS_PROPERTY = "config.urls";

    public static final HashMap<String, Object> cache = new HashMap<>();

    public static final List<String> keys = new ArrayList<>();

    public static int index;

    static {
        for (String url : System.getProperty(URLS_PROPERTY, "").split(",")) {
            if (!url.trim().isEmpty()) {
                keys.add(url.trim());
            }
        }
    }

    private SettingsLoader() {
    }

    /** The next address to try; moves {@link #index} on. */
    public static String nextSecret() {
        return keys.get(index++);
    }

    public static String decodeHex(String hex) {
        return HexStringDecoder.decodeHexString(hex);
    }

    public static Object getValue(DataKeys key) {
        return cache.get(key.key);
    }

    public static Object getValue(ConfigKey key) {
        return cache.get(key.key);
    }

    public static Object getByDataKey(DataKeys key) {
        return cache.get(key.key);
    }

    public static Object getByKey(String key) {
        return cache.get(key);
    }

    public static String getString(DataKeys key) {
        Object value = cache.get(key.key);
        return value == null ? "" : String.valueOf(value);
    }

    public static String load(DataKeys key) {
        return getString(key);
    }
}
