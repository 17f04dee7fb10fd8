/*
 * Keeps two in-memory caches keyed by the same string, both filled once from two SharedPreferences
 * files when the class loads. App lists are parsed from JSON into AppDetailsEntity lists, and the
 * extra data is parsed into maps. isCached reports whether a key is present in both caches.
 * getAppsPage serves a list in pages of 20, optionally filtered by name through AppNameFilter.
 */
package com.dallevex.vip.service.db;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallevex.vip.application.Application;
import com.dallevex.vip.service.domain.AppDetailsEntity;
import com.dallevex.vip.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

public final class AppDetailsCache {

    /**
     * Uses the same hex-then-XOR-chain scheme as the other decoders here, with 0x5d masking the
     * first byte and 103 as the chain key; any failure, including empty input, returns "".
     */
    public static String decodeHexString(String encoded) {
        try {
            byte[] bytes = new byte[encoded.length() / 2];
            char[] chars = encoded.toCharArray();

            // First pass: Convert hex to bytes
            for (int i = 0; i < bytes.length; i++) {
                int e = 0x10 * "0123456789abcdef".indexOf(chars[i * 2]);
                int f = "0123456789abcdef".indexOf(chars[i * 2 + 1]);
                bytes[i] = (byte) (e | f);
            }

            // Second pass: XOR chain with key
            byte key = (byte) 103;  // Chain key
            bytes[0] = (byte) (bytes[0] ^ 0x5d);

            // Chain XOR through remaining bytes
            for (int i = 1; i < bytes.length; i++) {
                bytes[i] = (byte) (bytes[i] ^ bytes[i-1] ^ key);
            }

            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static final HashMap<String, ArrayList<AppDetailsEntity>> appListCache;
    public static final HashMap<String, HashMap<String, Object>> extraCache;

    /**
     * Both maps need the key, so a list without its extra data counts as not cached.
     */
    public static Boolean isCached(String key) {
        return extraCache.containsKey(key)
                && appListCache.containsKey(key);
    }

    /**
     * page is 1-based, and name filtering happens before paging, so page numbers count matching
     * apps only. For example, with 45 matches, page 3 starts at 40 and ends at 60 clipped to 45,
     * giving 5 items, while page 4 starts at 60 > 45 and returns an empty list. The result is a
     * new list, so callers can change it without touching the cache.
     */
    public static ArrayList<AppDetailsEntity> getAppsPage(String key, Integer page, String name) {
        ArrayList<AppDetailsEntity> tempList = appListCache.get(key);
        if (tempList == null) return new ArrayList<>();
        if (StringUtils.isNotEmpty(name)) {
            tempList = new ArrayList<>(tempList.stream().filter(new AppNameFilter(name)).collect(Collectors.toList()));
        }
        int startIdx = ((page - 1) * 20);
        int endIdx = startIdx + 20;
        // A start equal to the size passes this check, and subList(size, size) yields an empty
        // list.
        if (startIdx > tempList.size()) return new ArrayList<>();
        return new ArrayList<>(tempList.subList(startIdx, Math.min(endIdx, tempList.size())));
    }

    static {
        final String appListKey = decodeHexString("3c76674854627d604c5b65656c6a");
        final String extraDataKey = decodeHexString("1c5667544b666f6869544a6e72");
        appListCache = new HashMap<>();
        extraCache = new HashMap<>();
        appListCache.clear();
        extraCache.clear();
        final SharedPreferences sp = Application.instance.getSharedPreferences(appListKey, 0);
        final SharedPreferences sp2 = Application.instance.getSharedPreferences(extraDataKey, 0);
        // Only String values are parsed; entries of any other type are skipped.
        for (Map.Entry<String, ?> value : sp.getAll().entrySet()) {
            Object v = value.getValue();

            if (v instanceof String) {
                String s = (String) v;
                ArrayList<AppDetailsEntity> tmpApp = new Gson().fromJson(s, new TypeToken<ArrayList<AppDetailsEntity>>(){}.getType());
                appListCache.put(value.getKey(), tmpApp);
            }
        }
        for (Map.Entry<String, ?> value : sp2.getAll().entrySet()) {
            Object v = value.getValue();

            if (v instanceof String) {
                String s = (String) v;
                HashMap<String, Object> tmpObj = new Gson().fromJson(s, new TypeToken<HashMap<String, Object>>(){}.getType());
                extraCache.put(value.getKey(), tmpObj);
            }
        }
    }
}
