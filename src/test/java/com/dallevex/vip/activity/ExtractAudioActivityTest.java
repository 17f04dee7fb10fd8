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
public class ExtractAudioActivityTest {

    @Test
    public void pickedVideoPathIsShown() throws Exception {
        ExtractAudioActivity activity = Robolectric.buildActivity(ExtractAudioActivity.class).setup().get();
        Uri uri = ImageJobs.png(activity, "video.mp4");
        ImageJobs.pick(activity, activity.binding.button1, uri);
        assertEquals(View.VISIBLE, activity.binding.card.getVisibility());
        assertEquals(uri.getPath(), activity.binding.path.getText().toString());
    }
}
