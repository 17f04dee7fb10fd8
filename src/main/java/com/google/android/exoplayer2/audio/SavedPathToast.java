package com.google.android.exoplayer2.audio;

import android.content.Context;

import com.dallevex.vip.ConsumerItemFunc;

/**
 * The app's own runnable under a library package name (not ExoPlayer's): run on the UI thread once
 * the shared wallpaper file is scanned (kind 2), shows where it was saved.
 */
public final class SavedPathToast implements Runnable {

    private final int kind;

    private final Context context;

    private final String path;

    public SavedPathToast(int kind, Context context, String path) {
        this.kind = kind;
        this.context = context;
        this.path = path;
    }

    @Override
    public final void run() {
        ConsumerItemFunc.showToast(context, path);
    }
}
