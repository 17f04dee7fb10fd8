/*
 * Picks a generated PNG on the grey screen and inspects one pixel of the bitmap the image view
 * then shows.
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
public class PictureGreyActivityTest {

    @Test
    public void pickedPhotoIsShownInGrey() throws Exception {
        PictureGreyActivity activity = Robolectric.buildActivity(PictureGreyActivity.class).setup().get();
        ImageJobs.pick(activity, activity.binding.button1, ImageJobs.png(activity, "grey.png"));
        assertEquals(View.VISIBLE, activity.binding.card.getVisibility());
        // The card turning visible shows the pick was handled; a grey pixel has equal red, green
        // and blue, so comparing the three channels of pixel (2, 2) checks the grey conversion.
        int pixel = ((BitmapDrawable) activity.binding.img.getDrawable()).getBitmap().getPixel(2, 2);
        assertEquals(Color.red(pixel), Color.green(pixel));
        assertEquals(Color.green(pixel), Color.blue(pixel));
    }
}
