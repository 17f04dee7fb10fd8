/*
 * Takes a typed query, appends it URL-encoded to a request prefix, and shows the returned text in
 * a result view that can then be copied or cleared. initActivity sets up the bars and toolbar and
 * attaches listener objects to the toolbar and three buttons, which reach the private handlers
 * through the static dispatch methods at the end. Toast texts, titles, the page name, the
 * clipboard service name and the request prefix all come from stringDecrypt.
 */
package com.dallevex.vip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.exoplayer2.ImageClickAndLabelDispatcher;
import com.google.android.exoplayer2.drm.KeyboardUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityLrcSearchBinding;
import com.dallevex.vip.utils.DecodingResponseConverter;
import com.dallevex.vip.utils.UiUtils;

@Inverse("")
public class LrcSearchActivity extends BaseActivity<ActivityLrcSearchBinding> {

    private void onSearchClick(View _view) {
        // An empty field only shows a toast, and no request is sent.
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            Toast.makeText(context, stringDecrypt("", 91), Toast.LENGTH_SHORT).show();
        } else {
            http.RequestBuilder builder = ImageClickAndLabelDispatcher.newRequestWithLoading(context);
            // Uri.encode percent-encodes the query, so a query like rock & roll is appended as
            // rock%20%26%20roll instead of breaking the URL.
            builder.url = (stringDecrypt("", 91) + Uri.encode(String.valueOf(binding.textInputEditText.getText())));
            builder.build().enqueue(new DecodingResponseConverter(1) {
                @Override
                public final void onSuccess(Object result) {
                    // The cast throws ClassCastException if the converter delivers anything other
                    // than a String.
                    String response = (String) result;
                    UiUtils.dismissLoadingDialog();
                    // Starting the transition before setText makes the layout change caused by the
                    // new text animate instead of jumping.
                    TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                    binding.textview.setText(response);
                }

                @Override
                public final void onError(Exception e) {
                    // dismissLoadingDialog runs on both the success and error paths, so the
                    // indicator is taken down whichever way the request ends.
                    UiUtils.dismissLoadingDialog();
                    UiUtils.showAlertDialog(context, "", e.toString());
                }
            });
        }
    }

    private void onClearClick(View _view) {
        // Hides the keyboard, then empties both the query and the result, so a later copy picks up
        // empty text.
        KeyboardUtils.hideKeyboard(binding.getRoot());
        binding.textInputEditText.setText("");
        binding.textview.setText("");
    }

    private void onCopyClick(View _view) {
        // The service name comes from stringDecrypt and the result is cast straight to
        // ClipboardManager, so any other service type fails with ClassCastException.
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(stringDecrypt("", 91));
        // Copies whatever the result view currently shows, which is empty text if no search has
        // succeeded yet.
        clipboardManager.setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 91), binding.textview.getText().toString()));
        Toast.makeText(context, stringDecrypt("", 91), Toast.LENGTH_SHORT).show();
    }

    private void onBackClick(View _view) {
        onBackPressed();
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 91);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Dark status and navigation icons are used unless uiMode is exactly 33, night mode yes
        // combined with the normal UI type; any other combination keeps dark icons.
        ImmersionBar.with(this)
                .transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont((getResources().getConfiguration().uiMode != 33))
                .navigationBarDarkIcon((getResources().getConfiguration().uiMode != 33))
                .init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 91));
        binding.ctl.setSubtitle(stringDecrypt("", 91));
        binding.toolbar.setNavigationOnClickListener(new MultiActionClickListener(this, 3));
        UiUtils.applyWindowInsetsPadding(binding.linear, 10);
        binding.button1.setOnClickListener(new MultiViewClickListener(this, 4));
        binding.button2.setOnClickListener(new ClickRouter(this, 3));
        binding.copy.setOnClickListener(new FeatureClickListener(this, 5));
    }

    // Decodes the hex string, then undoes the chained XOR
    public static String stringDecrypt(String hexStr, int key) {
        try {
            String seedStr = "";
            int len = hexStr.length() / 2;
            char[] hexChars = hexStr.toCharArray();
            byte[] encrypted = new byte[len];
            for (int i = 0; i < len; i++) {
                // Each pair of characters becomes one byte: the first character's position in
                // seedStr gives the high four bits and the second's gives the low four.
                int hi = seedStr.indexOf(hexChars[2 * i]) << 4;
                int lo = seedStr.indexOf(hexChars[2 * i + 1]);
                encrypted[i] = (byte) (hi | lo);
            }
            // With key 91 the per-byte mask is 0x5B ^ 0x15 = 0x4E, which is 78.
            byte seedByte = (byte) (key ^ 0x15);
            encrypted[0] = (byte) (encrypted[0] ^ 0x32);
            for (int i = 1; i < encrypted.length; i++) {
                // Each byte is XORed with the mask and with the previous byte as already
                // transformed, so the loop must run upward from index 1 for the chain to come out
                // right.
                encrypted[i] = (byte) (encrypted[i] ^ encrypted[i - 1] ^ seedByte);
            }
            return new String(encrypted, "");
        } catch (Exception e) {
            // Any failure is printed and turned into an empty string, so callers receive text
            // rather than an exception.
            e.printStackTrace();
            return "";
        }
    }

    // Entry points used by the shared click-listener classes
    public static void dispatchCopyClick(LrcSearchActivity activity, View view) {
        activity.onCopyClick(view);
    }

    public static void dispatchClearClick(LrcSearchActivity activity, View view) {
        activity.onClearClick(view);
    }

    public static void dispatchBackClick(LrcSearchActivity activity, View view) {
        activity.onBackClick(view);
    }

    public static void dispatchSearchClick(LrcSearchActivity activity, View view) {
        activity.onSearchClick(view);
    }
}
