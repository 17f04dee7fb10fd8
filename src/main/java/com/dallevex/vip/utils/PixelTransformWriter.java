/*
 * Reads each source pixel and writes a rescaled colour into a flat row-major array at second *
 * width + target.
 */
package com.dallevex.vip.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

public final class PixelTransformWriter implements BitmapPixelHelper.PixelSink {

    public final Bitmap sourceBitmap;

    public final int[] pixels;

    public final int width;

    public PixelTransformWriter(Bitmap sourceBitmap, int[] pixels, int width) {
        this.sourceBitmap = sourceBitmap;
        this.pixels = pixels;
        this.width = width;
    }

    @Override
    public void write(int target, int second, int seconds, int timeUs, int timeUs1, int timeUs2) {
        int pixel = sourceBitmap.getPixel(target, second);
        int red = Color.red(pixel);
        int green = Color.green(pixel);
        int blue = Color.blue(pixel);
        int i = second * width + target;
        // Each channel becomes 255 * source / given value: red 100 with timeUs 200 gives 255 / 2 =
        // 127.5, truncated to 127. A zero source channel gives 0, and alpha is always 255.
        pixels[i] = Color.argb(255, (int) (255f / ((float) timeUs / red)), (int) (255f / ((float) timeUs1 / green)), (int) (255f / ((float) timeUs2 / blue)));
    }

}
