/*
 * Exercises the picture-hiding screen: two generated PNGs are picked into its two cards and the
 * floating button merges them. The tests then poll for the saved PNG and the reset, or for the
 * progress bar closing after a failed merge. A third test calls the static merge on single pixels
 * and checks how the result looks when composed over white and over black.
 */
package com.dallevex.vip.activity;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;

import com.dallevex.vip.utils.StoragePaths;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureHideActivityTest {

    /** Black and white pictures (a white front pixel over a black back one is transparent): saved as PNG, screen reset. */
    @Test
    public void bothPicturesAreMergedSavedAndTheScreenResets() throws Exception {
        PictureHideActivity activity = Robolectric.buildActivity(PictureHideActivity.class).setup().get();
        // Storage is allowed first so the merged file can be written into the folder read through
        // dir.
        ImageJobs.allowStorage(activity);
        File dir = new File(StoragePaths.getRootPath() + StoragePaths.DirNames.APP_DIR);
        // Front and back get the same two colours in swapped order, so they differ wherever one of
        // them is white.
        ImageJobs.pick(activity, activity.binding.card1, ImageJobs.png(activity, "front.png", 30, 30, Color.WHITE, Color.BLACK));
        ImageJobs.pick(activity, activity.binding.card2, ImageJobs.png(activity, "back.png", 30, 30, Color.BLACK, Color.WHITE));
        assertNotNull(shown(activity.binding.img2));
        activity.binding.fab.performClick();
        // setImageBitmap(null) keeps a BitmapDrawable: the reset shows as its bitmap going
        assertTrue(ImageJobs.await(() -> shown(activity.binding.img1) == null));
        assertTrue(ImageJobs.await(() -> dir.list() != null && dir.list().length == 1 && dir.list()[0].endsWith(".png")));
    }

    /** A merge that fails leaves the screen usable: the progress goes and a tap picks a picture again. */
    @Test
    public void failedMergeLeavesTheScreenUsable() throws Exception {
        PictureHideActivity activity = Robolectric.buildActivity(PictureHideActivity.class).setup().get();
        ImageJobs.pick(activity, activity.binding.card1, ImageJobs.png(activity, "front.png"));
        ImageJobs.pick(activity, activity.binding.card2, ImageJobs.png(activity, "back.png"));
        // Recycling the bitmap shown for the front picture before merging is what drives the merge
        // into its failure path.
        shown(activity.binding.img1).recycle();
        activity.binding.fab.performClick();
        assertTrue(ImageJobs.await(() -> activity.binding.progressBar.getVisibility() == View.GONE));
        // A fresh pick after the failure must put a new, unrecycled bitmap into the first image
        // view, showing the card still responds.
        ImageJobs.pick(activity, activity.binding.card1, ImageJobs.png(activity, "again.png"));
        assertFalse(shown(activity.binding.img1).isRecycled());
    }

    /**
     * Reads the bitmap behind a view's drawable, which the tests expect to be a BitmapDrawable;
     * once the screen resets this returns null rather than throwing.
     */
    private static Bitmap shown(android.widget.ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void mergedPictureShowsTheFrontOnWhiteAndTheBackOnBlack() {
        Bitmap front = Bitmap.createBitmap(new int[]{Color.BLACK}, 1, 1, Bitmap.Config.ARGB_8888);
        Bitmap back = Bitmap.createBitmap(new int[]{Color.WHITE}, 1, 1, Bitmap.Config.ARGB_8888);
        int pixel = PictureHideActivity.merge(front, back, null).getPixel(0, 0);
        // The pixel is blended by hand: with alpha a, its red over white is r*a + 255*(1-a) and
        // over black is r*a. For example alpha 255 and red 127 give 127 on both, within the
        // tolerance of 2 around 128 and 127.
        float a = Color.alpha(pixel) / 255f;
        int onWhite = Math.round(Color.red(pixel) * a + 255 * (1 - a));
        int onBlack = Math.round(Color.red(pixel) * a);
        // front black -> 128 over white, back white -> 127 over black
        assertEquals(128, onWhite, 2);
        assertEquals(127, onBlack, 2);
    }
}
