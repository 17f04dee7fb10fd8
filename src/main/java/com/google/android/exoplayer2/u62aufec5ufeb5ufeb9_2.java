package com.google.android.exoplayer2;

import android.os.Bundle;

import com.google.android.exoplayer2.source.ads.AdPlaybackState;

import java.util.HashMap;

import org.apache.commons.lang3.function.FailableObjIntConsumer;

public final class u62aufec5ufeb5ufeb9_2 implements ufeddu62cufeedu642_2.ufeddu628u640u642_2,
        com.google.android.exoplayer2.source.hls.ufeddu62cufeedu642_2, FailableObjIntConsumer {

    /**
     * Replaces any entry already held under this key.
     */
    public static void بﺙذن(HashMap map, u646u628ufef1ufe99.u633u64au642ufec9_2 key) {
        map.put(key, new ufed9ufea9ufef1ufea1.ufeafufeb5u62aufedd.u63au637u62fu633_2());
    }

    @Override
    public void accept(Object o, int i) {
        // Delegates with the arguments in the other order.
        FailableObjIntConsumer.ﻝبـق(i, o);
    }


    @Override
    public ufeddu62cufeedu642_2 ﺯﺵتﻝ(Bundle bundle) {
        // Keys are 0 to 4 written in base 36, so they are the strings "0" to "4". A missing window
        // index reads as 0.
        int windowIndex = bundle.getInt(Integer.toString(0, Character.MAX_RADIX), 0);
        // A missing duration reads as -9223372036854775807L and a missing position as 0.
        long durationUs = bundle.getLong(Integer.toString(1, Character.MAX_RADIX), -9223372036854775807L);
        long positionInWindowUs =
                bundle.getLong(Integer.toString(2, Character.MAX_RADIX), 0);
        // A missing placeholder flag reads as false.
        boolean isPlaceholder = bundle.getBoolean(Integer.toString(3, Character.MAX_RADIX));
        Bundle adPlaybackStateBundle = bundle.getBundle(Integer.toString(4, Character.MAX_RADIX));
        // With no nested ad bundle the default ad playback state is used.
        AdPlaybackState adPlaybackState =
                adPlaybackStateBundle != null
                        ? (AdPlaybackState) AdPlaybackState.فﻍﺥﻙ.ﺯﺵتﻝ(adPlaybackStateBundle)
                        : AdPlaybackState.ﺹﻅﻍز;
        ufec1u631ufe8eu63a_2.ufeafufeb5u62aufedd period = new ufec1u631ufe8eu63a_2.ufeafufeb5u62aufedd();
        // Both ids are left null; only index, timing, ad state and placeholder flag are restored
        // from the bundle.
        period.فمضﺝ(
                null,
                null,
                windowIndex,
                durationUs,
                positionInWindowUs,
                adPlaybackState,
                isPlaceholder);
        return period;
    }



}
