/*
 * Turns typed text into a converted form: the input is upper-cased, passed through a fixed chain
 * of substitutions, and shown in a text view, and a copy button puts that result on the clipboard.
 * initActivity wires each control to a private handler, and the static handle methods forward to
 * the same handlers for callers outside the class. Every shown string comes from stringDecrypt,
 * which rebuilds bytes from character pairs and undoes a chained XOR.
 */
package com.dallevex.vip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.android.exoplayer2.drm.KeyboardUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityMiniEnglishBinding;

@Inverse({ "", "迷你英文生成" })
public class MiniEnglishActivity extends BaseActivity<ActivityMiniEnglishBinding> {
    /**
     * 页面标识
     *
     * @return String
     */
    @Override
    public String getPageName() {
        return stringDecrypt("", 103);
    }

    /**
     * 初始化页面
     *
     * @param savedInstanceState Bundle
     */
    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Dark status-bar text and navigation icons are used unless uiMode is exactly 33, which is
        // UI_MODE_TYPE_NORMAL combined with UI_MODE_NIGHT_YES.
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();

        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 103));
        binding.ctl.setSubtitle(stringDecrypt("", 103));

        binding.toolbar.setNavigationOnClickListener( (view) -> onBackClick(view) );
        com.dallevex.vip.utils.UiUtils.applyWindowInsetsPadding(binding.linear, 10);
        binding.button1.setOnClickListener( (view) -> onClearClick(view) );
        binding.button2.setOnClickListener( (view) -> onConvertClick(view) );
        binding.copy.setOnClickListener( (view) -> onCopyClick(view) );
    }

    private void onConvertClick(View view) {
        // Empty or null input shows a toast and returns before the keyboard is hidden, so the
        // previous result stays visible.
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            Toast.makeText(context, stringDecrypt("", 103), Toast.LENGTH_SHORT).show();
            return;
        }

        //隐藏键盘
        KeyboardUtils.hideKeyboard(binding.getRoot());

        // Each replace works on the output of the one before it, so a later pair can rewrite text
        // an earlier pair produced, and reordering the calls can change the result; upper-casing
        // uses the default locale and runs first, so every pair is matched against upper-cased
        // text.
        binding.textview.setText(binding.textInputEditText.getText().toString().toUpperCase().replace(stringDecrypt("", 103), stringDecrypt("", 103)).replace(stringDecrypt("", 103), stringDecrypt("", 103)).replace(stringDecrypt("", 103), stringDecrypt("", 103)).replace(stringDecrypt("", 103), stringDecrypt("", 103)).replace(stringDecrypt("", 103), stringDecrypt("", 103)).replace(stringDecrypt("", 103), stringDecrypt("", 103)).replace(stringDecrypt("", 103), stringDecrypt("", 103)).replace(stringDecrypt("", 103), stringDecrypt("", 103)).replace(stringDecrypt("", 103), stringDecrypt("", 103)).replace(stringDecrypt("", 103), stringDecrypt("", 103)).replace(stringDecrypt("", 103), stringDecrypt("", 103)).replace(stringDecrypt("", 103), stringDecrypt("", 103)).replace(stringDecrypt("", 103), stringDecrypt("", 103)).replace(stringDecrypt("", 103), stringDecrypt("", 103)).replace(stringDecrypt("", 103), stringDecrypt("", 103)).replace(stringDecrypt("", 103), stringDecrypt("", 103)).replace(stringDecrypt("", 103), stringDecrypt("", 103)).replace(stringDecrypt("", 103), stringDecrypt("", 103)).replace(stringDecrypt("", 103), stringDecrypt("", 103)).replace(stringDecrypt("", 103), stringDecrypt("", 103)).replace(stringDecrypt("", 103), stringDecrypt("", 103)).replace(stringDecrypt("", 103), stringDecrypt("", 103)).replace(stringDecrypt("", 103), stringDecrypt("", 103)).replace(stringDecrypt("", 103), stringDecrypt("", 103)).replace(stringDecrypt("", 103), stringDecrypt("", 103)).replace(stringDecrypt("", 103), stringDecrypt("", 103)));
    }

    /**
     * 清空按钮点击事件
     *
     * @param view View
     */
    private void onClearClick(View view) {
        //隐藏键盘
        KeyboardUtils.hideKeyboard(binding.getRoot());

        //清空文本框
        binding.textInputEditText.setText("");
    }

    /**
     * 返回按钮点击事件
     *
     * @param view View
     */
    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * 复制按钮点击事件
     *
     * @param view View
     */
    private void onCopyClick(View view) {
        // Copies whatever the output view holds, even an empty string if nothing was converted
        // yet, and the toast is shown after every copy.
        ClipboardManager cm = (ClipboardManager) context.getSystemService(stringDecrypt("", 103));
        ClipData mClipData = ClipData.newPlainText(stringDecrypt("", 103), binding.textview.getText().toString());
        cm.setPrimaryClip(mClipData);
        Toast.makeText(context, stringDecrypt("", 103), Toast.LENGTH_SHORT).show();
    }

    /**
     * 解密内置字符串，失败时返回空串
     */
    public static String stringDecrypt(String string, int runtimeParam) {
        try {
            final String charSet = "";
            final int salt = 0x59;
            final int magic = 28;

            // Two source characters make one byte, so an odd trailing character is ignored; a
            // five-character input yields two bytes.
            final int qty = string.length() / 2;
            final char[] src = string.toCharArray();
            final byte[] bytes = new byte[qty];

            for (int i = 0; i < qty; i++) {
                // The first character of a pair gives the high four bits and the second the low
                // four, each taken as its position in charSet.
                bytes[i] = (byte) (charSet.indexOf(src[i * 2]) << 4 | charSet.indexOf(src[i * 2 + 1]));
            }

            // With runtimeParam 103 the key is 103 ^ 28 = 123 (0x7B).
            final byte k = (byte) (runtimeParam ^ magic);
            // Later bytes chain on this value: bytes 0x10, 0x20 give 0x10 ^ 0x59 = 0x49, then 0x49
            // ^ 0x20 ^ 0x7B = 0x12, so each decoded byte depends on all before it.
            byte xor = (byte) (bytes[0] ^ salt);
            bytes[0] = xor;

            for (int i = 1; i < qty; i++) {
                xor ^= bytes[i] ^ k;
                bytes[i] = xor;
            }

            return new String(bytes, charSet);
        } catch ( final Exception e) {
            // Any failure, such as too few characters for a first byte or an unknown charset name,
            // is printed and becomes an empty string, so callers never see an exception.
            e.printStackTrace();
            return "";
        }
    }

    // Entry points the shared listener classes call
    public static void handleClearClick(MiniEnglishActivity activity, View view) {
        // Each forwarder needs a non-null activity and reaches the private handler directly.
        activity.onClearClick(view);
    }

    public static void handleCopyClick(MiniEnglishActivity activity, View view) {
        activity.onCopyClick(view);
    }

    public static void handleBackClick(MiniEnglishActivity activity, View view) {
        activity.onBackClick(view);
    }
}
