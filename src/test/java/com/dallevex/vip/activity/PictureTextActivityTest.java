/*
 * Picks a wide black-and-white PNG on the character-art screen and checks the first line of the
 * text it produces.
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
public class PictureTextActivityTest {

    @Test
    public void pickedPhotoBecomesCharacterArt() throws Exception {
        PictureTextActivity activity = Robolectric.buildActivity(PictureTextActivity.class).setup().get();
        ImageJobs.pick(activity, activity.binding.button1, ImageJobs.png(activity, "text.png", 120, 40, Color.BLACK, Color.WHITE));
        String art = activity.binding.text.getText().toString();
        // The assertions expect each line to hold exactly COLUMNS characters, with black mapped to
        // RAMP's first character and white to a space.
        String first = art.split("\\n")[0];
        assertEquals(PictureTextActivity.COLUMNS, first.length());
        assertEquals(PictureTextActivity.RAMP.charAt(0), first.charAt(0));
        assertEquals(' ', first.charAt(first.length() - 1));
        assertNotNull(activity.binding.img.getDrawable());
    }
}
