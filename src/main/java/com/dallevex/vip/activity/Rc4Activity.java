/*
 * Runs an RC4 tool screen that takes a plaintext and a key from two input fields and shows the
 * ciphertext either as the library's text result or as lowercase hex. Both encrypt handlers follow
 * the same path: check that neither field is empty, hide the keyboard, encrypt, then write the
 * output or a fallback message into the shared result text view. The copy handler reads that same
 * text view, so it copies whatever the last encrypt click left there. Every user-facing string
 * comes from stringDecrypt. The static invoke methods let other classes reach the private click
 * handlers.
 */
package com.dallevex.vip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.utils.BindingAndCipherUtils;
import com.google.android.exoplayer2.drm.KeyboardUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityRc4Binding;
import com.dallevex.vip.utils.UiUtils;

@Inverse("")
public class Rc4Activity extends BaseActivity<ActivityRc4Binding> {

    private void backClick(View view) {
        onBackPressed();
    }

    /**
     * Checks the plaintext field first, then the key field, so an empty plaintext is reported
     * before the key is looked at, and each case shows its own toast.
     */
    private void textEncryptClick(View view) {
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            Toast.makeText(this.context, stringDecrypt("", 119), Toast.LENGTH_SHORT).show();
        } else {
            if (TextUtils.isEmpty(binding.textInputEditText2.getText())) {
                Toast.makeText(this.context, stringDecrypt("", 119), Toast.LENGTH_SHORT).show();
            } else {
                // Closes the soft keyboard only once both fields are known to be filled, so a
                // failed check leaves it open for correcting the input.
                KeyboardUtils.hideKeyboard(binding.getRoot());
                try {
                    // Passes the plaintext, the key and a third decoded string to the library
                    // call, then puts the returned text straight into the result view.
                    binding.textview.setText(BindingAndCipherUtils.rc4EncryptToBase64(String.valueOf(binding.textInputEditText.getText()), String.valueOf(binding.textInputEditText2.getText()), stringDecrypt("", 119)));
                } catch (Exception e) {
                    // On any encryption failure the stack trace is logged and the result view gets
                    // a fixed message instead of a stale ciphertext.
                    e.printStackTrace();
                    binding.textview.setText(stringDecrypt("", 119));
                }
            }
        }
    }

    /**
     * Uses the same empty-field checks as textEncryptClick, but encrypts to raw bytes and formats
     * them as hex itself.
     */
    private void hexEncryptClick(View view) {
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            Toast.makeText(this.context, stringDecrypt("", 119), Toast.LENGTH_SHORT).show();
        } else {
            if (TextUtils.isEmpty(binding.textInputEditText2.getText())) {
                Toast.makeText(this.context, stringDecrypt("", 119), Toast.LENGTH_SHORT).show();
            } else {
                KeyboardUtils.hideKeyboard(binding.getRoot());
                try {
                    TextView tv = binding.textview;
                    String plain = String.valueOf(binding.textInputEditText.getText());
                    String key = String.valueOf(binding.textInputEditText2.getText());
                    String charset = stringDecrypt("", 119);
                    byte[] paramArray;
                    // An empty or null charset name falls back to the platform default encoding
                    // for the plaintext bytes, so the ciphertext for non-ASCII text can vary
                    // between devices.
                    if ((charset != null) && (!charset.isEmpty())) {
                        paramArray = BindingAndCipherUtils.rc4Encrypt(key, plain.getBytes(charset));
                    }
                    else {
                        paramArray = BindingAndCipherUtils.rc4Encrypt(key, plain.getBytes());
                    }
                    // Show the encrypted bytes as lowercase hex, two digits per byte
                    StringBuffer strbuf = new StringBuffer();
                    for (int i = 0; i < paramArray.length; ++i) {
                        // Masking with 0xFF turns the signed byte into the range 0–255 before
                        // conversion; for example, byte -1 becomes 255, giving "ff", and byte 10
                        // gives "a", which the padding below turns into "0a".
                        String hexStr = Integer.toHexString(paramArray[i] & 0xFF);
                        if (hexStr.length() < 2) {
                            strbuf.append(0);
                        }
                        strbuf.append(hexStr);
                    }
                    tv.setText(strbuf.toString());
                } catch (Exception e) {
                e.printStackTrace();
                binding.textview.setText(stringDecrypt("", 119));
                }
            }
        }
    }

    private void copyClick(View view) {
        // Looks up the clipboard service by a decoded service name and copies the result view's
        // current text as a plain-text clip with a decoded label.
        ClipboardManager cm = (ClipboardManager) context.getSystemService(stringDecrypt("", 119));
        cm.setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 119), binding.textview.getText().toString()));
        Toast.makeText(this.context, stringDecrypt("", 119), Toast.LENGTH_SHORT).show();
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 119);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Makes the system bars transparent over the toolbar and asks for dark bar icons unless
        // the configuration's uiMode equals exactly 33.
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 119));
        binding.ctl.setSubtitle(stringDecrypt("", 119));
        binding.toolbar.setNavigationOnClickListener(view -> backClick(view));
        UiUtils.applyWindowInsetsPadding(binding.linear, 10);
        // Wires each button to its handler; the handlers read the fields only when clicked, so
        // nothing is computed at start-up.
        binding.button1.setOnClickListener(view -> textEncryptClick(view));
        binding.button2.setOnClickListener(view -> hexEncryptClick(view));
        binding.copy.setOnClickListener(view -> copyClick(view));
    }

    // Decodes a hex string and undoes a rolling XOR keyed by strKey
    public static String stringDecrypt(String encryptedData, int strKey) {
        try {
            // Two hex characters make one output byte, so an odd-length input ignores its last
            // character.
            int k0 = encryptedData.length() / 2;
            char[] hexData = encryptedData.toCharArray();
            byte[] encbuf = new byte[k0];
            for (int index0 = 0; index0 < k0; index0++) {
                int index = index0 * 2;
                // Each character's position in the lookup string gives one 4-bit value; the first
                // fills the high nibble and the second the low nibble.
                encbuf[index0] = (byte) (("".indexOf(hexData[index]) << 4) | "".indexOf(hexData[index + 1]));
            }
            // With strKey 119 the chain key is 119 ^ 0x3f = 72 (0x48); for encoded bytes 0x20,
            // 0x30 the first output is 0x20 ^ 0x14 = 0x34 and the second is 0x34 ^ 0x30 ^ 0x48 =
            // 0x4c.
            byte k1 = (byte) (strKey ^ 0x3f);
            byte pw = (byte) (encbuf[0] ^ 0x14);
            encbuf[0] = pw;
            for (int index = 1; index < k0; index++) {
                // Each output byte depends on the previous decoded byte, so the bytes must be
                // processed in order and a single corrupted byte changes every byte after it.
                pw = (byte) (pw ^ encbuf[index] ^ k1);
                encbuf[index] = pw;
            }
            return new String(encbuf, "");
        } catch (Exception e) {
            // Any failure, such as bad input or an unknown charset name, is logged and turned into
            // an empty string instead of being thrown to the caller.
            e.printStackTrace();
            return "";
        }
    }

    // Entry points the shared listener classes call
    public static void invokeCopyClick(Rc4Activity activity, View view) {
        activity.copyClick(view);
    }

    public static void invokeHexEncryptClick(Rc4Activity activity, View view) {
        activity.hexEncryptClick(view);
    }

    public static void invokeBackClick(Rc4Activity activity, View view) {
        activity.backClick(view);
    }

    public static void invokeTextEncryptClick(Rc4Activity activity, View view) {
        activity.textEncryptClick(view);
    }
}
