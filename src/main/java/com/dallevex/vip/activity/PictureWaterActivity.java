/*
 * Lets the user pick an image, type a text and preview that text drawn over the image, then save
 * the result to storage. Every input (text field, toggle group, three sliders, color dialog) and
 * each newly picked image leads to setWater, which rebuilds a WatermarkText from the current
 * control values and redraws the preview from the picked bitmap. The picked bitmap is kept in a
 * field shared by picking, previewing and saving. Saving writes whatever the preview view
 * currently shows on a worker thread and then has the media scanner index it. Most static helpers
 * forward to private instance methods for the listener lambdas.
 */
package com.dallevex.vip.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.exoplayer2.drm.KeyboardUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityPictureWaterBinding;
import com.dallevex.vip.utils.StoragePaths;
import com.dallevex.vip.utils.UiUtils;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import watermark.WatermarkPosition;
import watermark.WatermarkText;
import watermarking.WatermarkBuilder;

@Inverse("")
public class PictureWaterActivity extends BaseActivity<ActivityPictureWaterBinding> {
    /**
     * Mutable copy of the picked image. It is null until an image is picked, and saving refuses to
     * run while it is null.
     */
    private Bitmap bitmap = null;
    /**
     * Last composed watermark string. When no toggle button is checked, setWater leaves it
     * unchanged and reuses the previous value.
     */
    private String text = "";
    private WatermarkText watermarkText;
    /**
     * Watermark color, white until the color dialog reports a choice. It is also preselected each
     * time the dialog reopens.
     */
    private int selectedColor = Color.WHITE;

    @Override
    public String getPageName() {
        return stringDecrypt("", 33);
    }

