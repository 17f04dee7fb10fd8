/*
 * Checks the colour picker screen: a generated PNG is picked through the shared ImageJobs helpers,
 * and the screen's text and result card are read back after the pick.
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
public class PictureColorActivityTest {

    @Test
    public void pickedPhotoShowsItsMainColour() throws Exception {
        PictureColorActivity activity = Robolectric.buildActivity(PictureColorActivity.class).setup().get();
        // 20 columns of red, 21 of #3399CC: the colour most of the picture holds, exactly (not rounded)
        ImageJobs.pick(activity, activity.binding.button1, ImageJobs.png(activity, "color.png", 41, 40, Color.rgb(200, 40, 40), 0xFF3399CC));
        // The expected text is the upper-case hex form of 0xFF3399CC without its alpha byte; the
        // card turning visible shows the result was laid out.
        assertEquals("#3399CC", activity.binding.text.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.card.getVisibility());
    }
}
