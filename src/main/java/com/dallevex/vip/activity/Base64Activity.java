/*
 * A Base64 encoder and decoder screen: the user types text, taps one of two buttons to encode or
 * decode it, and the result appears in a text view that can be copied to the clipboard.
 * initActivity sets up the transparent bars and the toolbar, then attaches listener objects to the
 * toolbar and the three buttons. The private handlers are reached through the public static
 * dispatch methods at the end of the class. Every user-visible string, the charset and the
 * clipboard service name are produced at runtime by stringDecrypt, always with seed 89.
 */
package com.dallevex.vip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import com.google.android.exoplayer2.drm.KeyboardUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityBase64Binding;
import com.dallevex.vip.utils.UiUtils;

import java.io.UnsupportedEncodingException;

@Inverse({""})
public class Base64Activity extends BaseActivity<ActivityBase64Binding> {

    @Override
    public String getPageName() {
        return stringDecrypt("", 89);
    }

    @Override
    public void initActivity(Bundle _savedInstanceState) {
        // 沉浸式状态栏设置
        ImmersionBar.with(this)
                .transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL))
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL))
                .init();
        
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 89));
        binding.ctl.setSubtitle(stringDecrypt("", 89));
        // The listener objects are built with this activity and an integer; the static dispatch
        // methods at the bottom are the public way into the private click handlers.
        binding.toolbar.setNavigationOnClickListener(new MainClickListener(this, 2));
        UiUtils.applyWindowInsetsPadding(binding.linear, 10);
        binding.button1.setOnClickListener(new ActivityClickDispatcher4(this, 0));
        binding.button2.setOnClickListener(new ButtonClickDispatcher(this, 0));
        binding.copy.setOnClickListener(new ActivityClickDispatcher3(this, 1));
    }
    
    private void handleBackClick(View view) {
        onBackPressed();
    }
    
    private void handleDecodeClick(View view) {
        // Empty or null input only shows a toast, so the Base64 helpers never receive empty text
        // from here.
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            Toast.makeText(context, stringDecrypt("", 89), Toast.LENGTH_SHORT).show();
        } else {
            KeyboardUtils.hideKeyboard(binding.getRoot());
            try {
                // Base64.decode throws IllegalArgumentException on malformed input, and the catch
                // below turns that into a fixed message instead of leaving the previous result on
                // screen.
                binding.textview.setText(base64Decode(String.valueOf(binding.textInputEditText.getText()), stringDecrypt("", 89)));
            } catch (Exception e) {
                e.printStackTrace();
                binding.textview.setText(stringDecrypt("", 89));
            }
        }
    }
    
    private void handleEncodeClick(View view) {
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            Toast.makeText(context, stringDecrypt("", 89), Toast.LENGTH_SHORT).show();
        } else {
            KeyboardUtils.hideKeyboard(binding.getRoot());
            try {
                // Base64.DEFAULT wraps lines and ends the output with a newline, so encoding "hi"
                // gives "aGk=\n" rather than "aGk=".
                binding.textview.setText(base64Encode(String.valueOf(binding.textInputEditText.getText()), stringDecrypt("", 89)));
            } catch (Exception e) {
                e.printStackTrace();
                binding.textview.setText(stringDecrypt("", 89));
            }
        }
    }
    
    // Copies whatever the text view currently shows, including the failure message or text that
    // has never been filled in.
    private void handleCopyClick(View view) {
        ((ClipboardManager) context.getSystemService(stringDecrypt("", 89)))
                .setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 89), binding.textview.getText().toString()));
        Toast.makeText(context, stringDecrypt("", 89), Toast.LENGTH_SHORT).show();
    }
    
    // An empty or null charset falls back to a default from stringDecrypt, and an unsupported
    // charset gives "" instead of an exception. Malformed Base64 still throws to the caller; for
    // example, "aGk=" decodes to "hi" under an ASCII-compatible charset.
    private String base64Decode(String input, String charset) {
        String c = charset;
        if (TextUtils.isEmpty(c)) {
            c = stringDecrypt("", 89);
        }
        byte[] bytes = Base64.decode(input, Base64.DEFAULT);
        String decode;
        try {
            decode = new String(bytes, c);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            decode = "";
        }
        return decode;
    }
    
    // getBytes(c) is where an unsupported charset fails; that case returns "" while the input is
    // left untouched.
    private String base64Encode(String input, String charset) {
        String c = charset;
        if (TextUtils.isEmpty(c)) {
            c = stringDecrypt("", 89);
        }
        String encode;
        try {
            encode = Base64.encodeToString(input.getBytes(c), Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            encode = "";
        }
        return encode;
    }

    // Each pair of input characters becomes one byte, so a trailing odd character is ignored. The
    // first character's index in the lookup string forms the high nibble and the second's forms
    // the low nibble. The seed is _intseed XOR 0x6e; with 89 (0x59) it is 0x37. Any exception is
    // printed and "" is returned.
    public static String stringDecrypt(String _in, int _intseed) {
        try {
            int len = _in.length()/2;
            char[] chars = _in.toCharArray();
            byte[] bytes = new byte[len];
            for (int i=0; i<len; ++i) {
                bytes[i] = (byte)("".indexOf(chars[i*2])<<4| "".indexOf(chars[i*2+1]));
            }
            byte seed = (byte)(_intseed ^ 0x6e);
            bytes[0] = (byte)(bytes[0] ^ 0x28);
            for (int i=1; i<len; ++i) {
                // bytes[i-1] has already been decoded at this point, so each byte depends on the
                // plain value of the one before it and the loop must run in order.
                bytes[i] = (byte)(bytes[i] ^ bytes[i-1] ^ seed);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // These public static wrappers are the only route from other classes into the private
    // handlers.
    public static void dispatchBackClick(Base64Activity _activity, View view) { _activity.handleBackClick(view); }
    public static void dispatchDecodeClick(Base64Activity _activity, View view) { _activity.handleDecodeClick(view); }
    public static void dispatchEncodeClick(Base64Activity _activity, View view) { _activity.handleEncodeClick(view); }
    public static void dispatchCopyClick(Base64Activity _activity, View view) { _activity.handleCopyClick(view); }
}
