package com.dallevex.vip;

import com.dallevex.vip.service.db.HexStringDecoder;

import java.util.HashMap;

/**
 * The tools config loaded on start from the config's route address: API lists, blacklist, etc.
 */
public final class ConstantLoader {

    public static final HashMap<String, Object> cache = new HashMap<>();

    private ConstantLoader() {
    }

    /** The ConfigStore key the tools config is saved under. */
    public static String decodeConstant() {
        return HexStringDecoder.decodeHexString("");
    }

    public static Object getValue(String key) {
        return cache.get(key);
    }
}
