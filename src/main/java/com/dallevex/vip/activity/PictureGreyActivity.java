/*
 * Lets the user pick an image through the system content picker, converts it to greyscale and
 * saves the result to storage. The picked URI is resolved to a file path, decoded, copied to
 * ARGB_8888 and passed through convertGreyImg, and the result is stored in the bitmap field and
 * shown. Saving requires that field to be set, then writes the displayed image on a new thread and
 * starts a media scan. onImageScanned broadcasts the scanned URI, closes the loading dialog and
 * shows a toast on the UI thread. The static methods forward to the private instance methods.
 */
package com.dallevex.vip.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.exoplayer2.drm.KeyboardUtils;
import com.google.android.material.color.MaterialColors;
import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityPictureGreyBinding;
import com.dallevex.vip.utils.StoragePaths;
import com.dallevex.vip.utils.UiUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

/**
 * 图片灰度化工具 - 将彩色图片转换为灰度图片
 * 支持从相册选择图片，并可导出到存储
 */
@Inverse("")
public class PictureGreyActivity extends BaseActivity<ActivityPictureGreyBinding> {
    /**
     * Null until a pick is decoded successfully; handleClick uses it only as a check that
     * something has been converted.
     */
    private Bitmap bitmap = null;
    
    @Override
    public String getPageName() {
        return stringDecrypt("", 6);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void initActivity(Bundle savedInstanceState) {
        // 设置状态栏
        ImmersionBar.with(this)
                .transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        // 设置标题
        binding.toolbar.setTitle(stringDecrypt("", 6));
        binding.toolbar.setSubtitle(stringDecrypt("", 6));
        setSupportActionBar(binding.toolbar);
        // requireNonNull fails fast if setSupportActionBar did not install the toolbar as the
        // action bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        // 设置返回按钮
        binding.toolbar.setNavigationOnClickListener(view -> onBackClick(this, view));
        
        UiUtils.setElevatedBackground(context, binding.bottom, MaterialColors.getColor(context, android.R.attr.colorBackground, R.color.md_theme_background), 3);
        UiUtils.applyWindowInsetsPadding(binding.bottom, 10);
        // The launcher is registered during setup, as registerForActivityResult requires before
        // the activity is started; a cancelled pick delivers a null URI, which onImagePicked
        // ignores.
        ActivityResultLauncher<String> mGetContent = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> onImagePicked(this, uri));

        // 选择图片按钮
        binding.button1.setOnClickListener(view -> onSelectPictureClick(mGetContent, view));
        // 保存图片按钮
        binding.button2.setOnClickListener(view -> handleClick(this, view));
    }

    private void onImagePicked(android.net.Uri uri) {
        if (uri != null) {
            KeyboardUtils.hideKeyboard(binding.getRoot());
            binding.card.setVisibility(View.VISIBLE);
            // The URI is turned into a file path before decoding, so a URI that cannot be resolved
            // to a readable file gives a null bitmap.
            Bitmap picture = BitmapFactory.decodeFile(StoragePaths.getPathFromUri(context, uri));
            // If decoding fails, the card stays visible with whatever image it showed before, and
            // the field is not changed.
            if (picture == null) {
                return;
            }
            // The copy brings any decoded format to 32-bit ARGB before reading pixels.
            Bitmap input = picture.copy(Bitmap.Config.ARGB_8888, true);
            Bitmap img = PictureGreyActivity.convertGreyImg(input);
            bitmap = img;
            binding.img.setImageBitmap(img);
        }
    }

    private void handleClick(View view) {
        // A null field means no image has been decoded yet, so a toast is shown instead of saving.
        if (bitmap == null) {
            Toast.makeText(context, stringDecrypt("", 6), Toast.LENGTH_SHORT).show();
            return;
        }else {
            UiUtils.showLoadingDialog(context);
            new Thread(() -> {
                // Writes the displayed drawable on a worker thread, with a timestamped file name
                // under StoragePaths.DirNames.APP_DIR.
                String savedPath = UiUtils.saveBitmap(PictureGreyActivity.this, ((BitmapDrawable) binding.img.getDrawable()).getBitmap(),
                        stringDecrypt("", 6) + StoragePaths.DirNames.APP_DIR + stringDecrypt("", 6),
                        stringDecrypt("", 6) + new SimpleDateFormat(stringDecrypt("", 6)).format(new Date())
                                + stringDecrypt("", 6));
                if (savedPath != null) {
                    // The listener receives this activity, the saved path and 0; on failure only
                    // the loading dialog is closed.
                    MediaScannerConnection.scanFile(context, new String[]{savedPath}, null, new MediaScanCompletedListener(this, savedPath, 0));
                } else {
                    UiUtils.dismissLoadingDialog();
                }
            }).start();
        }
    }

