/*
 * Lets the user type a query and, on the keyboard search action, sends it as one request
 * parameter. The reply is parsed into a list of strings, which is shown in a two-column grid where
 * tapping a cell copies its text. Typing clears the field error. The search action shows an error
 * for empty input and does nothing while UiUtils reports a VPN connection; otherwise it shows a
 * loading dialog and starts the request. Each successful reply rebuilds the shared result list and
 * binds a new adapter over it. Every label, the URL and the keys come from stringDecrypt.
 */
package com.dallevex.vip.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.adapter.AbbreviationAdapter;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityAbbreviationBinding;
import com.dallevex.vip.utils.DecodingResponseConverter;
import com.dallevex.vip.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;

import http.HttpRequest;

@Inverse({"",""})
public class AbbreviationActivity extends BaseActivity<ActivityAbbreviationBinding> {
    // Scratch map for one result row; it is reassigned for every string in the reply, so each row
    // in listmap is a separate map and clearing it only empties the last one built.
    private HashMap<String, Object> map = new HashMap<>();

    // Rows backing the grid; the adapter receives this same list, and it is cleared at the start
    // of each successful reply.
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    private void handleBackClick(View view) {
        onBackPressed();
    }

    // Reads the input two characters at a time into one byte each (first character as the high
    // nibble, second as the low), so a trailing odd character is ignored. It then XORs the first
    // byte with a fixed value, and XORs every later byte with a key and with the
    // already-transformed byte before it. The key is prefix ^ 87, so prefix 42 gives 125. Empty
    // input makes bytes[0] throw, and any exception returns an empty string.
    public static String stringDecrypt(String str, int prefix) {
        try {
            int len = (str.length() / 2);
            char[] charArray = str.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                int i2 = i * 2;
                bytes[i] = (byte) (("".indexOf(charArray[i2]) << 4) | "".indexOf(charArray[i2 + 1]));
            }
            byte b = (byte) (prefix ^ 87);
            bytes[0] = (byte) (bytes[0] ^ 76);
            for (int i3 = 1; i3 < len; i3++) {
                bytes[i3] = (byte) ((b ^ bytes[i3]) ^ bytes[i3 - 1]);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 42);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Dark status and navigation icons are used unless uiMode is exactly 33 (night mode yes
        // with the normal UI type).
        ImmersionBar.with(this)
                .transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 42));
        binding.ctl.setSubtitle(stringDecrypt("", 42));
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                AbbreviationActivity.this.handleBackClick(view);
            }
        });
        UiUtils.applyWindowInsetsPadding(binding.rv, 10);
        // A very large view cache keeps scrolled-off holders instead of rebinding them.
        binding.rv.setItemViewCacheSize(9999);
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public final void beforeTextChanged(
                    CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public final void afterTextChanged(Editable editable) {
            }
        });
        binding.textInputEditText.setOnEditorActionListener((v, actionId, event) -> {
            // 3 is EditorInfo.IME_ACTION_SEARCH; other actions return false so the default editor
            // handling still runs.
            if (actionId == 3) {
                if (!TextUtils.isEmpty(
                        String.valueOf(binding.textInputEditText.getText()))) {
                    // With a VPN connected, no request, dialog or error appears, yet the action is
                    // still reported as handled.
                    if (!UiUtils.isVpnConnected()) {
                        UiUtils.showLoadingDialog(context);
                        HttpRequest httpRequest = new HttpRequest();
                        httpRequest.url = stringDecrypt("", 42);
                        httpRequest.addParam(stringDecrypt("", 42), String.valueOf(binding.textInputEditText.getText()));
                        httpRequest.build().enqueue(new DecodingResponseConverter(1) {
                            @Override
                            public final void onSuccess(Object obj) {
                                String str = (String) obj;
                                UiUtils.dismissLoadingDialog();
                                map.clear();
                                listmap.clear();
                                try {
                                    // The first and last characters of the reply are dropped
                                    // before parsing as a JSON object, so the reply must be at
                                    // least two characters long around that object.
                                    HashMap<String, Object> response = (HashMap<String, Object>) new Gson()
                                            .fromJson(
                                                    str.substring(1, str.length() - 1),
                                                    new TypeToken<HashMap<String, Object>>() {
                                                    }.getType());
                                    // Serialising the parsed value back to JSON and reading it
                                    // again turns Gson's generic list into ArrayList<String>. A
                                    // missing key gives "null", then a null list, and the loop
                                    // below throws a NullPointerException that the catch handles.
                                    ArrayList<String> list = new Gson()
                                            .fromJson(
                                                    new Gson().toJson(response.get(stringDecrypt("")))
                                                    , new TypeToken<ArrayList<String>>() {
                                                    }.getType());
                                    // Each string becomes its own row map under a single decoded
                                    // key.
                                    for (String str2 : list) {
                                        map = new HashMap<>();
                                        map.put(stringDecrypt(""), str2);
                                        listmap.add(map);
                                    }
                                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                                    // Two spans with orientation 1, which is vertical.
                                    binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, 1));
                                    AbbreviationAdapter abbreviationAdapter = new AbbreviationAdapter(listmap);
                                    abbreviationAdapter.setOnItemClickListener((view, position, item) -> {
                                        // Copies the text of the tapped view, which must be a
                                        // TextView.
                                        UiUtils.copyToClipboard(((TextView) view).getText().toString());
                                        UiUtils.showTopSnackBar(AbbreviationActivity.this.binding.appbar,
                                                AbbreviationActivity.stringDecrypt("", 42));
                                    });
                                    binding.rv.setAdapter(abbreviationAdapter);
                                } catch (JsonSyntaxException | NullPointerException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public final void onFailure(Exception e) {
                                // A failed request only closes the dialog, leaving the old results
                                // and the field untouched.
                                UiUtils.dismissLoadingDialog();
                            }

                            // Same pair-to-byte and chained XOR scheme as the outer stringDecrypt,
                            // but with a fixed key of 65 and a first-byte mask of 64 instead of a
                            // prefix-derived key.
                            public static String stringDecrypt(String str) {
                                try {
                                    int length = (str.length() / 2);
                                    char[] charArray = str.toCharArray();
                                    byte[] bytes = new byte[length];
                                    for (int i = 0; i < length; i++) {
                                        int i2 = i * 2;
                                        bytes[i] = (byte) (("".indexOf(charArray[i2]) << 4) | "".indexOf(charArray[i2 + 1]));
                                    }
                                    byte b = (byte) 65;
                                    bytes[0] = (byte) (bytes[0] ^ 64);
                                    for (int i3 = 1; i3 < length; i3++) {
                                        bytes[i3] = (byte) ((b ^ bytes[i3]) ^ bytes[i3 - 1]);
                                    }
                                    return new String(bytes, "");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    return "";
                                }
                            }
                        });
                    }

                } else {
                    // Shown only for empty input; onTextChanged switches it off again on the next
                    // edit.
                    binding.textInputLayout.setErrorEnabled(true);
                    binding.textInputLayout.setError(stringDecrypt("", 42));
                }
                return true;
            }
            return false;
        });
    }

    // Entry points used by the shared click-listener classes
    public static void handleBackClick(AbbreviationActivity activity, View view) {
        // Static forwarder so callers holding only the activity reference can trigger back
        // navigation.
        activity.handleBackClick(view);
    }
}
