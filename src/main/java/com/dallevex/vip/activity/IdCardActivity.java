/*
 * Provides a lookup screen: the user types a query, and the query button sends it, appended to a
 * URL prefix, through a request built by ImageClickAndLabelDispatcher with a loading dialog.
 * DecodingResponseConverter delivers the result as a String, which is shown with an animated
 * transition, or an alert with the exception text on failure. Other buttons clear the input and
 * result or copy the result to the clipboard. Static wrappers let shared click-listener classes
 * trigger the query and clear actions.
 */
package com.dallevex.vip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.exoplayer2.drm.KeyboardUtils;
import com.google.android.exoplayer2.ImageClickAndLabelDispatcher;
import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityIdCardBinding;
import com.dallevex.vip.utils.DecodingResponseConverter;
import com.dallevex.vip.utils.UiUtils;

@Inverse("\u8eab\u4efd\u8bc1\u5f52\u5c5e\u5730")
public class IdCardActivity extends BaseActivity<ActivityIdCardBinding> {

    @Override
    public void initActivity(Bundle _savedInstanceState) {
        // Dark status-bar text and navigation icons are used unless uiMode equals exactly
        // night-yes combined with the normal UI type.
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar)
            .statusBarDarkFont(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL))
            .navigationBarDarkIcon(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL))
            .init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 101));
        binding.ctl.setSubtitle(stringDecrypt("", 101));
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        UiUtils.applyWindowInsetsPadding(binding.linear, 10);
        binding.button1.setOnClickListener(this::onClearClick);
        binding.button2.setOnClickListener(this::onQueryClick);
        binding.copy.setOnClickListener(this::onCopyClick);
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 101);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Hides the soft keyboard and empties both the input and the displayed result.
     */
    private void onClearClick(View view) {
        KeyboardUtils.hideKeyboard(binding.getRoot());
        binding.textInputEditText.setText("");
        binding.textview.setText("");
    }

    /**
     * Empty input only shows a toast and sends no request.
     */
    private void onQueryClick(View view) {
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            Toast.makeText(context, stringDecrypt("", 101), Toast.LENGTH_SHORT).show();
        } else {
            // The request shows a loading dialog itself, so both callbacks must dismiss it.
            var _request = ImageClickAndLabelDispatcher.newRequestWithLoading(context);
            // The input text is appended to the URL prefix unchanged, with no encoding step here.
            _request.url = stringDecrypt("", 101) + binding.textInputEditText.getText();
            _request.build().enqueue(new DecodingResponseConverter(1) {

                @Override
                public void onSuccess(Object o) {
                    // The converter is expected to deliver a String; any other type makes this
                    // cast throw.
                    String responseMessage = (String) o;
                    UiUtils.dismissLoadingDialog();
                    // The delayed transition animates the layout change caused by the new result
                    // text.
                    TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                    binding.textview.setText(responseMessage);
                }

                @Override
                public void onError(Exception e) {
                    UiUtils.dismissLoadingDialog();
                    // The alert has an empty title and shows the exception's toString text.
                    UiUtils.showAlertDialog(IdCardActivity.this.context, "", e.toString());
                }
            });
        }
    }

    private void onCopyClick(View view) {
        // Looks the system service up by a string name and casts it to ClipboardManager.
        var e = (ClipboardManager) context.getSystemService(stringDecrypt("", 101));
        // Copies the result text as currently displayed, even when it is empty.
        e.setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 101), binding.textview.getText().toString()));
        Toast.makeText(context, stringDecrypt("", 101), Toast.LENGTH_SHORT).show();
    }

    // Decodes a hex-encoded string whose bytes are chained with XOR.
    public static String stringDecrypt(String strP, int keyP) {
        try {
            int len = strP.length() / 2;

        byte[] lbuf = new byte[len];
        char[] cdata = strP.toCharArray();

        for (int i = 0; i < len; i++) {
            lbuf[i] = (byte) (("".indexOf(cdata[2 * i]) << 4)
                    | ("".indexOf(cdata[2 * i + 1])));

        }
        // Same decoding steps as in IconMakerActivity but with different constants, so the same
        // input decodes differently in the two classes.
        byte key = (byte) (keyP ^ 0x44);
        lbuf[0] ^= 0x5d;
        for (int i = 1; i < len; i++) {
            lbuf[i] = (byte) (lbuf[i] ^ lbuf[i - 1] ^ key);
        }
        // Any exception while decoding is printed and an empty string is returned.
        String decoded = new String(lbuf, "");
        return decoded;
    } catch (Exception e) {
        e.printStackTrace();
        return "";
    }
    }

    // Entry points used by the shared click-listener classes
    public static void onIdCardClick(IdCardActivity activity, View view) {
        activity.onQueryClick(view);
    }

    public static void onIdCardCloseClick(IdCardActivity activity, View view) {
        activity.onClearClick(view);
    }
}
