/*
 * Collects a text, a text colour, a background colour and a size from a slider, then opens
 * WordBoardShowActivity with them as intent extras. initActivity sets up the transparent bars,
 * toolbar, insets and listeners. The two colour buttons open ColorPickerDialog instances; each
 * choice is stored in a field and painted on a swatch view. Editing the text clears any input
 * error. Lambdas go through public static helpers that take the activity as $this and call the
 * private handlers. Titles, tags, the error message and extra keys all come from stringDecrypt.
 */
package com.dallevex.vip.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.slider.Slider;
import com.gyf.immersionbar.ImmersionBar;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityWordBoardBinding;
import com.dallevex.vip.utils.UiUtils;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;

@Inverse("")
public class WordBoardActivity extends BaseActivity<ActivityWordBoardBinding> {
    @Override
    public String getPageName() {
        return stringDecrypt("", 27);
    }
    /**
     * These are the defaults until a colour is picked. They are also the colour each picker opens
     * on, and they are sent as extras even if never changed.
     */
    private int textColor=Color.WHITE;
    private int backColor=Color.BLACK;
    @Override
    @SuppressLint("RestrictedApi")
    public void initActivity(Bundle bundle) {
        // 33 = night mode with the normal UI type
        ImmersionBar.with(this)
                .transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();

        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 27));
        binding.ctl.setSubtitle(stringDecrypt("", 27));
        binding.toolbar.setNavigationOnClickListener(view -> goBack(this, view));

        UiUtils.applyWindowInsetsPadding(binding.linear, 10);

        ViewUtils.doOnApplyWindowInsets(binding.fab,
                (view, insets, initialPadding) -> applyFabInsets(this, view, insets, initialPadding));

        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit clears the error that onSubmitText sets when the field is empty.
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.selectColor1.setOnClickListener(view -> pickTextColor(this, view));
        binding.selectColor2.setOnClickListener(view -> pickBackColor(this, view));
        // Labels show the slider value as a whole number, so 45.7 is shown as "45".
        binding.seekbar1.setLabelFormatter(WordBoardActivity::formatSeekValue);
        binding.seekbar1.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(Slider slider) {

            }

            @Override
            public void onStopTrackingTouch(Slider slider) {

            }
        });

        binding.fab.setOnClickListener(view -> submitText(this, view));
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }
    /**
     * Gives the FAB 20 dp margins on the left, top and right, and 20 dp plus the bottom
     * system-window inset at the bottom. For example, a 48 px inset on a screen where 20 dp is 55
     * px gives a 103 px bottom margin. The insets are returned unchanged.
     */
    private WindowInsetsCompat adjustFabInsets(View v, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding){
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) binding.fab.getLayoutParams();
        layoutParams.setMargins((int) ViewUtils.dpToPx(context,20),(int) ViewUtils.dpToPx(context,20),(int) ViewUtils.dpToPx(context,20),insets.getSystemWindowInsetBottom()+(int) ViewUtils.dpToPx(context,20));
        return insets;
    }
    private void onPickTextColor(View v) {
        ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder();
        builder.setColorShape(0);
        builder.setAllowCustom(false);
        // The picker opens on the current text colour, so a second pick starts from the last
        // choice.
        builder.setColor(textColor);
        builder.setShowAlphaSlider(true);
        ColorPickerDialog dialog = builder.create();
        dialog.setColorPickerDialogListener(new ColorPickerDialogListener() {
            @Override
            public void onColorSelected(int dialogId, int color) {
                // The field is stored and the swatch is repainted together, so the next picker and
                // the extras sent on submit both see the new colour.
                setTextColor(WordBoardActivity.this, color);
                binding.textColor.setBackgroundColor(color);
            }

            @Override
            public void onDialogDismissed(int dialogId) {

            }
        });
        dialog.show(getSupportFragmentManager(),stringDecrypt("", 27));
    }

    /**
     * Works like onPickTextColor, but for backColor and the backColor swatch.
     */
    private void onPickBackColor(View v) {
        ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder();
        builder.setColorShape(0);
        builder.setAllowCustom(false);
        builder.setColor(backColor);
        builder.setShowAlphaSlider(true);
        ColorPickerDialog dialog = builder.create();
        dialog.setColorPickerDialogListener(new ColorPickerDialogListener() {
            @Override
            public void onColorSelected(int dialogId, int color) {
                setBackColor(WordBoardActivity.this, color);
                binding.backColor.setBackgroundColor(color);
            }

            @Override
            public void onDialogDismissed(int dialogId) {

            }
        });
        dialog.show(getSupportFragmentManager(),stringDecrypt("", 27));
    }

    private static String formatLabel(float value) {
        // The int cast truncates toward zero, so 99.9 becomes "99".
        return String.valueOf((int) value);
    }

    private void onSubmitText(View v) {
        // TextUtils.isEmpty treats null and zero-length text alike; text made only of spaces
        // passes this check.
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            binding.textInputLayout.setError(stringDecrypt("", 27));
            binding.textInputLayout.setErrorEnabled(true);
        } else {
            // WordBoardShowActivity reads these extras with keys it decodes itself, so both sides
            // must produce the same key strings.
            Intent intent = new Intent(context, WordBoardShowActivity.class);
            intent.putExtra(stringDecrypt("", 27), String.valueOf(binding.textInputEditText.getText()));
            intent.putExtra(stringDecrypt("", 27), backColor);
            intent.putExtra(stringDecrypt("", 27), textColor);
            // The slider value is truncated to an int before being sent, and the receiver uses it
            // as the text size.
            intent.putExtra(stringDecrypt("", 27), (int)binding.seekbar1.getValue());
            startActivity(intent);
        }
    }
    /**
     * Reads s as pairs of characters; each character's index in a lookup string gives the high and
     * low four bits of one byte, and a trailing odd character is ignored. The first byte is XORed
     * with 0x53. Each later byte is XORed with the already decoded byte before it and with key ^
     * 0x60; for key 27 that is 0x7B. So for three bytes a, b, c: d0 = a^0x53, d1 = b^d0^0x7B, d2 =
     * c^d1^0x7B. Any exception is printed and "" is returned.
     */
    public static String stringDecrypt(String s, int key) {
        try {
            int len = s.length() / 2;
            byte[]  result = new byte[len];
            char[] chars = s.toCharArray();
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                result[i] = (byte) (("".indexOf(chars[pos])<<4)|"".indexOf(chars[pos+1]));
            }
            byte kval=(byte) (key ^ 0x60);
            result[0] = (byte) (result[0]^0x53);
            for (int i = 1; i < len; i++) {
                result[i] = (byte) (result[i] ^ result[i - 1]^kval);
            }
            return new String(result, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Static bridges used by the lambdas and method reference in initActivity; each forwards to
     * the matching private member on $this.
     */
    public static WindowInsetsCompat applyFabInsets(WordBoardActivity $this, View v, WindowInsetsCompat insets, ViewUtils.RelativePadding relativePadding) {
        return $this.adjustFabInsets(v,insets, relativePadding);
    }

    public static void pickTextColor(WordBoardActivity $this, View v) {
        $this.onPickTextColor(v);
    }

    public static void goBack(WordBoardActivity $this, View v) {
        $this.onBackClicked(v);
    }

    public static String formatSeekValue(float value) {
        return formatLabel(value);
    }

    /**
     * These setters let the anonymous colour listeners update the private fields.
     */
    public static void setTextColor(WordBoardActivity $this, int color) {
        $this.textColor = color;
    }

    public static void pickBackColor(WordBoardActivity $this, View v) {
        $this.onPickBackColor(v);
    }

    public static void setBackColor(WordBoardActivity $this, int color) {
        $this.backColor = color;
    }

    public static void submitText(WordBoardActivity $this, View v) {
        $this.onSubmitText(v);
    }
}
