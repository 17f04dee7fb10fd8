package com.dallevex.vip.utils;

import android.graphics.Bitmap;

/**
 * The picture a screen is working on, and the callback of the screen that waits for its result.
 */
public final class BitmapHolder {

    /** Marks the screen-side callback that the work on the held bitmap reports to. */
    public interface PixelSink {
    }

    public Bitmap bitmap;

    public PixelSink sink;
}
