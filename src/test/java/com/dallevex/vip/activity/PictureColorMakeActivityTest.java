/*
 * Builds the colour image maker screen and compares the bitmap its image view shows right after
 * setup with the values of its two sliders.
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
public class PictureColorMakeActivityTest {

    @Test
    public void opensWithASolidImageOfTheSliderSize() {
        PictureColorMakeActivity activity = Robolectric.buildActivity(PictureColorMakeActivity.class).setup().get();
        Bitmap bitmap = ((BitmapDrawable) activity.binding.img.getDrawable()).getBitmap();
        // Slider values are floats, so they are cast to int before being compared with the
        // bitmap's pixel width and height; the corner pixel shows the default fill is opaque
        // black.
        assertEquals((int) activity.binding.seekbar1.getValue(), bitmap.getWidth());
        assertEquals((int) activity.binding.seekbar2.getValue(), bitmap.getHeight());
        assertEquals(Color.BLACK, bitmap.getPixel(0, 0));
    }
}
