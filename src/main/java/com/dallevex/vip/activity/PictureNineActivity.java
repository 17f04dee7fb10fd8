/*
 * Cuts a picked picture into a 3 x 3 grid and saves the nine pieces as PNG files. onImagePicked
 * decodes the file, keeps it in bitmapHolder and shows it. It then runs split on a new thread and
 * passes, on the UI thread, the pieces to a ClickActionHandler built on bitmapHolder, or the error
 * to a DeviceInfoClickTabAccessibilityDispatcher. onSaveClick writes whatever list the bitmaps
 * field holds, and only setBitmaps assigns that field here. The static accessors give other
 * classes reach to the screen's private fields.
 */
package com.dallevex.vip.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.exoplayer2.DeviceInfoClickTabAccessibilityDispatcher;
import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityPictureNineBinding;
import com.dallevex.vip.utils.BitmapHolder;
import com.dallevex.vip.utils.StoragePaths;
import com.dallevex.vip.utils.UiUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Nine-grid split: a picked picture is cut into 3 x 3 equal pieces, shown in a grid and saved.
 */
@Inverse("")
public class PictureNineActivity extends BaseActivity<ActivityPictureNineBinding> {
    /**
     * Holds the last picked bitmap and, once initActivity has run, a PictureNineActivity$1 as its
     * sink.
     */
    private final BitmapHolder bitmapHolder = new BitmapHolder();
    /**
     * Null until setBitmaps gives it a list; onSaveClick reads null as nothing to save.
     */
    private List<Bitmap> bitmaps = null;
    private List<ImageView> imageViews;
    private List<ImageView> resultImageViews;
    private ActivityResultLauncher<String> launcher;

    @Override
    public String getPageName() {
        return getString(R.string.picture_nine_title);
    }

