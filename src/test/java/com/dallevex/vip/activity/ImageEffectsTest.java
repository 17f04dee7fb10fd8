/*
 * Checks ImageEffects.sketch on a 20 by 20 image whose left half is grey 200 and whose right half
 * is grey 60. Flat areas of either brightness must come out pure white, while the column at the
 * boundary turns dark.
 */
package com.dallevex.vip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
public class ImageEffectsTest {

    @Test
    public void flatAreasTurnWhiteAndEdgesDark() {
        int[] pixels = new int[20 * 20];
        for (int y = 0; y < 20; y++) {
            for (int x = 0; x < 20; x++) {
                // Columns 0 to 9 are light and columns 10 to 19 are dark, so the edge lies between
                // columns 9 and 10.
                pixels[y * 20 + x] = x < 10 ? Color.rgb(200, 200, 200) : Color.rgb(60, 60, 60);
            }
        }
        Bitmap sketch = ImageEffects.sketch(Bitmap.createBitmap(pixels, 20, 20, Bitmap.Config.ARGB_8888));
        // Point (2, 10) lies well inside the light half and (17, 10) inside the dark half. Both
        // must be white, so flat areas turn white whatever their brightness.
        assertEquals(Color.WHITE, sketch.getPixel(2, 10));
        int edge = Color.red(sketch.getPixel(10, 10));
        // The red channel at column 10, on the edge, must fall below 150; its value is in the
        // failure message.
        assertTrue("edge " + edge, edge < 150);
        assertEquals(Color.WHITE, sketch.getPixel(17, 10));
    }
}
