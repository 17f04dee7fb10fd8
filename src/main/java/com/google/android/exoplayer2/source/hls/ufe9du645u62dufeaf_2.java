package com.google.android.exoplayer2.source.hls;

import android.content.Context;

import com.dallevex.vip.ConsumerItemFunc;

/**
 * The app's own runnable under a library package name: the save choice of the wallpaper tool (kind 1), run off the UI thread.
 */
public final class ufe9du645u62dufeaf_2 implements Runnable {

    private final Context context;

    private final int kind;

    public ufe9du645u62dufeaf_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ConsumerItemFunc.saveWallpaper(context);
    }
}
