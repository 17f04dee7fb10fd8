/*
 * Runs a lookup screen where the user types or pastes a query and presses the keyboard's search
 * action to send an HTTP request with the query built into the URL. When the response arrives it
 * is parsed with Gson into maps, and a result card is revealed with one text field and a joined
 * list of strings from a nested object. The input layout's error state is set when a search is
 * attempted with empty input and cleared on the next edit. Request and parsing strings are decoded
 * by stringDecrypt and decryptResponseString, which share one scheme but use different fixed keys.
 */
package com.dallevex.vip.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.exoplayer2.ImageClickAndLabelDispatcher;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityRubbishBinding;
import com.dallevex.vip.utils.DecodingResponseConverter;
import com.dallevex.vip.utils.UiUtils;
import http.RequestBuilder;

import java.util.ArrayList;
import java.util.HashMap;

@Inverse("")
public class RubbishActivity extends BaseActivity<ActivityRubbishBinding> {

    private HashMap<String, Object> map = new HashMap<>();
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    private void backClick(View view) {
        onBackPressed();
    }

    /**
     * Replaces the whole input text with the clipboard text, so anything already typed is lost.
     */
    private void pasteClick(View view) {
        binding.textInputEditText.setText(UiUtils.getClipboardText(context));
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 111);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 111));
        binding.ctl.setSubtitle(stringDecrypt("", 111));
        binding.toolbar.setNavigationOnClickListener(view -> backClick(view));
        UiUtils.applyWindowInsetsPadding(binding.linear, 10);
        // Clears the error on every edit, so the empty-input error from a search attempt
        // disappears as soon as the user types.
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }

        });
        // Only the search action is handled and always reported as consumed; other editor actions
        // return false so the system handles them.
        binding.textInputEditText.setOnEditorActionListener((v, actionId, event) -> {
            switch (actionId) {
                case EditorInfo.IME_ACTION_SEARCH:
                    if (!TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
                        // The request is sent only when no VPN is reported; otherwise the search
                        // action does nothing visible.
                        if (!UiUtils.isVpnConnected()) {
                            RequestBuilder request = ImageClickAndLabelDispatcher.newRequestWithLoading(context);
                            // The same URI-encoded query is inserted twice between three decoded
                            // URL fragments.
                            request.url = (stringDecrypt("", 111) + Uri.encode(String.valueOf(binding.textInputEditText.getText())) + stringDecrypt("", 111) + Uri.encode(String.valueOf(binding.textInputEditText.getText())) + stringDecrypt("", 111));
                            request.build().enqueue(new DecodingResponseConverter(1) {
                                @Override
                                public void onSuccess(Object response) {
                                    String _response = (String) response;
                                    // Closes the loading dialog before parsing, so it is closed
                                    // even if parsing fails afterwards.
                                    UiUtils.dismissLoadingDialog();
                                    try {
                                        HashMap<String, Object> responseMap = new Gson().fromJson(_response, new TypeToken<HashMap<String, Object>>() {
                                        }.getType());
                                        // Gson reads nested JSON objects inside a map as its own
                                        // generic map type, so the nested value is written back to
                                        // JSON and parsed again to obtain a typed HashMap.
                                        HashMap<String, Object> dataMap = new Gson().fromJson(new Gson().toJson(responseMap.get(decryptResponseString(""))), new TypeToken<HashMap<String, Object>>() {
                                        }.getType());
                                        // Animates the layout change so the result card fades in
                                        // and the layout shifts smoothly instead of jumping.
                                        TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                                        binding.cardview.setVisibility(View.VISIBLE);
                                        binding.textview1.setText((CharSequence) dataMap.get(decryptResponseString("")));
                                        // Converts the nested JSON array to a String array through
                                        // the same JSON round trip.
                                        String[] ary = ((ArrayList<String>) new Gson().fromJson(new Gson().toJson(dataMap.get(decryptResponseString(""))), new TypeToken<ArrayList<String>>() {
                                        }.getType())).toArray(new String[0]);
                                        StringBuilder sb = new StringBuilder();
                                        for (String str : ary) {
                                            // Every item, including the last, gets the separator
                                            // appended; trim then drops trailing whitespace from
                                            // the joined text.
                                            sb.append(str).append(decryptResponseString(""));
                                        }
                                        binding.textview2.setText(sb.toString().trim());
                                    } catch (JsonSyntaxException e) {
                                        e.printStackTrace();
                                    } catch (NullPointerException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onError(Exception exception) {
                                    // On a network error the loading dialog is closed and nothing
                                    // else changes on the screen.
                                    UiUtils.dismissLoadingDialog();
                                }
                            });
                        }
                    } else {
                        // An empty query turns on the input layout's error and shows a decoded
                        // message; the error is cleared by the text watcher on the next edit.
                        binding.textInputLayout.setErrorEnabled(true);
                        binding.textInputLayout.setError(stringDecrypt("", 111));
                    }
                    return true;
            }
            return false;
        });
        binding.textInputLayout.setEndIconOnClickListener(view -> pasteClick(view));
    }

    // Decodes the strings used while reading the response, with their own fixed keys
    private static String decryptResponseString(String encryptedData) {
        // Uses the same hex decoding and rolling XOR as stringDecrypt, but with a fixed chain key
        // 117 and a first-byte mask 0x6a instead of values derived from a parameter.
        try {
            int k0 = encryptedData.length() / 2;
            char[] hexData = encryptedData.toCharArray();
            byte[] encbuf = new byte[k0];
            for (int index0 = 0; index0 < k0; index0++) {
                int index = index0 * 2;
                encbuf[index0] = (byte) (("".indexOf(hexData[index]) << 4) | "".indexOf(hexData[index + 1]));
            }
            byte k1 = (byte) 117;
            byte pw = (byte) (encbuf[0] ^ 0x6a);
            encbuf[0] = pw;
            for (int index = 1; index < k0; index++) {
                pw = (byte) (pw ^ encbuf[index] ^ k1);
                encbuf[index] = pw;
            }
            return new String(encbuf, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Decodes a hex string and undoes a rolling XOR keyed by strKey
    public static String stringDecrypt(String encryptedData, int strKey) {
        try {
            int k0 = encryptedData.length() / 2;
            char[] hexData = encryptedData.toCharArray();
            byte[] encbuf = new byte[k0];
            for (int index0 = 0; index0 < k0; index0++) {
                int index = index0 * 2;
                encbuf[index0] = (byte) (("".indexOf(hexData[index]) << 4) | "".indexOf(hexData[index + 1]));
            }
            // With strKey 111 the chain key is 111 ^ 0x42 = 45 (0x2d); the first byte is XORed
            // with 0x13 and each later byte with the previous output and 45.
            byte k1 = (byte) (strKey ^ 0x42);
            byte pw = (byte) (encbuf[0] ^ 0x13);
            encbuf[0] = pw;
            for (int index = 1; index < k0; index++) {
                pw = (byte) (pw ^ encbuf[index] ^ k1);
                encbuf[index] = pw;
            }
            // A failure anywhere, including a bad charset name, is logged and yields an empty
            // string.
            return new String(encbuf, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Entry points used by the shared click-listener classes
    public static void handleClick(RubbishActivity activity, View view) {
        // Despite its name, this entry point runs the back-navigation handler.
        activity.backClick(view);
    }
}
