/*
 * Re-encodes a picked picture as a JPEG at quality 50 and shows its size in KB before and after.
 * onImagePicked decodes the file into the bitmap field and shows the original size.
 * onCompressClick then writes that bitmap through saveJpeg on a new thread and has the media
 * scanner index the file. Once the scan reports back, it shows the new file's size and where the
 * file went. The loading dialog opened on the click is closed on both the failure path and the
 * success path.
 */
package com.dallevex.vip.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.exoplayer2.drm.KeyboardUtils;
import com.google.android.exoplayer2.ErrorEventResultAndItemClickDispatcher;
import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityPictureCompressBinding;
import com.dallevex.vip.utils.StoragePaths;
import com.dallevex.vip.utils.UiUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Picture compression: a picked photo is written again as JPEG at a lower quality.
 */
@Inverse("")
public class PictureCompressActivity extends BaseActivity<ActivityPictureCompressBinding> {
    /**
     * JPEG quality on the 0 to 100 scale of Bitmap.compress.
     */
    static final int QUALITY = 50;

    /**
     * Null until a picture is picked, and null again when the picked file cannot be decoded.
     * onCompressClick refuses to run while it is null.
     */
    private Bitmap bitmap = null;

    @Override
    public String getPageName() {
        return getString(R.string.picture_compress_title);
    }

    @Override
    public void initActivity(Bundle bundle) {
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(getString(R.string.picture_compress_title));
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        UiUtils.applyWindowInsetsPadding(binding.linear, 10);
        ActivityResultLauncher<String> launcher = registerForActivityResult(new ActivityResultContracts.GetContent(), new ErrorEventResultAndItemClickDispatcher(this, 5));
        binding.button1.setOnClickListener(new LauncherClickListener(launcher, 1));
        binding.button2.setOnClickListener(new ViewClickDispatcher2(this, 4));
    }

    public static void launchPicker(ActivityResultLauncher launcher, View view) {
        launcher.launch("image/*");
    }

    public static void onImagePicked(PictureCompressActivity activity, Uri uri) {
        if (uri != null) {
            KeyboardUtils.hideKeyboard(activity.binding.getRoot());
            // The card is shown before decoding, so it appears even when decodeFile yields null.
            activity.binding.card.setVisibility(View.VISIBLE);
            String path = StoragePaths.getPathFromUri(activity.context, uri);
            activity.bitmap = BitmapFactory.decodeFile(path);
            activity.binding.img.setImageBitmap(activity.bitmap);
            // Size in whole KB by integer division: a 1,500,000-byte file shows 1464.
            activity.binding.size.setText(activity.getString(R.string.picture_compress_size, new File(path).length() / 1024));
        }
    }

    public static void onCompressClick(PictureCompressActivity activity, View view) {
        if (activity.bitmap == null) {
            Toast.makeText(activity.context, R.string.picture_pick_first, Toast.LENGTH_SHORT).show();
            return;
        }
        UiUtils.showLoadingDialog(activity.context);
        new Thread(() -> {
            String name = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date()) + ".jpg";
            String savedPath = saveJpeg(activity, activity.bitmap, StoragePaths.DirNames.APP_DIR, name);
            // A null path means nothing was written, so the dialog is closed and no scan starts.
            if (savedPath == null) {
                UiUtils.dismissLoadingDialog();
                return;
            }
            // UI updates from the scan callback go through runOnUiThread, and the size shown is
            // read from the saved file.
            MediaScannerConnection.scanFile(activity.context, new String[]{savedPath}, null, (path, uri) -> {
                UiUtils.dismissLoadingDialog();
                activity.runOnUiThread(() -> activity.binding.size.setText(activity.getString(R.string.picture_compress_size, new File(savedPath).length() / 1024)));
                activity.runOnUiThread(() -> Toast.makeText(activity.context, activity.getString(R.string.picture_saved_to)
                        + UiUtils.substringBetween(savedPath, StoragePaths.getRootPath(), ""), Toast.LENGTH_SHORT).show());
            });
        }).start();
    }

    /** Writes the bitmap as JPEG at QUALITY under the storage root; the path, or null when not written. */
    public static String saveJpeg(Activity activity, Bitmap bitmap, String folder, String fileName) {
        // The lambda cannot assign a local, so the path is passed out through an AtomicReference.
        // It is read as soon as requestStoragePermission returns, so the result is non-null only
        // if the callback has run and written the file by then.
        AtomicReference<String> result = new AtomicReference<>();
        StoragePaths.requestStoragePermission(activity, a -> {
            String dir = StoragePaths.getRootPath() + folder;
            StoragePaths.createDirectory(dir);
            File file = new File(dir, fileName);
            try (OutputStream out = new FileOutputStream(file)) {
                // compress returns false when the bitmap could not be encoded, and the reference
                // then stays null.
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out)) {
                    result.set(file.getAbsolutePath());
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
        return result.get();
    }
}
