/*
 * Covers the sketch screen's pick and draw buttons. A readable pick shows the result card and a
 * sketch. An unreadable file leaves the draw button with only a toast. A draw before the sketch
 * has loaded opens no loading dialog.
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
public class PictureSketchActivityTest {

    @Test
    public void pickedPhotoOpensTheResultCard() throws Exception {
        PictureSketchActivity activity = Robolectric.buildActivity(PictureSketchActivity.class).setup().get();
        ImageJobs.pick(activity, activity.binding.button1, ImageJobs.png(activity, "sketch.png"));
        assertEquals(View.VISIBLE, activity.binding.card.getVisibility());
        assertTrue(ImageJobs.await(() -> activity.binding.img.getDrawable() != null));
    }

    /** A picked file that isn't a picture leaves nothing to draw: the draw button asks for a picture instead. */
    @Test
    public void unreadablePickLeavesNothingToDraw() throws Exception {
        PictureSketchActivity activity = Robolectric.buildActivity(PictureSketchActivity.class).setup().get();
        // A text file in the cache folder is picked through a file URI, so decoding it as an image
        // fails.
        java.io.File file = new java.io.File(activity.getCacheDir(), "notes.txt");
        java.nio.file.Files.writeString(file.toPath(), "not a picture");
        ImageJobs.pick(activity, activity.binding.button1, Uri.fromFile(file));
        activity.binding.button2.performClick();
        assertNotNull(org.robolectric.shadows.ShadowToast.getLatestToast());
    }

    /** Drawing before the sketch has shown asks for the picture again, and starts no save. */
    @Test
    public void drawBeforeTheSketchShowsStartsNoSave() throws Exception {
        PictureSketchActivity activity = Robolectric.buildActivity(PictureSketchActivity.class).setup().get();
        // Pausing Glide's requests for this activity keeps the sketch from loading, holding the
        // screen between the pick and the display.
        com.bumptech.glide.Glide.with(activity).pauseRequests(); // the sketch is still loading
        ImageJobs.pick(activity, activity.binding.button1, ImageJobs.png(activity, "early.png"));
        // The shared loading dialog is cleared first, so finding it still null after the click
        // shows the draw opened none.
        com.dallevex.vip.utils.UiUtils.loadingDialog = null;
        activity.binding.button2.performClick();
        assertNull(com.dallevex.vip.utils.UiUtils.loadingDialog);
        assertNotNull(org.robolectric.shadows.ShadowToast.getLatestToast());
    }
}
