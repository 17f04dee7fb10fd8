package com.dallevex.vip.utils;

import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;

public final class SegmentIndex implements TimelineSource.TimelineIndex {

    public static volatile SegmentIndex instance;

    public Object client;

    public static SegmentIndex getInstance(OkHttpClient client) {
        if (instance == null) {
            synchronized (SegmentIndex.class) {
                if (instance == null) {
                    SegmentIndex addTimeout = new SegmentIndex();
                    addTimeout.client = client;
                    ClientConfig.Holder.INSTANCE.getClass().toString();
                    instance = addTimeout;
                }
            }
        }
        return instance;
    }

    @Override
    public int indexOf(long timeUs) {
        return timeUs < 0 ? 0 : -1;
    }

    @Override
    public List getCues(long timeUs) {
        return timeUs >= 0 ? (List) client : Collections.emptyList();
    }

    @Override
    public long getTimeUs(int i) {
        com.google.android.exoplayer2.util.ufeddu628u640u642_2.ﺯﺵتﻝ(i == 0);
        return 0;
    }

    @Override
    public int getWindowCount() {
        return 1;
    }

}
