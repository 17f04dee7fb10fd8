/*
 * Runs three pixel writers through BitmapPixelHelper.forEachPixel, which hands each pixel of a
 * bitmap to a writer. The writer stores its result in a caller-owned int array, one slot per pixel
 * in row-major order. Native graphics mode keeps exact pixel values so the channel arithmetic can
 * be checked.
 */
package com.dallevex.vip.utils;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PixelWritersTest {

    /**
     * A 2x1 bitmap built from a pixel array: index 0 is (10, 20, 30) and index 1 is (255, 0, 128),
     * both fully opaque.
     */
    private static Bitmap twoPixels() {
        return Bitmap.createBitmap(new int[]{Color.rgb(10, 20, 30), Color.argb(255, 255, 0, 128)}, 2, 1, Bitmap.Config.ARGB_8888);
    }

    @Test
    public void invertInvertsEachChannelRowMajor() {
        int[] out = new int[2];
        BitmapPixelHelper.forEachPixel(twoPixels(), new InvertPixelWriter(2, out));
        // Each colour channel becomes 255 minus itself, so 10, 20, 30 give 245, 235, 225, while
        // alpha stays 255.
        assertEquals(Color.rgb(245, 235, 225), out[0]);
        assertEquals(Color.argb(255, 0, 255, 127), out[1]);
    }

    @Test
    public void argbWriterLooksEachChannelUpInTheTable() {
        int[] table = new int[256];
        // The table maps i to 255 - i, so looking each channel up gives the same result as
        // inverting it: 245, 235, 225 for the first pixel.
        for (int i = 0; i < 256; i++) table[i] = 255 - i;
        int[] out = new int[2];
        BitmapPixelHelper.forEachPixel(twoPixels(), new ArgbPixelWriter(2, out, table));
        assertEquals(Color.rgb(245, 235, 225), out[0]);
    }

    @Test
    public void transformDividesTheSourceByTheWalkedBitmapOpaque() {
        Bitmap source = Bitmap.createBitmap(new int[]{Color.rgb(100, 50, 0)}, 1, 1, Bitmap.Config.ARGB_8888);
        Bitmap divisor = Bitmap.createBitmap(new int[]{Color.rgb(200, 50, 10)}, 1, 1, Bitmap.Config.ARGB_8888);
        int[] out = new int[1];
        // The bitmap being walked supplies each channel's divisor, and the source given to the
        // writer supplies the dividend; 255 * 100 / 200 is 127.5, which ends as 127.
        BitmapPixelHelper.forEachPixel(divisor, new PixelTransformWriter(source, out, 1));
        // 255 * 100 / 200, 255 * 50 / 50, and a zero source channel stays 0
        assertEquals(Color.argb(255, 127, 255, 0), out[0]);
    }
}
