/*
 * Tests the nine-grid screen: a picked PNG is split and shown in nine image views, and the save
 * button writes the pieces to storage. The static split is also checked on a small bitmap for the
 * order of its pieces.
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
public class PictureNineActivityTest {

    @Test
    public void pickedPhotoIsCutIntoNineAndSaved() throws Exception {
        PictureNineActivity activity = Robolectric.buildActivity(PictureNineActivity.class).setup().get();
        ImageJobs.allowStorage(activity);
        ImageJobs.pick(activity, activity.binding.button1, ImageJobs.png(activity, "nine.png"));
        assertTrue(ImageJobs.await(() -> activity.binding.img9.getVisibility() == View.VISIBLE));
        assertEquals(View.VISIBLE, activity.binding.layoutResult.getVisibility());
        assertEquals(10, ((BitmapDrawable) activity.binding.img1.getDrawable()).getBitmap().getWidth());
        activity.binding.button2.performClick();
        java.io.File dir = new java.io.File(com.dallevex.vip.utils.StoragePaths.getRootPath() + com.dallevex.vip.utils.StoragePaths.DirNames.APP_DIR);
        // Nine files are expected, one per piece, so the folder must hold nothing else when the
        // save finishes.
        assertTrue(ImageJobs.await(() -> dir.list() != null && dir.list().length == 9));
    }

    @Test
    public void splitGoesRowByRow() {
        // A 6 by 3 bitmap gives 2 by 1 pieces; the red pixel at x=2, y=0 is the top-left of the
        // second piece, so finding it at (0, 0) of pieces.get(1) shows the list runs across the
        // top row before going down.
        Bitmap bitmap = Bitmap.createBitmap(6, 3, Bitmap.Config.ARGB_8888);
        bitmap.setPixel(2, 0, Color.RED);
        java.util.List<Bitmap> pieces = PictureNineActivity.split(bitmap);
        assertEquals(9, pieces.size());
        assertEquals(2, pieces.get(1).getWidth());
        assertEquals(Color.RED, pieces.get(1).getPixel(0, 0));
    }
}
