/*
 * A lazily created singleton implementing ExoPlayer's Subtitle with a single event at time 0.
 * getInstance uses double-checked locking on the volatile field, so only the first client passed
 * is kept and later arguments are ignored.
 */
package com.dallevex.vip.utils;

import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;

public final class SegmentIndex implements com.google.android.exoplayer2.text.Subtitle {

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
    public int getNextEventTimeIndex(long timeUs) {
        // Before time 0 the next event is index 0; from time 0 on there is none, signalled by -1.
        return timeUs < 0 ? 0 : -1;
    }

    @Override
    public List getCues(long timeUs) {
        // Any time of 0 or more returns the stored object cast to List; earlier times get an empty
        // list.
        return timeUs >= 0 ? (List) client : Collections.emptyList();
    }

    @Override
    public long getEventTime(int i) {
        com.google.android.exoplayer2.util.Assertions.checkArgument(i == 0);
        return 0;
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }

}