    @Override
    public void initActivity(Bundle bundle) {
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(getString(R.string.picture_nine_title));
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        UiUtils.applyWindowInsetsPadding(binding.linear, 10);
        imageViews = Arrays.asList(binding.img);
        // The nine result views are listed row by row, the same order in which split returns the
        // pieces.
        resultImageViews = Arrays.asList(binding.img1, binding.img2, binding.img3, binding.img4, binding.img5, binding.img6, binding.img7, binding.img8, binding.img9);
        bitmapHolder.sink = new PictureNineActivity$1(this);
        launcher = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> onImagePicked(this, uri));
        binding.button1.setOnClickListener(new LauncherClickListener3(launcher, 0));
        binding.card.setOnClickListener(new MultiViewClickListener(this, 6));
        binding.button2.setOnClickListener(view -> onSaveClick(this, view));
    }

    public static void launchPicker(ActivityResultLauncher launcher, View view) {
        launcher.launch("image/*");
    }

    public static void onSelectPictureClick(PictureNineActivity activity, View view) {
        launchPicker(activity.launcher, view);
    }

    public static void onImagePicked(PictureNineActivity activity, Uri uri) {
        if (uri == null) {
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(StoragePaths.getPathFromUri(activity.context, uri));
        if (bitmap == null) {
            return;
        }
        activity.bitmapHolder.bitmap = bitmap;
        activity.binding.img.setImageBitmap(bitmap);
        activity.binding.img.setVisibility(View.VISIBLE);
        // The progress layout is shown here; handleError hides it on failure.
        activity.binding.layoutProgress.setVisibility(View.VISIBLE);
        new Thread(() -> {
            try {
                List<Bitmap> pieces = split(bitmap);
                // Both outcomes, the pieces and an error, are handed over on the UI thread.
                activity.runOnUiThread(() -> new ClickActionHandler(activity.bitmapHolder, 1).accept(pieces));
            } catch (RuntimeException e) {
                activity.runOnUiThread(() -> new DeviceInfoClickTabAccessibilityDispatcher(activity, 0).accept(e));
            }
        }).start();
    }

    /** The 3 x 3 pieces of the bitmap, row by row. */
    public static List<Bitmap> split(Bitmap bitmap) {
        // Integer division drops the remainder: a 1000 x 700 picture gives 333 x 233 pieces, so
        // the last column and last row of pixels are left out. Below 3 pixels on a side the piece
        // size is 0, which createBitmap rejects with an IllegalArgumentException that
        // onImagePicked catches.
        int pieceWidth = bitmap.getWidth() / 3;
        int pieceHeight = bitmap.getHeight() / 3;
        List<Bitmap> pieces = new ArrayList<>();
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                // Pieces are added row by row, so index 3 is the first piece of the middle row.
                pieces.add(Bitmap.createBitmap(bitmap, column * pieceWidth, row * pieceHeight, pieceWidth, pieceHeight));
            }
        }
        return pieces;
    }

    public static void handleError(PictureNineActivity activity, Throwable throwable) {
        // Logs the failure, hides the progress layout and shows a failure toast. It touches views,
        // so the callers here run it on the UI thread.
        throwable.printStackTrace();
        activity.binding.layoutProgress.setVisibility(View.GONE);
        Toast.makeText(activity.context, R.string.picture_failed, Toast.LENGTH_SHORT).show();
    }

    public static void onSaveClick(PictureNineActivity activity, View view) {
        // The list is read once here, so the save thread writes the pieces that were current at
        // the tap.
        List<Bitmap> pieces = activity.bitmaps;
        if (pieces == null) {
            Toast.makeText(activity.context, R.string.picture_pick_first, Toast.LENGTH_SHORT).show();
            return;
        }
        UiUtils.showLoadingDialog(activity.context);
        // The loading dialog opens before the permission request. The writes and the scan run on a
        // new thread inside the permission callback.
        StoragePaths.requestStoragePermission(activity, a -> new Thread(() -> {
            File dir = new File(StoragePaths.getRootPath() + StoragePaths.DirNames.APP_DIR);
            StoragePaths.createDirectory(dir.getAbsolutePath());
            String stamp = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date());
            List<String> paths = new ArrayList<>();
            try {
                for (int i = 0; i < pieces.size(); i++) {
                    // Files are named stamp_1.png to stamp_9.png, numbered in the list's row
                    // order.
                    paths.add((String) new PictureNineMapper(activity, dir, stamp + "_" + (i + 1) + ".png").apply(pieces.get(i)));
                }
            } catch (IOException e) {
                UiUtils.dismissLoadingDialog();
                activity.runOnUiThread(() -> handleError(activity, e));
                return;
            }
            // No scan callback is passed; the toast below follows the scan request without waiting
            // for it.
            MediaScannerConnection.scanFile(activity.context, paths.toArray(new String[0]), null, null);
            UiUtils.dismissLoadingDialog();
            activity.runOnUiThread(() -> Toast.makeText(activity.context, activity.getString(R.string.picture_saved_to)
                    + UiUtils.substringBetween(dir.getAbsolutePath(), StoragePaths.getRootPath(), ""), Toast.LENGTH_SHORT).show());
        }).start());
    }

    /** Writes one piece as PNG into dir; its path. */
    public static String saveBitmap(PictureNineActivity activity, File dir, String name, Bitmap bitmap) throws IOException {
        File file = new File(dir, name);
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 is ignored and the piece keeps every
            // pixel.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    public static BitmapHolder getBitmapHolder(PictureNineActivity activity) {
        return activity.bitmapHolder;
    }

    public static List<Bitmap> getBitmaps(PictureNineActivity activity) {
        return activity.bitmaps;
    }

    public static void setBitmaps(PictureNineActivity activity, List<Bitmap> bitmaps) {
        activity.bitmaps = bitmaps;
    }

    public static List<ImageView> getImageViews(PictureNineActivity activity) {
        return activity.imageViews;
    }

    public static List<ImageView> getResultImageViews(PictureNineActivity activity) {
        return activity.resultImageViews;
    }
}
