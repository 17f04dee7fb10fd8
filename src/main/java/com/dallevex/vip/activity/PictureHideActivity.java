/*
 * Builds a two-faced PNG from two picked pictures. Each card tap records in slot which of the two
 * pictures the next pick fills, and onImagePicked stores the decoded bitmap there and refreshes
 * both previews. onHideClick hands both bitmaps to merge on a worker thread, with a
 * PictureHideActivity$1 callback that posts progress, result and failure back to the UI thread.
 * The processing flag, set through setProcessing, blocks new picks and merges until the run ends.
 */
package com.dallevex.vip.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityPictureHideBinding;
import com.dallevex.vip.utils.StoragePaths;
import com.dallevex.vip.utils.UiUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Hidden picture: two photos merged into one PNG whose alpha shows the first on a white
 * background and the second on a black one.
 */
@Inverse("")
public class PictureHideActivity extends BaseActivity<ActivityPictureHideBinding> {
    private ActivityResultLauncher<String> launcher;
    /**
     * Index 0 is the front, seen on white, and index 1 is the back, seen on black. Both must be
     * set before a merge.
     */
    private final Bitmap[] pictures = new Bitmap[2];
    /**
     * Which entry of pictures the next picked image replaces: 1 for card2, 0 otherwise.
     */
    private int slot = 0;
    private boolean processing = false;

    @Override
    public String getPageName() {
        return getString(R.string.picture_hide_title);
    }

    @Override
    public void initActivity(Bundle bundle) {
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(getString(R.string.picture_hide_title));
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        UiUtils.applyWindowInsetsPadding(binding.linear, 10);
        launcher = registerForActivityResult(new ActivityResultContracts.GetContent(), new ClickActionHandler(this, 3));
        binding.card1.setOnClickListener(new ActivityClickDispatcher3(this, 4));
        binding.card2.setOnClickListener(new ActivityClickDispatcher3(this, 4));
        binding.fab.setOnClickListener(new ActivityClickDispatcher2(this, 6));
        updateViews(this);
    }

    public static void onLaunchClick(ActivityResultLauncher launcher, View view) {
        launcher.launch("image/*");
    }

    /** A tap on either picture card picks the picture of that card. */
    public static void onPictureHideClick(PictureHideActivity activity, View view) {
        if (activity.processing) {
            return;
        }
        // Any view other than card2 counts as the first card.
        activity.slot = view == activity.binding.card2 ? 1 : 0;
        onLaunchClick(activity.launcher, view);
    }

    public static void onImagePicked(PictureHideActivity activity, Uri uri) {
        if (uri == null) {
            return;
        }
        Bitmap picture = BitmapFactory.decodeFile(StoragePaths.getPathFromUri(activity.context, uri));
        // A file that cannot be decoded leaves the slot and the previews unchanged.
        if (picture != null) {
            activity.pictures[activity.slot] = picture;
            updateViews(activity);
        }
    }

    /** Merges the two pictures on a worker thread; the result is saved when it is done. */
    public static void onHideClick(PictureHideActivity activity, View view) {
        if (activity.processing) {
            return;
        }
        if (activity.pictures[0] == null || activity.pictures[1] == null) {
            Toast.makeText(activity.context, R.string.picture_hide_pick_both, Toast.LENGTH_SHORT).show();
            return;
        }
        setProcessing(activity, true);
        // Both bitmaps are taken on the UI thread before the worker starts, so the thread works on
        // these two even if the array changes later.
        Bitmap front = activity.pictures[0];
        Bitmap back = activity.pictures[1];
        PictureHideActivity$1 callback = new PictureHideActivity$1(activity);
        new Thread(() -> {
            try {
                callback.onComplete(merge(front, back, callback));
            } catch (RuntimeException e) {
                callback.onError(e);
            }
        }).start();
    }

    /**
     * The merged picture at the first picture's size. With grey levels f (front) and b (back),
     * alpha = 255 - f + b and grey = 255 * b / alpha: over white it composes to f, over black to b.
     * A white front over a black back gives alpha 0: that pixel is transparent.
     */
    public static Bitmap merge(Bitmap front, Bitmap back, PictureHideActivity$1 callback) {
        int width = front.getWidth();
        int height = front.getHeight();
        // The back is stretched to the front's size so both are read at the same coordinates. The
        // front's shape decides the result's shape.
        Bitmap scaledBack = Bitmap.createScaledBitmap(back, width, height, true);
        int[] out = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // The front is lightened to 128..255 and the back darkened to 0..127, so alpha is in 0..255.
                int f = 128 + grey(front.getPixel(x, y)) / 2;
                int b = grey(scaledBack.getPixel(x, y)) / 2;
                int alpha = 255 - f + b;
                // For example, front grey 200 gives f = 228 and back grey 100 gives b = 50, so
                // alpha = 77 and value = 12750 / 77 = 165. Over white, 165·77/255 + 178 ≈ 228;
                // over black, ≈ 50. b never exceeds alpha, since alpha − b = 255 − f ≥ 0, so value
                // stays in 0..255.
                int value = alpha == 0 ? 0 : Math.min(255, 255 * b / alpha);
                out[y * width + x] = Color.argb(alpha, value, value, value);
            }
            if (callback != null) {
                // Progress is reported once per row and reaches 1.0 after the last row.
                callback.onProgress((y + 1) / (float) height);
            }
        }
        return Bitmap.createBitmap(out, width, height, Bitmap.Config.ARGB_8888);
    }

    private static int grey(int pixel) {
        // Weighted luminance. The weights add up to 1, so the result stays in 0..255.
        return (int) (Color.red(pixel) * 0.3f + Color.green(pixel) * 0.59f + Color.blue(pixel) * 0.11f);
    }

    /**
     * Clears both pictures and the slot. The previews keep their images until updateViews runs.
     */
    public static void resetState(PictureHideActivity activity) {
        activity.pictures[0] = null;
        activity.pictures[1] = null;
        activity.slot = 0;
    }

    public static void updateViews(PictureHideActivity activity) {
        activity.binding.img1.setImageBitmap(activity.pictures[0]);
        activity.binding.img2.setImageBitmap(activity.pictures[1]);
    }

    public static void setProcessing(PictureHideActivity activity, boolean processing) {
        activity.processing = processing;
        // The bar is reset to 0 at every start and end, so a new run never shows the previous
        // run's progress.
        activity.binding.progressBar.setProgress(0);
        activity.binding.progressBar.setVisibility(processing ? View.VISIBLE : View.GONE);
    }

    /** Saves a merged picture as PNG (the alpha must stay) and reports where it went. */
    public static final class SaveClickListener extends PictureHideActivity$1 implements Runnable {
        public final PictureHideActivity owner;
        public final Bitmap bitmap;

        public SaveClickListener(PictureHideActivity owner, Bitmap bitmap) {
            super(owner);
            this.owner = owner;
            this.bitmap = bitmap;
        }

        @Override
        public void run() {
            String name = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date()) + ".png";
            owner.runOnUiThread(() -> UiUtils.showLoadingDialog(owner.context));
            String savedPath = UiUtils.saveBitmap(owner, bitmap, StoragePaths.DirNames.APP_DIR, name);
            // A null path from saveBitmap ends the run after the loading dialog is closed, and no
            // scan is started.
            if (savedPath == null) {
                UiUtils.dismissLoadingDialog();
                return;
            }
            MediaScannerConnection.scanFile(owner.context, new String[]{savedPath}, null, new MediaScanListener(this, savedPath));
        }

        public static String stringDecrypt(String s) {
            return decryptString(s);
        }
    }
}