    @Override
    public void initActivity(Bundle bundle) {
        // Dark status-bar font and navigation icons are requested whenever uiMode is anything
        // other than exactly 33, because the comparison uses the whole uiMode value rather than a
        // single bit.
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 33));
        binding.ctl.setSubtitle(stringDecrypt("", 33));
        binding.toolbar.setNavigationOnClickListener(v -> onNavigationClick(this, v));

        UiUtils.applyWindowInsetsPadding(binding.linear, 10);

        // Registered during initActivity, since result launchers must be registered before the
        // activity is started. The callback receives null when the user backs out of the picker.
        ActivityResultLauncher<String> picLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> onImagePicked(this, uri));

        binding.button1.setOnClickListener((View.OnClickListener) view -> onSelectPictureClick(picLauncher, view));

        binding.button2.setOnClickListener(v -> onSavePictureClick(this, v));

        binding.selectColor.setOnClickListener(view -> openColorPicker(this, view));

        // Switching the toggle changes which suffix setWater appends, so the preview is rebuilt.
        binding.toggle.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            setWater();
        });

        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Clears any earlier empty-text error before each edit. setWater turns it back on
                // if the field ends up empty.
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setWater();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Slider labels show the value truncated toward zero, e.g. 12.7 shows as "12".
        binding.seekbar1.setLabelFormatter(value -> String.valueOf((int) value));
        binding.seekbar2.setLabelFormatter(value -> String.valueOf((int) value));
        binding.seekbar3.setLabelFormatter(PictureWaterActivity::formatAlphaLabel);

        // The size, rotation and alpha sliders all redraw the preview on every change, including
        // programmatic ones, since fromUser is ignored.
        binding.seekbar1.addOnChangeListener((slider, value, fromUser) -> {
            setWater();
        });
        binding.seekbar2.addOnChangeListener((slider, value, fromUser) -> {
            setWater();
        });
        binding.seekbar3.addOnChangeListener((slider, value, fromUser) -> {
            setWater();
        });
    }

    private void onImagePicked(android.net.Uri uri) {
        // Cancelling the picker yields null, and then nothing changes.
        if (uri != null) {
            KeyboardUtils.hideKeyboard(binding.getRoot());
            binding.constraint.setVisibility(View.VISIBLE);
            // Resolves the content URI to a file path and decodes it. A failed decode returns null
            // and leaves the previous bitmap and preview as they were.
            Bitmap picture = BitmapFactory.decodeFile(StoragePaths.getPathFromUri(PictureWaterActivity.this.context, uri));
            if (picture == null) {
                return;
            }
            // Passing true to copy produces a mutable ARGB_8888 bitmap, which Android requires
            // before a Canvas can draw onto it.
            PictureWaterActivity.this.bitmap = picture.copy(Bitmap.Config.ARGB_8888, true);
            binding.img.setImageBitmap(PictureWaterActivity.this.bitmap);
            setWater();
        }
    }

    private void onSavePictureClick(View v) {
        // There is nothing to save before an image is picked, so only a toast is shown.
        if (bitmap == null) {
            Toast.makeText(context, stringDecrypt("", 33), Toast.LENGTH_SHORT).show();
        } else {
            UiUtils.showLoadingDialog(PictureWaterActivity.this.context);
            // Building the name and writing the file run off the UI thread. The loading dialog
            // shown above is dismissed on both the success and the failure path.
            new Thread(() -> {
                String dirPath = stringDecrypt("", 33) + StoragePaths.DirNames.APP_DIR + stringDecrypt("", 33);
                // The name is a prefix, the current time formatted by SimpleDateFormat and a
                // suffix, so each save gets a time-dependent name.
                String fileName = stringDecrypt("", 33) + new SimpleDateFormat(stringDecrypt("", 33)).format(new Date()) + stringDecrypt("", 33);
                // Saves the bitmap the preview view currently holds, meaning the one last set by
                // setWater or onImagePicked, not the bitmap field. The cast relies on
                // setImageBitmap having put a BitmapDrawable in the view.
                String savePath = UiUtils.saveBitmap(PictureWaterActivity.this, ((BitmapDrawable) binding.img.getDrawable()).getBitmap(), dirPath, fileName);
                if (savePath != null) {
                    // Once the media scanner has indexed the file, its URI is broadcast and the
                    // dialog closed. The toast goes through runOnUiThread, so it is shown from the
                    // main thread whichever thread the callback runs on.
                    MediaScannerConnection.scanFile(PictureWaterActivity.this.context, new String[]{savePath}, null, (path, uri) -> {
                        Intent intent = new Intent(stringDecrypt("", 33));
                        intent.setData(uri);
                        PictureWaterActivity.this.context.sendBroadcast(intent);
                        UiUtils.dismissLoadingDialog();
                        runOnUiThread(() -> showMessage(savePath));
                    });
                } else {
                    // A null path means the save failed, so only the dialog is closed and no
                    // message appears.
                    UiUtils.dismissLoadingDialog();
                }
            }).start();

        }
    }

    private void openColorPicker(View view) {
        ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder();
        // The alpha slider is hidden because opacity comes from the third slider. The dialog opens
        // on the current color.
        builder.setDialogType(0);
        builder.setShowAlphaSlider(false);
        builder.setColor(selectedColor);
        builder.setShowColorShades(true);
        ColorPickerDialog colorPickerDialog = builder.create();
        colorPickerDialog.setColorPickerDialogListener(new ColorPickerDialogListener() {
            @Override
            public void onColorSelected(int dialogId, int color) {
                selectedColor = color;
                // Shows the choice on the swatch and redraws the preview with it.
                binding.color.setBackgroundColor(color);
                setWater();
            }

            @Override
            public void onDialogDismissed(int dialogId) {
            }
        });
        colorPickerDialog.show(getSupportFragmentManager(), stringDecrypt("", 33));
    }

    /**
     * Static forwarders let the lambdas in initActivity pass the activity explicitly and reach its
     * private instance methods.
     */
    public static void onImagePicked(PictureWaterActivity activity, android.net.Uri uri) {
        activity.onImagePicked(uri);
    }

    public static void onNavigationClick(PictureWaterActivity activity, View view) {
        // The toolbar navigation button behaves like the back button.
        activity.onBackPressed();
    }

    public static void onSavePictureClick(PictureWaterActivity activity, View view) {
        activity.onSavePictureClick(view);
    }

    public static void onSelectPictureClick(ActivityResultLauncher launcher, View view) {
        // GetContent takes a MIME type as its input, so this string limits which files the picker
        // offers.
        launcher.launch(stringDecrypt("", 33));
    }

    public static void openColorPicker(PictureWaterActivity activity, View view) {
        activity.openColorPicker(view);
    }

    public static void showMessage(PictureWaterActivity activity, String filePath) {
        activity.showMessage(filePath);
    }

    /**
     * Uses the same truncation as the other two slider labels, e.g. 49.9 becomes "49".
     */
    public static String formatAlphaLabel(float value) {
        return String.valueOf((int) value);
    }

    private void showMessage(String filePath) {
        // Toasts the part of the saved path that substringBetween extracts after the storage root.
        Toast.makeText(context, stringDecrypt("", 33) + UiUtils.substringBetween(filePath, StoragePaths.getRootPath(), ""), Toast.LENGTH_SHORT).show();
    }

    private void setWater() {
        // With empty text the preview is reset to the unmarked bitmap, so an old watermark does
        // not linger.
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            binding.textInputLayout.setError(stringDecrypt("", 33));
            binding.textInputLayout.setErrorEnabled(true);
            binding.img.setImageBitmap(bitmap);
        } else {
            // Toggle b1 uses the text as typed, while b2 and b3 each append their own fixed
            // suffix. If no button is checked, text keeps its previous value.
            if (binding.toggle.getCheckedButtonId() == R.id.b1) {
                text = String.valueOf(binding.textInputEditText.getText());
            } else if (binding.toggle.getCheckedButtonId() == R.id.b2) {
                text = binding.textInputEditText.getText() + stringDecrypt("", 33);
            } else if (binding.toggle.getCheckedButtonId() == R.id.b3) {
                text = binding.textInputEditText.getText() + stringDecrypt("", 33);
            }
            String text = this.text;

            // The defaults set here (alpha 50, size 20, black, zero rotation) are all overwritten
            // below from the color and slider values. Only the FILL style survives.
            WatermarkText watermark = new WatermarkText();
            watermark.alpha = 50;
            watermark.size = 20.0;
            watermark.color = Color.BLACK;
            watermark.style = Paint.Style.FILL;
            WatermarkPosition position = new WatermarkPosition();
            position.rotation = 0.0;
            watermark.position = position;
            watermark.text = text;
            watermark.color = selectedColor;
            // Slider floats are used directly: alpha is truncated to int, while rotation and size
            // keep their fractional part.
            watermark.alpha = (int) binding.seekbar3.getValue();
            position.rotation = binding.seekbar2.getValue();
            watermark.size = binding.seekbar1.getValue();
            watermarkText = watermark;

            // Every redraw starts from the bitmap field. The builder gets that same object as
            // background, canvas and output, and the preview shows whatever outputBitmap holds
            // after addTextWatermark.
            Bitmap bitmap = this.bitmap;
            WatermarkBuilder builder = new WatermarkBuilder();
            builder.context = this;
            builder.backgroundBitmap = bitmap;
            builder.watermarkText = watermarkText;
            builder.canvasBitmap = bitmap;
            builder.outputBitmap = bitmap;
            builder.addTextWatermark(builder.watermarkText);
            binding.img.setImageBitmap(builder.outputBitmap);
        }
    }

    // Decodes an obfuscated string literal
    public static String stringDecrypt(String str, int key) {
        try {
            // Each pair of input characters becomes one byte. The position of each character in
            // the lookup string gives the high and low four bits.
            int length = str.length() / 2;
            char[] charArray = str.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int index = i * 2;
                bytes[i] = (byte) ("".indexOf(charArray[index]) << 4 | "".indexOf(charArray[index + 1]));
            }
            // With key 33, which every call here passes, the mask is 33 ^ 3 = 34.
            byte mask = (byte) (key ^ 3);
            // The first byte is XORed with 0x77, and each later byte with the previous decoded
            // byte and the mask. Because of this chaining, one wrong byte changes every byte after
            // it.
            byte prev = (byte) (bytes[0] ^ 0x77);
            bytes[0] = prev;
            for (int i = 1; i < length; i++) {
                prev = (byte) (prev ^ bytes[i] ^ mask);
                bytes[i] = prev;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
