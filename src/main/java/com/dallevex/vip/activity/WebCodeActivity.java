/*
 * Requests the address the user types and shows the raw reply text on screen. initActivity sets up
 * the toolbar, wires the back button and clears the field's error on every keystroke. It also
 * handles the keyboard's search action: non-empty input becomes the URL of a request with a
 * loading dialog, and the success callback writes the response string into binding.text. Empty
 * input shows an error instead.
 */
package com.dallevex.vip.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.exoplayer2.ImageClickAndLabelDispatcher;
import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityWebCodeBinding;
import com.dallevex.vip.utils.DecodingResponseConverter;
import com.dallevex.vip.utils.UiUtils;

import http.RequestBuilder;

@Inverse("")
public class WebCodeActivity extends BaseActivity<ActivityWebCodeBinding> {

    private void onBackClick(View view) {
        onBackPressed();
    }

    // Decodes an obfuscated string constant.
    public static String stringDecrypt(String hex, int key) {
        // Uses the same chained XOR as the other activities. Each byte after the first becomes the
        // previous result XOR that byte XOR (key ^ 0x2f), so key 99 gives a mask of 0x4c. Failures
        // are printed and return an empty string.
        try {
            int len = hex.length() / 2;
            byte[] bytes = new byte[len];
            char[] charArray = hex.toCharArray();
            for (int i = 0; i < len; i++) {
                bytes[i] = (byte) ("".indexOf(charArray[i * 2]) << 4 | "".indexOf(charArray[i * 2 + 1]));
            }
            byte byte2 = (byte) (key ^ 0x2f);
            byte byte1 = (byte) (bytes[0] ^ 0x4a);
            bytes[0] = byte1;
            for (int i = 1; i < len; i++) {
                byte1 = (byte) (byte1 ^ bytes[i] ^ byte2);
                bytes[i] = byte1;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void callOnBackClick(WebCodeActivity activity, View view) {
        activity.onBackClick(view);
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 99);
    }

    @Override
    public void initActivity(Bundle bundle) {
        ImmersionBar.with(this)
            .transparentBar()
            .titleBar(binding.toolbar)
            .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
            .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
            .init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 99));
        binding.ctl.setSubtitle(stringDecrypt("", 99));
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        UiUtils.applyWindowInsetsPadding(binding.linear, 10);
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // Hides the error left by an empty search as soon as the text changes.
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Returning true marks the search action as handled; other IME actions return false, so
        // their default behaviour still applies.
        binding.textInputEditText.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Non-empty text is used as the URL with no further checks.
                if (!TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
                    RequestBuilder postVariables = ImageClickAndLabelDispatcher.newRequestWithLoading(context);
                    postVariables.url = String.valueOf(binding.textInputEditText.getText());
                    // Both callbacks close the loading dialog. On error nothing else changes, and
                    // the previous text stays on screen.
                    postVariables.build().enqueue(new DecodingResponseConverter(1) {
                        @Override
                        public final void onSuccess(Object res) {
                            UiUtils.dismissLoadingDialog();
                            TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                            // The cast relies on DecodingResponseConverter(1) delivering a String,
                            // and the whole body is shown as received.
                            binding.text.setText(((String) res));
                        }

                        @Override
                        public final void onError(Exception result) {
                            UiUtils.dismissLoadingDialog();
                        }
                    });
                } else {
                    // The error stays visible until the next keystroke, when the watcher above
                    // disables it.
                    binding.textInputLayout.setErrorEnabled(true);
                    binding.textInputLayout.setError(stringDecrypt("", 99));
                }
                return true;
            }
            return false;
        });
    }
}