    private void onImageScanned(String savedPath, String path, android.net.Uri uri) {
        // Broadcasts the media URI from the scan, then shows the saved path relative to the
        // storage root in a toast on the UI thread.
        Intent intent = new Intent(stringDecrypt("", 6));
        intent.setData(uri);
        context.sendBroadcast(intent);
        UiUtils.dismissLoadingDialog();
        runOnUiThread(() -> Toast.makeText(context, stringDecrypt("", 6)
        + UiUtils.substringBetween(savedPath, StoragePaths.getRootPath(), ""), Toast.LENGTH_SHORT).show());
    }

    public static void onImagePicked(PictureGreyActivity activity, android.net.Uri uri) {
        activity.onImagePicked(uri);
    }

    public static void onSelectPictureClick(ActivityResultLauncher launcher, View view) {
        // GetContent takes a MIME type string as its input; here it is decoded text.
        launcher.launch(stringDecrypt("", 6));
    }

    public static void handleClick(PictureGreyActivity activity, View view) {
        activity.handleClick(view);
    }

    public static void onBackClick(PictureGreyActivity activity, View view) {
        activity.finish();
    }

    public static void onImageScanned(PictureGreyActivity activity, String savedPath, String path, android.net.Uri uri) {
        activity.onImageScanned(savedPath, path, uri);
    }

    /**
     * 转换彩色图片为灰度图片
     * 使用加权平均法计算灰度值
     */
    public static Bitmap convertGreyImg(Bitmap img) {
        // Reads every pixel into one row-major array, where the pixel at row i and column j is at
        // index width * i + j.
        int width = img.getWidth();         //获取位图的宽
        int height = img.getHeight();       //获取位图的高
        int[] pixels = new int[width * height]; //通过位图的大小创建像素点数组
        img.getPixels(pixels, 0, width, 0, 0, width, height);
        // Alpha is forced to 0xFF, so transparent areas become opaque in the result.
        int alpha = 0xFF << 24;
        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                int grey = pixels[width * i + j];
                
                int red = ((grey & 0x00FF0000) >> 16);
                int green = ((grey & 0x0000FF00) >> 8);
                int blue = (grey & 0x000000FF);
                //灰度分量
                grey = (int) ((float) red * 0.3 + (float) green * 0.59 + (float) blue * 0.11);
                // The same grey value is written to all three colour channels.
                grey = alpha | (grey << 16) | (grey << 8) | grey;
                pixels[width * i + j] = grey;
            }
        }
        // The result is a new bitmap; the input is left unchanged.
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }
    
    /**
     * 字符串解密方法
     */
    public static String stringDecrypt(String encryptedHex, int salt) {
        try {
            int len = encryptedHex.length() / 2;
            char[] hexChars = encryptedHex.toCharArray();
            byte[] encrypted = new byte[len];
            
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                int high = "".indexOf(hexChars[pos]) << 4;
                encrypted[i] = (byte) ("".indexOf(hexChars[pos + 1]) | high);
            }
            
            // For salt 6 the key is 6 ^ 0x12 = 0x14; the first byte uses its own constant, and
            // later bytes are chained on the previously decoded byte, as in the other class.
            byte key = (byte) (salt ^ 0x12);
            byte previous = (byte) (encrypted[0] ^ 0x64);
            encrypted[0] = previous;
            
            for (int i = 1; i < len; i++) {
                previous = (byte) (previous ^ encrypted[i] ^ key);
                encrypted[i] = previous;
            }
            
            return new String(encrypted, "");
        } catch (Exception e) {
            // Any failure is printed and returns an empty string.
            e.printStackTrace();
            return "";
        }
    }
}
