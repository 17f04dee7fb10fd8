/*
 * Builds a solid-colour image whose width and height come from two sliders and whose colour comes
 * from a colour-picker dialog, and saves that image to storage. The colour in imageColor and the
 * current bitmap are shared by the initial setup, both slider listeners and the picker callback,
 * and each of them replaces the bitmap and shows it in the image view. Saving starts from the menu
 * item or onCaptureClick and runs saveBitmapToFile on a new thread, which writes whatever the
 * image view shows. It then asks the media scanner to index the file and shows the saved path in a
 * snackbar on the UI thread.
 */
package com.dallevex.vip.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.material.slider.Slider;
import com.google.android.material.snackbar.Snackbar;
import com.gyf.immersionbar.ImmersionBar;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityPictureColorMakeBinding;
import com.dallevex.vip.utils.StoragePaths;
import com.dallevex.vip.utils.UiUtils;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 纯色图片生成 - 根据设置的颜色和范围生成纯色图片
 * 支持自定义颜色、图片大小，并可导出到存储
 */
@Inverse("")
public class PictureColorMakeActivity extends BaseActivity<ActivityPictureColorMakeBinding> {
    /**
     * Starts as opaque black and is changed only by the colour picker, so a slider change keeps
     * the last picked colour.
     */
    private int imageColor = Color.BLACK;
    /**
     * Never drawn into after creation; every size or colour change allocates a new bitmap and
     * assigns it here.
     */
    private Bitmap bitmap = null;
    
