/*
 * Turns a bitmap into a pencil-sketch image in three passes. First it makes a luminance grey copy,
 * then a box blur of that grey. Last, PixelTransformWriter runs a per-pixel pass that combines the
 * grey image with a divisor image taken from the larger of blur and grey. SketchTransformation
 * plugs sketch into Glide.
 */
package com.dallevex.vip.activity;

import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.dallevex.vip.utils.BitmapPixelHelper;
import com.dallevex.vip.utils.PixelTransformWriter;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Pencil-sketch effect: the grey image divided by its blurred copy (a colour dodge of the inverted blur).
 */
public final class ImageEffects {

    /**
     * Half-width of the blur square: each output averages up to a 9 by 9 block (2*4+1 pixels on
     * each side).
     */
    private static final int BLUR_RADIUS = 4;

    private ImageEffects() {
    }

    public static Bitmap sketch(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] greyPixels = new int[width * height];
        source.getPixels(greyPixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < greyPixels.length; i++) {
            int pixel = greyPixels[i];
            // The weighted sum of the channels gives the luminance; for example, pure red 255
            // gives 76 (76.5 truncated). Alpha is forced to 255, so any transparency in the source
            // is lost.
            int value = (int) (Color.red(pixel) * 0.3f + Color.green(pixel) * 0.59f + Color.blue(pixel) * 0.11f);
            greyPixels[i] = Color.argb(255, value, value, value);
        }
        Bitmap grey = Bitmap.createBitmap(greyPixels, width, height, Bitmap.Config.ARGB_8888);
        // boxBlur reads only the blue channel, which is enough because all three grey channels are
        // equal.
        int[] blurred = boxBlur(greyPixels, width, height, BLUR_RADIUS);
        // 255 * grey / max(blur, grey, 1) is the dodge clamped to 255.
        for (int i = 0; i < blurred.length; i++) {
            // Taking the larger of blur and grey keeps the divisor at least the grey value, and
            // the floor of 1 keeps it nonzero on black pixels. For example, grey 200 with blur 150
            // gives a divisor of 200.
            int value = Math.max(1, Math.max(Color.blue(blurred[i]), Color.blue(greyPixels[i])));
            blurred[i] = Color.argb(255, value, value, value);
        }
        Bitmap divisor = Bitmap.createBitmap(blurred, width, height, Bitmap.Config.ARGB_8888);
        int[] out = new int[width * height];
        BitmapPixelHelper.forEachPixel(divisor, new PixelTransformWriter(grey, out, width));
        return Bitmap.createBitmap(out, width, height, Bitmap.Config.ARGB_8888);
    }

    private static int[] boxBlur(int[] pixels, int width, int height, int radius) {
        int[] out = new int[pixels.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int sum = 0;
                int count = 0;
                for (int dy = -radius; dy <= radius; dy++) {
                    int yy = y + dy;
                    // Neighbours outside the image are skipped, so border pixels average fewer
                    // samples. A corner averages a 5 by 5 block of 25 pixels instead of 81.
                    if (yy < 0 || yy >= height) continue;
                    for (int dx = -radius; dx <= radius; dx++) {
                        int xx = x + dx;
                        if (xx < 0 || xx >= width) continue;
                        sum += Color.blue(pixels[yy * width + xx]);
                        count++;
                    }
                }
                // Count is at least 1 because the centre pixel is always in range. The division
                // truncates.
                int value = sum / count;
                out[y * width + x] = Color.argb(255, value, value, value);
            }
        }
        return out;
    }

    /** Glide transformation that draws the sketch of the loaded bitmap. */
    public static final class SketchTransformation extends BitmapTransformation {
        /**
         * One fixed id feeds the disk cache key, equals and hashCode, so Glide treats every
         * SketchTransformation as the same transformation when caching.
         */
        private static final String ID = "com.dallevex.vip.activity.ImageEffects.SketchTransformation";

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // The result keeps the source's size whatever outWidth and outHeight ask for, and the
            // pool is not used.
            return sketch(toTransform);
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof SketchTransformation;
        }

        @Override
        public int hashCode() {
            return ID.hashCode();
        }
    }
}
