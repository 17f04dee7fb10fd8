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
public class PictureSketchActivityTest {

    @Test
    public void pickedPhotoOpensTheResultCard() throws Exception {
        PictureSketchActivity activity = Robolectric.buildActivity(PictureSketchActivity.class).setup().get();
        ImageJobs.pick(activity, activity.binding.button1, ImageJobs.png(activity, "sketch.png"));
        assertEquals(View.VISIBLE, activity.binding.card.getVisibility());
        assertTrue(ImageJobs.await(() -> activity.binding.img.getDrawable() != null));
    }
}
