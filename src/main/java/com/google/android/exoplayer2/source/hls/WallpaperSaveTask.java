package com.google.android.exoplayer2.source.hls;

import android.content.Context;

import com.dallevex.vip.ConsumerItemFunc;

/**
 * The app's own runnable under a library package name: the save choice of the wallpaper tool (kind 1), run off the UI thread.
 */
public final class WallpaperSaveTask implements Runnable {

    private final Context context;

    private final int kind;

    public WallpaperSaveTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ConsumerItemFunc.saveWallpaper(context);
    }
}
