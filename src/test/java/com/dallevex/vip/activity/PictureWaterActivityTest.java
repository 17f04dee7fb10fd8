/*
 * Picks an all-black PNG on the watermark screen, sets a slider to its top value and types text.
 * It then scans a row of the shown bitmap for any pixel that is not black.
 */
package com.dallevex.vip.activity;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureWaterActivityTest {

    @Test
    public void typedTextIsDrawnOverThePickedPhoto() throws Exception {
        PictureWaterActivity activity = Robolectric.buildActivity(PictureWaterActivity.class).setup().get();
        Uri uri = ImageJobs.png(activity, "water.png", 200, 200, Color.BLACK, Color.BLACK); // the watermark colour starts white
        ImageJobs.pick(activity, activity.binding.button1, uri);
        // seekbar3 is set to 255 before typing, and the scan runs along row 100, the vertical
        // middle of the 200-pixel picture; a single non-black pixel is enough to show the text was
        // drawn.
        activity.binding.seekbar3.setValue(255);
        activity.binding.textInputEditText.setText("WWWW");
        Bitmap shown = ((BitmapDrawable) activity.binding.img.getDrawable()).getBitmap();
        boolean drawn = false;
        for (int x = 0; x < 200 && !drawn; x++) drawn = shown.getPixel(x, 100) != Color.BLACK;
        assertTrue(drawn);
    }
}
