/*
 * Starts the preview screen with an intent carrying the URI of a generated PNG and waits until its
 * image view holds a drawable.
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
public class PicturePreviewActivityTest {

    @Test
    public void showsThePictureItIsGiven() throws Exception {
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        Uri uri = ImageJobs.png(context, "bing.png");
        android.content.Intent intent = new android.content.Intent(context, PicturePreviewActivity.class)
            .putExtra(PictureBingActivity.stringDecrypt("", 28), uri.toString());
        PicturePreviewActivity activity = Robolectric.buildActivity(PicturePreviewActivity.class, intent).setup().get();
        assertTrue(ImageJobs.await(() -> activity.binding.img.getDrawable() != null));
    }
}
