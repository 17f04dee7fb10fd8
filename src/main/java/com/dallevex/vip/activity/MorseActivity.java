/*
 * Converts between plain text and Morse code with MorseCodec: one button runs the codec's decode
 * on the input, the other its encode, and the result or a fallback message appears in a text view
 * that the copy button puts on the clipboard. initActivity wires each control to a private
 * handler, and static handle methods forward to them for outside callers. Every shown string comes
 * from stringDecrypt, which here uses its own salt and magic values.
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
import com.dallevex.vip.databinding.ActivityMorseBinding;
import com.dallevex.vip.utils.MorseCodec;

@Inverse("")
public class MorseActivity extends BaseActivity<ActivityMorseBinding> {
    /**
     * 页面标识
     *
     * @return String
     */
    @Override
    public String getPageName() {
        return stringDecrypt("", 97);
    }

    /**
     * 初始化页面
     *
     * @param savedInstanceState Bundle
     */
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();

        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 97));
        binding.ctl.setSubtitle(stringDecrypt("", 97));

        binding.toolbar.setNavigationOnClickListener( (view) -> onBackClick(view) );
        com.dallevex.vip.utils.UiUtils.applyWindowInsetsPadding(binding.linear, 10);
        // button1 is bound to onTranslateClick, which calls decode, and button2 to onDecodeClick,
        // which calls encode; keep layout and handlers in step when changing either.
        binding.button1.setOnClickListener( (view) -> onTranslateClick(view) );
        binding.button2.setOnClickListener( (view) -> onDecodeClick(view) );
        binding.copy.setOnClickListener( (view) -> onCopyClick(view) );
    }

    private void onDecodeClick(View view) {
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            Toast.makeText(context, stringDecrypt("", 97), Toast.LENGTH_SHORT).show();
            return;
        }

        //隐藏键盘
        KeyboardUtils.hideKeyboard(binding.getRoot());

        // A new codec is built per click, so no codec state carries over between conversions; any
        // exception replaces the output with the fallback message instead of leaving the old
        // result.
        try {
            MorseCodec mort = new MorseCodec();
            binding.textview.setText(mort.encode(String.valueOf(binding.textInputEditText.getText())));
        } catch (Exception e){
            e.printStackTrace();
            binding.textview.setText(stringDecrypt("", 97));
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onTranslateClick(View view) {
        // Empty or null input shows a toast and returns before the codec runs.
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            Toast.makeText(context, stringDecrypt("", 97), Toast.LENGTH_SHORT).show();
            return;
        }

        //隐藏键盘
        KeyboardUtils.hideKeyboard(binding.getRoot());

        try {
            MorseCodec mort = new MorseCodec();
            binding.textview.setText(mort.decode(String.valueOf(binding.textInputEditText.getText())));
        } catch (Exception e){
            e.printStackTrace();
            binding.textview.setText(stringDecrypt("", 97));
        }
    }

    /**
     * 复制按钮点击事件
     *
     * @param view View
     */
    private void onCopyClick(View view) {
        // Copies the current output text, which may be the fallback message after a failed
        // conversion.
        ClipboardManager cm = (ClipboardManager) context.getSystemService(stringDecrypt("", 97));
        ClipData mClipData = ClipData.newPlainText(stringDecrypt("", 97), binding.textview.getText().toString());
        cm.setPrimaryClip(mClipData);
        Toast.makeText(context, stringDecrypt("", 97), Toast.LENGTH_SHORT).show();
    }

    /**
     * 解密内置字符串，失败时返回空串
     */
    public static String stringDecrypt(String string, int runtimeParam) {
        try {
            final String charSet = "";
            final int salt = 0x5f;
            final int magic = 121;

            final int qty = string.length() / 2;
            final char[] src = string.toCharArray();
            final byte[] bytes = new byte[qty];

            // Each character pair forms one byte from two charSet positions, high four bits first;
            // a trailing odd character is dropped.
            for (int i = 0; i < qty; i++) {
                bytes[i] = (byte) (charSet.indexOf(src[i * 2]) << 4 | charSet.indexOf(src[i * 2 + 1]));
            }

            // With runtimeParam 97 the key is 97 ^ 121 = 24 (0x18); strings prepared for another
            // salt and magic pair would not come out right here.
            final byte k = (byte) (runtimeParam ^ magic);
            byte xor = (byte) (bytes[0] ^ salt);
            bytes[0] = xor;

            // Each output byte is the running XOR of every earlier decoded value, the input byte
            // and the key, so one wrong input byte changes every byte after it.
            for (int i = 1; i < qty; i++) {
                xor ^= bytes[i] ^ k;
                bytes[i] = xor;
            }

            return new String(bytes, charSet);
        } catch ( final Exception e) {
            // Failures are printed and yield an empty string rather than propagating to the
            // caller.
            e.printStackTrace();
            return "";
        }
    }

    // Entry points the shared listener classes call
    public static void handleBackClick(MorseActivity activity, View view) {
        // Static forwarders let code outside the class reach the private handlers; each needs a
        // non-null activity.
        activity.onBackClick(view);
    }

    public static void handleTranslateClick(MorseActivity activity, View view) {
        activity.onTranslateClick(view);
    }

    public static void handleDecodeClick(MorseActivity activity, View view) {
        activity.onDecodeClick(view);
    }
}
