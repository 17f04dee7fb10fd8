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
        ImageJobs.pick(activity, activity.binding.button1, ImageJobs.png(activity, "color.png", 40, 40, Color.rgb(0, 128, 248), Color.rgb(0, 128, 248)));
        // Palette quantises to 5 bits a channel: a colour on that grid comes back unchanged
        assertEquals("#0080F8", activity.binding.text.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.card.getVisibility());
    }
}
