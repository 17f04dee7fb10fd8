/*
 * Lets the user set up a scrolling text banner, previews it live on the mv view, and then opens
 * LedShowActivity to show it full screen. initActivity wires the text field, two color pickers and
 * two sliders so that each change goes straight into mv. The textColor and backColor fields hold
 * the chosen colors between the pickers and the preview launch. onPreviewClick refuses empty text;
 * otherwise it packs the text, colors, speed and size into an Intent. Every title, label and extra
 * key comes from stringDecrypt with key 95.
 */
package com.dallevex.vip.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;
import com.gyf.immersionbar.ImmersionBar;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityLedBinding;
import com.dallevex.vip.utils.UiUtils;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;

@Inverse({"", ""})
public class LedActivity extends BaseActivity<ActivityLedBinding> {

    // Current banner text color; the picker reads it to preselect and writes it on selection, and
    // onPreviewClick sends it on, so it must stay in step with mv.
    private int textColor = Color.WHITE;

    // Current banner background color, kept in step with mv and the Intent in the same way as
    // textColor.
    private int backColor = Color.BLACK;

    @Override
    public String getPageName() {
        return stringDecrypt("", 95);
    }

    @Override
    public void initActivity(Bundle extras) {
        // Makes the bars transparent and pads the toolbar below the status bar; dark status and
        // navigation icons are used unless uiMode equals exactly 33, so any other combination of
        // mode bits gets dark icons.
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 95));
        binding.ctl.setSubtitle(stringDecrypt("", 95));
        //toolbar
        binding.toolbar.setNavigationOnClickListener(this::onNavigateBack);
        UiUtils.applyWindowInsetsPadding(binding.linear, 10);
        //显示
        binding.mv.setContent(stringDecrypt("", 95));
        // Seeds the preview from the fields and sliders so it matches the controls before the user
        // touches anything.
        binding.mv.setTextColor(this.textColor);
        // The cast binds tighter than the shift, so the truncated slider value is halved for the
        // small preview: 121.7 becomes 121, then 60; the show screen gets the unhalved value.
        binding.mv.setTextSize((int) binding.seekbar1.getValue() >> 1);
        binding.mv.setTextSpeed(binding.seekbar2.getValue());
        binding.mv.setBackgroundColor(this.backColor);
        //文本改变
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, so the preview always shows the field's full current
                // text, including an empty string.
                binding.mv.setContent(editable.toString());
            }
        });
        //选择字体颜色
        binding.selectColor1.setOnClickListener(this::onTextColorClick);
        //选择背景颜色
        binding.selectColor2.setOnClickListener(this::onBackColorClick);
        //文字大小label
        binding.seekbar1.setLabelFormatter(LedActivity::formatTextSizeLabel);
        //滚动速度label
        binding.seekbar2.setLabelFormatter(LedActivity::formatTextSpeedLabel);
        //文字大小监听
        binding.seekbar1.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(@NonNull Slider slider) {

            }

            @Override
            public void onStopTrackingTouch(@NonNull Slider slider) {
                // Size reaches the preview only when a touch on the slider ends, not while
                // dragging, and is halved the same way as in the initial setup.
                binding.mv.setTextSize((int) binding.seekbar1.getValue() >> 1);
            }
        });
        //滚动速度监听
        binding.seekbar2.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(@NonNull Slider slider) {

            }

            @Override
            public void onStopTrackingTouch(@NonNull Slider slider) {
                // Speed is likewise applied only on touch release and is passed as the raw float,
                // while onPreviewClick sends it truncated to int.
                binding.mv.setTextSpeed(binding.seekbar2.getValue());
            }
        });
        //文字待输入
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // This second watcher clears the error that onPreviewClick sets, as soon as the
                // user starts typing again.
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        //预览
        binding.button.setOnClickListener(this::onPreviewClick);
    }

    /**
     * 关闭页面
     *
     * @param view:
     */
    private void onNavigateBack(View view) {
        // Delegates to the normal back handling, so closing through the toolbar behaves like the
        // system back action.
        onBackPressed();
    }

    /**
     * 选择字体颜色
     *
     * @param view:
     */
    private void onTextColorClick(View view) {
        //选择颜色
        ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder();
        builder.setDialogType(0);
        builder.setShowAlphaSlider(false);
        // Opens the dialog on the color currently in use rather than a fixed default.
        builder.setColor(this.textColor);
        builder.setShowColorShades(true);
        ColorPickerDialog dialog = builder.create();
        dialog.setColorPickerDialogListener(new ColorPickerDialogListener() {
            @Override
            public void onColorSelected(int dialogId, int color) {
                // The field is updated first so that a later preview launch carries the new color,
                // then the swatch and the live preview are refreshed.
                textColor = color;
                binding.textColor.setBackgroundColor(color);
                binding.mv.setTextColor(textColor);
            }

            @Override
            public void onDialogDismissed(int dialogId) {

            }
        });
        //显示颜色选择器对话框
        dialog.show(getSupportFragmentManager(), stringDecrypt("", 95));
    }

    /**
     * 选择背景颜色
     *
     * @param view:
     */
    private void onBackColorClick(View view) {
        //选择颜色
        ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder();
        builder.setDialogType(0);
        builder.setShowAlphaSlider(false);
        // Mirrors the text color picker but reads and writes backColor, the backColor swatch and
        // the preview background.
        builder.setColor(this.backColor);
        builder.setShowColorShades(true);
        ColorPickerDialog dialog = builder.create();
        dialog.setColorPickerDialogListener(new ColorPickerDialogListener() {
            @Override
            public void onColorSelected(int dialogId, int color) {
                backColor = color;
                binding.backColor.setBackgroundColor(color);
                binding.mv.setBackgroundColor(backColor);
            }

            @Override
            public void onDialogDismissed(int dialogId) {

            }
        });
        //显示颜色选择器对话框
        dialog.show(getSupportFragmentManager(), stringDecrypt("", 95));
    }

    /**
     * 滑块1
     *
     * @param value: value
     * @return 结果
     */
    public static String formatTextSizeLabel(float value) {
        // Truncates toward zero for the slider bubble, so 12.9 shows as "12".
        return String.valueOf((int) value);
    }

    /**
     * 滑块2
     *
     * @param value: value
     * @return 结果
     */
    public static String formatTextSpeedLabel(float value) {
        return String.valueOf((int) value);
    }

    /**
     * 预览
     *
     * @param view:
     */
    private void onPreviewClick(View view) {
        // isEmpty is true for both null and zero-length text; in that case an error is shown on
        // the layout and nothing is launched.
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            binding.textInputLayout.setError(stringDecrypt("", 95));
            binding.textInputLayout.setErrorEnabled(true);
            return;
        }
        Intent intent = new Intent(context, LedShowActivity.class);
        // Five extras are sent; LedShowActivity reads them with keys from its own stringDecrypt,
        // and each key here must equal the one read there, or the show screen falls back to its
        // defaults.
        intent.putExtra(stringDecrypt("", 95), String.valueOf(binding.textInputEditText.getText()));
        intent.putExtra(stringDecrypt("", 95), this.backColor);
        intent.putExtra(stringDecrypt("", 95), this.textColor);
        // Speed and size are truncated to int here because the receiving side reads them with
        // getIntExtra.
        intent.putExtra(stringDecrypt("", 95), (int) binding.seekbar2.getValue());
        intent.putExtra(stringDecrypt("", 95), (int) binding.seekbar1.getValue());
        startActivity(intent);
    }

    // Decodes a hex-encoded string whose bytes are chained with XOR against the key.
    public static String stringDecrypt(String encoded, int key) {
        try {
            // Every two input characters form one byte, the first giving the high four bits and
            // the second the low four; an odd trailing character is ignored.
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int offset = index * 2;
                int high = "".indexOf(chars[offset]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[offset + 1]) | high);
            }
            // With key 95 the mask is 0x5F ^ 0x43 = 0x1C; the first byte is XORed with 0x57 alone.
            byte mask = (byte) (key ^ 0x43);
            byte current = (byte) (bytes[0] ^ 0x57);
            bytes[0] = current;
            for (int index = 1; index < length; index++) {
                // Each output byte is the previous output byte XOR the current input byte XOR the
                // mask, so every byte depends on all the bytes before it.
                current = (byte) (current ^ bytes[index] ^ mask);
                bytes[index] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            // Any failure is printed and turned into an empty string, so callers never get an
            // exception from this method.
            e.printStackTrace();
            return "";
        }
    }

    // Entry points the shared listener classes call
    public static void onBackColorClick(LedActivity activity, View view) {
        // Static forwarders that let code holding a LedActivity instance reach the private click
        // handlers.
        activity.onBackColorClick(view);
    }

    public static void onPreviewClick(LedActivity activity, View view) {
        activity.onPreviewClick(view);
    }
}
