/*
 * Sends the user's typed text in a network request and shows seven values taken from the reply.
 * initActivity styles the bars and toolbar and wires the listeners; the floating button runs
 * submitText, which checks the input, builds the request and, in its success callback, cuts a JSON
 * fragment out of the response, parses it into a string map and fills textview1 to textview7.
 * Every visible string, URL part, header name and map key is built at run time by one of two XOR
 * decoders: stringDecrypt for the activity and decryptText inside the callback.
 */
package com.dallevex.vip.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebSettings;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.exoplayer2.ImageClickAndLabelDispatcher;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityIdiomBinding;
import com.dallevex.vip.utils.DecodingResponseConverter;
import com.dallevex.vip.utils.UiUtils;

import java.util.HashMap;

@Inverse("")
public class IdiomActivity extends BaseActivity<ActivityIdiomBinding> {

    @Override
    public String getPageName() {
        return stringDecrypt("", 80);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Dark status-bar text and navigation icons are chosen whenever the configuration's uiMode
        // differs from 33; the toolbar is registered as the title bar so it is padded below the
        // transparent status bar.
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 80));
        binding.ctl.setSubtitle(stringDecrypt("", 80));
        binding.toolbar.setNavigationOnClickListener(view -> goBack(view));
        UiUtils.applyWindowInsetsPadding(binding.linear, 10);
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Any edit clears the error that submitText sets for empty input, so the message
                // disappears as soon as the user types again.
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.fab.setOnClickListener(view -> submitText(view));
    }

    private void goBack(View v) {
        onBackPressed();
    }

    private void submitText(View v) {
        // Empty input only shows the error and sends nothing.
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            binding.textInputLayout.setError(stringDecrypt("", 80));
            binding.textInputLayout.setErrorEnabled(true);
        } else if (!UiUtils.isVpnConnected()) {
            http.RequestBuilder requestBuilder = ImageClickAndLabelDispatcher.newRequestWithLoading(context);
            // The input is URI-encoded before being appended, so spaces and non-ASCII characters
            // survive in the URL.
            requestBuilder.url = stringDecrypt("", 80) + Uri.encode(String.valueOf(binding.textInputEditText.getText()));
            // The header value is the device's default WebView user agent, read through the
            // context.
            requestBuilder.addHeader(stringDecrypt("", 80), WebSettings.getDefaultUserAgent(context));
            requestBuilder.build().enqueue(new DecodingResponseConverter(1) {
                @Override
                public void onSuccess(Object o) {
                    String response = (String) o;
                    // Both callbacks dismiss the loading dialog, so it closes whether the request
                    // succeeds or fails.
                    UiUtils.dismissLoadingDialog();
                    try {
                        // The result layout is shown before parsing, so it stays visible, with its
                        // previous texts, even if the JSON turns out to be malformed.
                        TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                        binding.layout.setVisibility(View.VISIBLE);
                        // The text between two decoded markers has a decoded suffix appended
                        // before Gson parses it into a String-to-String map.
                        HashMap<String, String> map = new Gson().fromJson(UiUtils.substringBetween(response, decryptText(""), decryptText("")).concat(decryptText("")), new TypeToken<HashMap<String, String>>() {
                        }.getType());
                        // String.valueOf turns a missing key into the text "null" instead of
                        // throwing.
                        binding.textview1.setText(String.valueOf(map.get(decryptText(""))).trim());
                        binding.textview2.setText(String.valueOf(map.get(decryptText(""))).trim());
                        binding.textview3.setText(String.valueOf(map.get(decryptText(""))).trim());
                        binding.textview4.setText(String.valueOf(map.get(decryptText(""))).trim());
                        binding.textview5.setText(String.valueOf(map.get(decryptText(""))).trim());
                        binding.textview6.setText(String.valueOf(map.get(decryptText(""))).trim());
                        binding.textview7.setText(String.valueOf(map.get(decryptText(""))).trim());
                    } catch (JsonSyntaxException e) {
                        // Only malformed JSON is caught here; the failure is printed and the
                        // screen keeps whatever it already showed.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    UiUtils.dismissLoadingDialog();
                }

                // Uses the same pair-to-byte scheme as stringDecrypt, but with a fixed first-byte
                // key of 49 and a chain key of 36. Each output byte is the previous output byte
                // XORed with the next input byte and 36, so every character depends on all the
                // ones before it.
                public static String decryptText(String encrypted) {
                    String decrypted = "";
                    byte ascii = (byte) 36;
                    try {
                        int length = encrypted.length() / 2;
                        char[] hc = encrypted.toCharArray();
                        byte[] bytes = new byte[length];
                        for (int index = 0; index < length; index++) {
                            int high = "".indexOf(hc[index * 2]) << 4;
                            bytes[index] = (byte) ("".indexOf(hc[index * 2 + 1]) | high);
                        }
                        byte previous = (byte) (bytes[0] ^ 49);
                        bytes[0] = previous;
                        for (int index = 1; index < length; index++) {
                            previous = (byte) (previous ^ bytes[index] ^ ascii);
                            bytes[index] = previous;
                        }
                        decrypted = new String(bytes, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return decrypted;
                }
            });
        }
    }

    /**
     * Each pair of input characters becomes one byte: the first character's position in the lookup
     * string gives the high four bits, the second's the low four. The first byte is XORed with 83;
     * every later byte is XORed with the previous output byte and with key. Any exception,
     * including input too short to give one byte, is printed and the empty initial result is
     * returned.
     */
    public static String stringDecrypt(String encrypted, int ascii) {
        String ret = "";
        try {
            final int size = encrypted.length() / 2;
            final char[] chars = encrypted.toCharArray();
            final byte[] bytes = new byte[size];

            for (int index = 0; index < size; index++) {
                int high = "".indexOf(chars[index * 2]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[index * 2 + 1]) | high);
            }

            // With ascii 80 the key is 80 ^ 109 = 61, which is what every call in this class uses.
            byte key = (byte) (ascii ^ 109);
            byte previous = (byte) (bytes[0] ^ 83);
            bytes[0] = previous;
            for (int index = 1; index < size; index++) {
                previous = (byte) (previous ^ bytes[index] ^ key);
                bytes[index] = previous;
            }
            ret = new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }

    // Entry points used by the shared click-listener classes
    public static void onBackClicked(IdiomActivity activity, View view) {
        // Forwards to the private handlers so code outside the activity can trigger the same
        // actions as the toolbar and button.
        activity.goBack(view);
    }

    public static void onSubmitClicked(IdiomActivity activity, View view) {
        activity.submitText(view);
    }
}
