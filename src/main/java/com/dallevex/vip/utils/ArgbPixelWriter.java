/*
 * Writes palette colours into a caller-owned, row-major ARGB int array one pixel at a time, as the
 * PixelCallback that BitmapPixelHelper calls.
 */
package com.dallevex.vip.utils;

import android.graphics.Color;

public final class ArgbPixelWriter implements BitmapPixelHelper.PixelCallback {
    public final int[] pixels;
    public final int width;
    public final int[] colors;

    public ArgbPixelWriter(int width, int[] pixels, int[] colors) {
        this.pixels = pixels;
        this.width = width;
        this.colors = colors;
    }

    @Override
    public final void setArgbPixel(int x, int y, int alpha, int colorIndex0, int colorIndex1, int colorIndex2) {
        // Row-major offset: with width 100, pixel (3, 2) lands at 2 * 100 + 3 = 203.
        int pixelIndex = (y * width) + x;
        int color = Color.argb(alpha, colors[colorIndex0], colors[colorIndex1], colors[colorIndex2]);
        pixels[pixelIndex] = color;
    }
}
