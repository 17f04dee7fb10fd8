package com.dallevex.vip.utils;

/** Shared client settings object; SegmentIndex touches its holder when it first builds the instance. */
public final class ClientConfig {

    private ClientConfig() {
    }

    public static final class Holder {
        public static final ClientConfig INSTANCE = new ClientConfig();
    }
}
