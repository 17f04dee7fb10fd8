/*
 * Picks a generated PNG on the compress screen, presses the save button and polls the app's
 * storage folder until a single JPEG appears.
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
public class PictureCompressActivityTest {

    @Test
    public void pickedPhotoIsSavedAsJpeg() throws Exception {
        PictureCompressActivity activity = Robolectric.buildActivity(PictureCompressActivity.class).setup().get();
        // Storage access is granted before the pick so the save started by button2 can write into
        // the folder checked below.
        ImageJobs.allowStorage(activity);
        ImageJobs.pick(activity, activity.binding.button1, ImageJobs.png(activity, "big.png"));
        assertEquals(View.VISIBLE, activity.binding.card.getVisibility());
        activity.binding.button2.performClick();
        java.io.File dir = new java.io.File(com.dallevex.vip.utils.StoragePaths.getRootPath() + com.dallevex.vip.utils.StoragePaths.DirNames.APP_DIR);
        // The check waits for exactly one entry, so the folder must start empty in each run;
        // File.list() returns null until the folder exists.
        assertTrue(ImageJobs.await(() -> dir.list() != null && dir.list().length == 1 && dir.list()[0].endsWith(".jpg")));
    }
}
