package com.dallevex.vip.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Walks a bitmap's pixels row by row and hands each one, split into its channels, to a writer.
 */
public final class BitmapPixelHelper {

    /** Receives x, y, alpha, red, green and blue of one pixel. */
    public interface PixelSink {
        void write(int x, int y, int alpha, int red, int green, int blue);
    }

    /** Receives x, y, alpha and the red, green and blue channels used as indexes of a colour table. */
    public interface PixelCallback {
        void setArgbPixel(int x, int y, int alpha, int colorIndex0, int colorIndex1, int colorIndex2);
    }

    private BitmapPixelHelper() {
    }

    public static void forEachPixel(Bitmap bitmap, PixelSink sink) {
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                int pixel = bitmap.getPixel(x, y);
                sink.write(x, y, Color.alpha(pixel), Color.red(pixel), Color.green(pixel), Color.blue(pixel));
            }
        }
    }

    public static void forEachPixel(Bitmap bitmap, PixelCallback callback) {
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                int pixel = bitmap.getPixel(x, y);
                callback.setArgbPixel(x, y, Color.alpha(pixel), Color.red(pixel), Color.green(pixel), Color.blue(pixel));
            }
        }
    }
}
