/*
 * Stores one pixel with its colour channels inverted into a flat row-major array.
 */
package com.dallevex.vip.utils;

import android.graphics.Color;

public final class InvertPixelWriter implements BitmapPixelHelper.PixelSink {

    public final int[] pixels;

    public final int width;

    public InvertPixelWriter(int width, int[] pixels) {
        this.pixels = pixels;
        this.width = width;
    }

    @Override
    public void write(int target, int hour, int minute, int second, int timeUs, int timeUs1) {
        // Row hour and column target map to hour * width + target; width 100, hour 2, target 5
        // gives index 205.
        int i = hour * width + target;
        pixels[i] = Color.argb(minute, 255 - second, 255 - timeUs, 255 - timeUs1);
    }

}
