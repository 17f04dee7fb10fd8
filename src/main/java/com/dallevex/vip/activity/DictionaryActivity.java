/*
 * Provides a lookup screen. When the floating button is pressed, the text in textInputEditText is
 * percent-encoded and appended to a fixed URL, and the JSON answer fills the recycler view with
 * six label and value rows through ExpressAdapter. An empty query shows an error on the input
 * layout instead, and the error clears once typing starts. The request shows a loading dialog that
 * both callbacks dismiss. Each successful answer clears and rebuilds listmap, so rows from an
 * earlier search are replaced.
 */
package com.dallevex.vip.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.adapter.ExpressAdapter;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.databinding.ActivityDictionaryBinding;
import com.dallevex.vip.utils.DecodingResponseConverter;
import com.dallevex.vip.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;

import http.RequestBuilder;

@Inverse("")
public class DictionaryActivity extends BaseActivity<ActivityDictionaryBinding> {
    /**
     * Rows for the adapter, each a map holding a label entry and a value entry; the same list
     * instance is passed to every new ExpressAdapter.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    /**
     * Same pair-to-byte scheme as DecibelActivity.stringDecrypt, but the key is i XOR 0x6f and the
     * first byte is XORed with 0x1d; every call site here passes 119.
     */
    public static String stringDecrypt(String s, int i) {
        try {
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int j = 0; j < length; j++) {
                int pos = j * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[j] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            byte key = (byte) (i ^ 0x6f);
            byte last = (byte) (bytes[0] ^ 0x1d);
            bytes[0] = last;
            for (int j = 1; j < length; j++) {
                last = (byte) (last ^ bytes[j] ^ key);
                bytes[j] = last;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 119);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Uses transparent bars with the toolbar padded below the status bar. Dark status and
        // navigation icons are used unless uiMode is exactly 33, which is night mode combined with
        // the normal UI type, so any other mode combination also gets dark icons.
        ImmersionBar.with(this)
                .transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 119));

        binding.ctl.setSubtitle(stringDecrypt("", 119));

        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());

        UiUtils.applyWindowInsetsPadding(binding.rv, 10);

        binding.textInputEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Clearing the error before each edit removes the empty-query message as soon as
                // the user types.
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public final void afterTextChanged(Editable s) {
            }
        });

        binding.fab.setOnClickListener(this::onSearchClick);
    }

    private void onSearchClick(View view) {
        String text = String.valueOf(binding.textInputEditText.getText());
        if (!TextUtils.isEmpty(text)) {
            // When a VPN connection is reported, nothing happens: no request is sent and no
            // message is shown.
            if (!UiUtils.isVpnConnected()) {

                // The builder is created together with a loading dialog, which is why onSuccess
                // and onFailure both begin with dismissLoadingDialog.
                RequestBuilder requestBuilder = com.google.android.exoplayer2.ImageClickAndLabelDispatcher.newRequestWithLoading(context);
                // Uri.encode percent-encodes the query, so "a b" is appended as "a%20b".
                requestBuilder.url = stringDecrypt("", 119) + Uri.encode(String.valueOf(binding.textInputEditText.getText()));
                requestBuilder.build().enqueue(new DecodingResponseConverter(1) {

                    // Same scheme as stringDecrypt, with a fixed key of 20 and 0x19 for the first
                    // byte.
                    public static String decode(String s) {
                        try {
                            int length = s.length() / 2;
                            char[] chars = s.toCharArray();
                            byte[] bytes = new byte[length];
                            for (int j = 0; j < length; j++) {
                                int pos = j * 2;
                                int high = "".indexOf(chars[pos]) << 4;
                                bytes[j] = (byte) ("".indexOf(chars[pos + 1]) | high);
                            }
                            byte key = (byte) 20;
                            byte last = (byte) (bytes[0] ^ 0x19);
                            bytes[0] = last;
                            for (int j = 1; j < length; j++) {
                                last = (byte) (last ^ bytes[j] ^ key);
                                bytes[j] = last;
                            }
                            return new String(bytes, "");
                        } catch (Exception e) {
                            e.printStackTrace();
                            return "";
                        }
                    }

                    @Override
                    public final void onSuccess(Object o) {
                        String result = (String) o;
                        UiUtils.dismissLoadingDialog();
                        try {
                            // Parses the top-level object, then serializes the value under one key
                            // and parses it again as its own map. If that key is absent, toJson
                            // gives "null", the second parse returns null, and the first
                            // hashMap2.get throws a NullPointerException that is caught below.
                            HashMap<String, Object> hashMap = new Gson().fromJson(result, new TypeToken<HashMap<String, Object>>() {
                            }.getType());
                            String data = new Gson().toJson(hashMap.get(decode("")));
                            HashMap<String, Object> hashMap2 = new Gson().fromJson(data, new TypeToken<HashMap<String, Object>>() {
                            }.getType());
                            // A JsonSyntaxException from either parse is thrown before this line,
                            // so listmap keeps its old rows; a null nested map fails only after
                            // it, at the first hashMap2.get.
                            listmap.clear();
                            HashMap<String, Object> item = new HashMap<>();
                            item.put(decode(""), decode(""));
                            // String.valueOf turns a missing field into the text "null" instead of
                            // failing, and Gson reads JSON numbers as Double, so 5 is shown as
                            // "5.0".
                            item.put(decode(""), String.valueOf(hashMap2.get(decode(""))));
                            listmap.add(item);
                            HashMap<String, Object> item3 = new HashMap<>();
                            item3.put(decode(""), decode(""));
                            item3.put(decode(""), String.valueOf(hashMap2.get(decode(""))));
                            listmap.add(item3);
                            HashMap<String, Object> item4 = new HashMap<>();
                            item4.put(decode(""), decode(""));
                            item4.put(decode(""), String.valueOf(hashMap2.get(decode(""))));
                            listmap.add(item4);
                            HashMap<String, Object> item2 = new HashMap<>();
                            item2.put(decode(""), decode(""));
                            item2.put(decode(""), String.valueOf(hashMap2.get(decode(""))));
                            listmap.add(item2);
                            HashMap<String, Object> item5 = new HashMap<>();
                            item5.put(decode(""), decode(""));
                            item5.put(decode(""), String.valueOf(hashMap2.get(decode(""))));
                            listmap.add(item5);
                            HashMap<String, Object> item6 = new HashMap<>();
                            item6.put(decode(""), decode(""));
                            item6.put(decode(""), String.valueOf(hashMap2.get(decode(""))));
                            listmap.add(item6);
                            // Starting a delayed transition before replacing the adapter animates
                            // the change of rows.
                            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                            BaseAdapter adapter = new ExpressAdapter(listmap);

                            adapter.setOnItemClickListener(new androidx.constraintlayout.core.motion.key.NoOpItemClickListener());
                            binding.rv.setAdapter(adapter);
                        } catch (JsonSyntaxException jsonSyntaxException) {
                            jsonSyntaxException.printStackTrace();
                        } catch (NullPointerException nullPointerException) {
                            nullPointerException.printStackTrace();
                        }
                    }

                    @Override
                    public final void onFailure(Exception e) {
                        // A failed request only closes the loading dialog and leaves the list and
                        // input unchanged.
                        UiUtils.dismissLoadingDialog();
                    }
                });
            }
        } else {
            // An empty query turns on and sets the error text instead of searching.
            binding.textInputLayout.setErrorEnabled(true);
            binding.textInputLayout.setError(stringDecrypt("", 119));
        }
    }

    // Entry points used by the shared click-listener classes
    public static void onSearchClick(DictionaryActivity activity, View view) {
        activity.onSearchClick(view);
    }
}
