/*
 * Rewrites the text in one input field into the style picked from a dropdown of ten decoded names,
 * shows the result below, and copies it to the clipboard on request. initActivity fills the
 * dropdown and connects the convert, clear, copy and back buttons to listener objects, and those
 * call back through the static dispatch methods. A style is picked by exact label text, so the
 * dropdown entries and the labels tested in bindConvertClick must decode to the same strings. All
 * visible text and the clipboard service name come from stringDecrypt.
 */
package com.dallevex.vip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.exoplayer2.drm.KeyboardUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivitySpecialTextBinding;
import com.dallevex.vip.utils.UiUtils;

@Inverse("特殊文本生成")
public class SpecialTextActivity extends BaseActivity<ActivitySpecialTextBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Icons stay dark unless uiMode is exactly 33, which is night mode with the normal UI
        // type.
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont((getResources().getConfiguration().uiMode == 33) ? false : true).navigationBarDarkIcon((getResources().getConfiguration().uiMode == 33) ? false : true).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 16));
        binding.ctl.setSubtitle(stringDecrypt("", 16));
        binding.toolbar.setNavigationOnClickListener(new com.google.android.material.sidesheet.LayoutSwitchAndBackClickDispatcher(this, 8));
        UiUtils.applyWindowInsetsPadding(binding.linear, 10);
        // These ten style names fill the dropdown in this order, and bindConvertClick compares the
        // selected text against them in turn.
        String[] array = new String[]{stringDecrypt("", 16), stringDecrypt("", 16), stringDecrypt("", 16), stringDecrypt("", 16), stringDecrypt("", 16), stringDecrypt("", 16), stringDecrypt("", 16), stringDecrypt("", 16), stringDecrypt("", 16), stringDecrypt("", 16)};
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, array);
        // The chosen style is read back as this field's plain text. If the text matches no label,
        // convert leaves the result view unchanged.
        binding.textInputEditText1.setAdapter(arrayAdapter);
        binding.button1.setOnClickListener(new ActivityClickListener3(this, 4));
        binding.button2.setOnClickListener(new ViewClickDispatcher2(this, 6));
        binding.copy.setOnClickListener(new ActivityClickListener(this, 3));
    }


    @Override
    public String getPageName() {
        return stringDecrypt("", 16);
    }

    // Entry points used by the shared listener classes
    public static void dispatchConvertClick(SpecialTextActivity activity, View view) {
        activity.bindConvertClick(view);
    }

    public static void dispatchClearClick(SpecialTextActivity activity, View view) {
        activity.bindClearClick(view);
    }

    public static void dispatchCopyClick(SpecialTextActivity activity, View view) {
        activity.bindCopyClick(view);
    }

    public static void dispatchBackClick(SpecialTextActivity activity, View view) {
        activity.bindBackClick(view);
    }

    private void bindBackClick(View view){
        onBackPressed();
    }

    private void bindClearClick(View view){
        // Clears the input and the result, but keeps the chosen style, so the next convert uses it
        // again.
        KeyboardUtils.hideKeyboard(binding.getRoot());
        binding.textInputEditText.setText("");
        binding.textview.setText("");
    }

    private void bindConvertClick(View view) {
        // Empty input only shows a toast, and the previous result stays on screen.
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            Toast.makeText(context, stringDecrypt("", 16), Toast.LENGTH_SHORT).show();
        } else {
            KeyboardUtils.hideKeyboard(binding.getRoot());
            // Each style is tested by a separate if, not else-if, so if two labels decode to the
            // same text, the later branch's output wins. Any exception is swallowed, leaving the
            // last result that was set.
            try {
                if (binding.textInputEditText1.getText().toString().equals(stringDecrypt("", 16))) {
                    // Most styles rebuild the whole input with String.replace. The third adds a
                    // decoded prefix instead. The eighth chains a second replace, and the tenth
                    // does both replaces and then appends a decoded suffix.
                    binding.textview.setText(binding.textInputEditText.getText().toString().replace("", stringDecrypt("", 16)));
                }
                if (binding.textInputEditText1.getText().toString().equals(stringDecrypt("", 16))) {
                    binding.textview.setText(binding.textInputEditText.getText().toString().replace("", stringDecrypt("", 16)));
                }
                if (binding.textInputEditText1.getText().toString().equals(stringDecrypt("", 16))) {
                    binding.textview.setText(stringDecrypt("", 16) + binding.textInputEditText.getText().toString());
                }
                if (binding.textInputEditText1.getText().toString().equals(stringDecrypt("", 16))) {
                    binding.textview.setText(binding.textInputEditText.getText().toString().replace("", stringDecrypt("", 16)));
                }
                if (binding.textInputEditText1.getText().toString().equals(stringDecrypt("", 16))) {
                    binding.textview.setText(binding.textInputEditText.getText().toString().replace("", stringDecrypt("", 16)));
                }
                if (binding.textInputEditText1.getText().toString().equals(stringDecrypt("", 16))) {
                    binding.textview.setText(binding.textInputEditText.getText().toString().replace("", stringDecrypt("", 16)));
                }
                if (binding.textInputEditText1.getText().toString().equals(stringDecrypt("", 16))) {
                    binding.textview.setText(binding.textInputEditText.getText().toString().replace("", stringDecrypt("", 16)));
                }
                if (binding.textInputEditText1.getText().toString().equals(stringDecrypt("", 16))) {
                    binding.textview.setText(binding.textInputEditText.getText().toString().replace("", stringDecrypt("", 16)).replace(stringDecrypt("", 16), ""));
                }
                if (binding.textInputEditText1.getText().toString().equals(stringDecrypt("", 16))) {
                    binding.textview.setText(binding.textInputEditText.getText().toString().replace("", stringDecrypt("", 16)));
                }
                if (binding.textInputEditText1.getText().toString().equals(stringDecrypt("", 16))) {
                    binding.textview.setText(binding.textInputEditText.getText().toString().replace("", stringDecrypt("", 16)).replace(stringDecrypt("", 16), "").concat(stringDecrypt("", 16)));
                }
            } catch (Exception e) {
            }
        }
    }

    private void bindCopyClick(View view) {
        // The system service is looked up by a decoded name and cast to ClipboardManager. Whatever
        // the result view holds, even empty text, is copied as plain text under a decoded label,
        // and a toast confirms it.
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(stringDecrypt("", 16));
        ClipData clipData = ClipData.newPlainText(stringDecrypt("", 16), binding.textview.getText().toString());
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(context, stringDecrypt("", 16), Toast.LENGTH_SHORT).show();
    }

    // Decodes an obfuscated string constant
    public static String stringDecrypt(String data, int key) {
        try {
            // Each pair of characters becomes one byte made of two lookup-string positions, high
            // nibble first, so positions 3 and 10 give 0x3A (58). A trailing odd character is
            // ignored.
            int len = data.length() / 2;
            char[] charArray = data.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                bytes[i] = (byte) ("".indexOf(charArray[pos]) << 4 | "".indexOf(charArray[pos + 1]));
            }
            // With key 16 the mask is 16 ^ 60 = 44. The first byte is XORed with 35 only, and each
            // later byte with the mask and the byte decoded just before it, so the bytes depend on
            // one another in order.
            byte secret = (byte) (key ^ 60);
            byte previousXor = (byte) (bytes[0] ^ 35);
            bytes[0] = previousXor;
            for (int i = 1; i < len; i++) {
                byte current = (byte) (bytes[i] ^ previousXor ^ secret);
                bytes[i] = current;
                previousXor = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            // On any failure, including input too short to give a first byte, the stack trace is
            // printed and the empty string is returned.
            e.printStackTrace();
            return "";
        }
    }
}