    @Override
    public String getPageName() {
        return stringDecrypt("", 75);
    }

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
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 75));
        binding.ctl.setSubtitle(stringDecrypt("", 75));
        // 设置返回按钮
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        // 为内容区域应用窗口边距
        UiUtils.applyWindowInsetsPadding(binding.linear, 10);

        // The slider floats are truncated to pixel counts, so 512.7 gives 512 px;
        // Bitmap.createBitmap throws if either truncated value is below 1.
        bitmap = Bitmap.createBitmap((int) binding.seekbar1.getValue(), (int) binding.seekbar2.getValue(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(imageColor);
        binding.img.setImageBitmap(bitmap);
        
        // 颜色选择按钮
        binding.selectColor.setOnClickListener(view -> openColorPicker(view));
        
        // 设置宽度滑块的标签格式化器
        binding.seekbar1.setLabelFormatter(value -> {
            // 显示整数部分
            int intValue = (int) value;
            // Uses the same truncation as the bitmap size, so the label shows exactly the pixel
            // count that will be used, for example "299" for 299.9.
            return String.valueOf(intValue);
        });
        
        // 设置高度滑块的标签格式化器
        binding.seekbar2.setLabelFormatter(value -> {
            // 显示整数部分
            int intValue = (int) value;
            return String.valueOf(intValue);
        });
        
        // 宽度滑块滑动监听
        binding.seekbar1.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(@NonNull Slider slider) {
            }
            
            // The bitmap is rebuilt only when the finger is lifted, not on every drag step, so
            // each gesture causes one allocation.
            @Override
            public void onStopTrackingTouch(@NonNull Slider slider) {
                // 滑动结束时更新图片大小
                bitmap = Bitmap.createBitmap((int) binding.seekbar1.getValue(), (int) binding.seekbar2.getValue(), Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(imageColor);
                binding.img.setImageBitmap(bitmap);
            }
        });
        
        // 高度滑块滑动监听
        binding.seekbar2.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(@NonNull Slider slider) {
            }
            
            // Reads both sliders, not just this one, so the other dimension stays as currently
            // set.
            @Override
            public void onStopTrackingTouch(@NonNull Slider slider) {
                // 滑动结束时更新图片大小
                bitmap = Bitmap.createBitmap((int) binding.seekbar1.getValue(), (int) binding.seekbar2.getValue(), Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(imageColor);
                binding.img.setImageBitmap(bitmap);
            }
        });
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 0 is the value onOptionsItemSelected checks to start a save.
        MenuItem item = menu.add(0, 0, 0, stringDecrypt("", 75));
        item.setIcon(R.drawable.twotone_save_24);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }
    
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The file is written off the main thread; saveBitmapToFile dismisses the loading dialog
        // on both its success and failure paths.
        if (item.getItemId() == 0) {
            UiUtils.showLoadingDialog(context);
            new Thread(() -> saveBitmapToFile()).start();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 打开颜色选择器对话框
     */
    private void openColorPicker(View v) {
        ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder();
        // Dialog type 0 without presets, with an alpha slider, so the chosen colour can be
        // translucent and eraseColor keeps that alpha in the saved pixels.
        builder.setDialogType(0);
        builder.setAllowPresets(false);
        builder.setColor(imageColor);
        builder.setShowAlphaSlider(true);

        ColorPickerDialog dialog = builder.create();
        dialog.setColorPickerDialogListener(new ColorPickerDialogListener() {
            @Override
            public void onColorSelected(int dialogId, int color) {
                // The colour is stored first so later slider changes redraw with it, and the
                // preview swatch is updated to match.
                imageColor = color;
                binding.color.setBackgroundColor(color);
                PictureColorMakeActivity.this.bitmap = Bitmap.createBitmap((int) binding.seekbar1.getValue(), (int) binding.seekbar2.getValue(), Bitmap.Config.ARGB_8888);
                PictureColorMakeActivity.this.bitmap.eraseColor(color);
                binding.img.setImageBitmap(PictureColorMakeActivity.this.bitmap);
            }

            @Override
            public void onDialogDismissed(int dialogId) {
            }
        });
        // The fragment tag comes from stringDecrypt, as the other UI texts in this class do.
        dialog.show(getSupportFragmentManager(), stringDecrypt("", 75));
    }

    /**
     * 显示操作结果的消息
     * 使用Snackbar显示保存结果信息
     */
    private void showMessage(String message) {
        // The text is a decoded prefix plus the part of the saved path that
        // UiUtils.substringBetween selects after StoragePaths.getRootPath(); the action's empty
        // handler means tapping it only closes the snackbar.
        Snackbar snackbar = Snackbar.make(binding.getRoot(), stringDecrypt("", 75)
                + UiUtils.substringBetween(message, StoragePaths.getRootPath(), ""), Snackbar.LENGTH_LONG);
        snackbar.setAction(stringDecrypt("", 75), view -> {
        });
        snackbar.show();
    }

    /**
     * 保存位图到文件
     * 生成带时间戳的文件名，保存后通知媒体库
     */
    private void saveBitmapToFile() {
        // Saves the drawable currently shown rather than the field; the cast holds because the
        // image is always set through setImageBitmap. The directory combines decoded text with
        // StoragePaths.DirNames.APP_DIR, and the file name embeds the current time.
        String savedPath = UiUtils.saveBitmap(this, ((BitmapDrawable) binding.img.getDrawable()).getBitmap(),
                stringDecrypt("", 75) + StoragePaths.DirNames.APP_DIR + stringDecrypt("", 75),
                stringDecrypt("", 75) + new SimpleDateFormat(stringDecrypt("", 75)).format(new Date())
                        + stringDecrypt("", 75));
        if (savedPath != null) {
            // The scan callback can run off the main thread, so the snackbar is posted back with
            // runOnUiThread after the broadcast and the dialog dismissal.
            MediaScannerConnection.scanFile(context, new String[]{savedPath}, null, (path, uri) -> {
                Intent intent = new Intent(stringDecrypt("", 75));
                intent.setData(uri);
                context.sendBroadcast(intent);
                UiUtils.dismissLoadingDialog();
                runOnUiThread(() -> showMessage(savedPath));
            });
        } else {
            // If the save fails, the dialog closes and no message appears.
            UiUtils.dismissLoadingDialog();
        }
    }
    
    /**
     * Static entry points that forward to the private instance methods; onCaptureClick follows the
     * same save path as the menu item.
     */
    public static void showResult(PictureColorMakeActivity activity, String message) {
        activity.showMessage(message);
    }

    public static void onColorClick(PictureColorMakeActivity activity, View view) {
        activity.openColorPicker(view);
    }

    public static void onCaptureClick(PictureColorMakeActivity activity, View view) {
        UiUtils.showLoadingDialog(activity.context);
        new Thread(activity::saveBitmapToFile).start();
    }

    public static void onViewClick(View view) {
    }

    /**
     * 字符串解密方法
     */
    public static String stringDecrypt(String encryptedHex, int salt) {
        // Each pair of characters becomes one byte, with the first character's index in the lookup
        // alphabet as the high nibble and the second's as the low nibble.
        try {
            int len = encryptedHex.length() / 2;
            char[] hexChars = encryptedHex.toCharArray();
            byte[] encrypted = new byte[len];
            
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                int high = "".indexOf(hexChars[pos]) << 4;
                encrypted[i] = (byte) ("".indexOf(hexChars[pos + 1]) | high);
            }
            
            // For salt 75 (0x4B) the key is 0x4B ^ 0x30 = 0x7B.
            byte key = (byte) (salt ^ 0x30);
            // The decoding is chained: the first byte is XORed with a fixed constant, and each
            // later byte is XORed with the previously decoded byte and the key, so bytes must be
            // processed in order.
            byte previous = (byte) (encrypted[0] ^ 0x69);
            encrypted[0] = previous;
            
            for (int i = 1; i < len; i++) {
                previous = (byte) (previous ^ encrypted[i] ^ key);
                encrypted[i] = previous;
            }
            
            return new String(encrypted, "");
        } catch (Exception e) {
            // Any failure, such as a bad charset or index, is printed and yields an empty string
            // instead of an exception.
            e.printStackTrace();
            return "";
        }
    }
}
