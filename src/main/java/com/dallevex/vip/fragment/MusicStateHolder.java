/*
 * Holds a static map from string keys to Boolean flags, shared by all code that uses statusMap.
 */
package com.dallevex.vip.fragment;

import java.util.HashMap;
import java.util.concurrent.Executors;

public final class MusicStateHolder {
    public static final HashMap<String, Boolean> statusMap = new HashMap<>();

    static {
        Executors.newSingleThreadScheduledExecutor();
    }
}
