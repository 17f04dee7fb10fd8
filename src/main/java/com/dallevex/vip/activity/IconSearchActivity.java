/*
 * Runs a search screen that sends the text of an input field as a paged HTTP query and lists the
 * results in a recycler view with pull-to-refresh and load-more. initActivity wires the keyboard
 * search action, the refresh listener and the load-more listener. All three build the same request
 * from headers, the query text and the page counter ye, and differ only in how ye is set and which
 * callback receives the response. Results build up in listmap, which loadMore extends page by
 * page. Fixed texts such as the URL, header and parameter names and UI labels come from the string
 * decoders in this class.
 */
package com.dallevex.vip.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebSettings;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.adapter.IconAdapter;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.databinding.ActivityIconSearchBinding;
import com.dallevex.vip.utils.DecodingResponseConverter;
import com.dallevex.vip.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import http.HttpRequest;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

@Inverse("")
public class IconSearchActivity extends BaseActivity<ActivityIconSearchBinding> {
    /**
     * Holds every result row loaded so far; loadMore appends each new page here and uses its size
     * to work out which adapter range to notify.
     */
    ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Holds only the most recently parsed page and is replaced on each successful load-more
     * response.
     */
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
    /**
     * Page number sent with each request. A new search or refresh sets it to 1, loadMore raises it
     * before sending and lowers it again on failure, so a failed load of page 3 leaves ye at 2 and
     * the next attempt asks for page 3 again.
     */
    private int ye = 1;

    @Override
    public String getPageName() {
        return stringDecrypt("", 61);
    }

    // Decodes an encoded string: character pairs give the bytes, then a running XOR chain is undone.
    public static String stringDecrypt(String s, int seed) {
        try {
            // Two input characters make one byte, so an odd trailing character is ignored.
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int n = 0; n < length; n++) {
                int pos = n * 2;
                // Each character's position in the alphabet string is a 4-bit value; the first of
                // the pair becomes the high nibble and the second is ORed in as the low nibble.
                int high = "".indexOf(chars[pos]) << 4;
                bytes[n] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // With the seed 61 used throughout this class, the key is 0x3D ^ 0x36 = 0x0B.
            byte key = (byte) (seed ^ 0x36);
            // The first byte is XORed only with a fixed constant and starts the chain.
            byte last = (byte) (bytes[0] ^ 0x5d);
            bytes[0] = last;
            for (int n = 1; n < length; n++) {
                // Each output byte depends on the previous output byte, so the loop must run left
                // to right; for example last 0x41, raw 0x2A and key 0x0B give 0x41 ^ 0x2A ^ 0x0B =
                // 0x60.
                last = (byte) (last ^ bytes[n] ^ key);
                bytes[n] = last;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            // Any failure, including an unsupported charset name, prints the stack trace and
            // yields an empty string, so callers always get a String back.
            e.printStackTrace();
            return "";
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Reruns the current query from page 1; the response goes to the callback built with this
     * activity.
     */
    private void refresh(RefreshLayout refreshLayout) {
        ye = 1;
        HttpRequest request = new HttpRequest();
        request.url = stringDecrypt("", 61);
        request.addHeader(stringDecrypt("", 61), stringDecrypt("", 61));
        request.addHeader(stringDecrypt("", 61), stringDecrypt("", 61));
        request.addHeader(stringDecrypt("", 61), stringDecrypt("", 61));
        request.addHeader(stringDecrypt("", 61), stringDecrypt("", 61));
        // The user agent is the WebView default for this context, not a fixed string.
        request.addHeader(stringDecrypt("", 61), WebSettings.getDefaultUserAgent(context));
        request.addHeader(stringDecrypt("", 61), stringDecrypt("", 61));
        // The query is read from the field at call time, so edited text takes effect on refresh
        // and load-more.
        request.addParam(stringDecrypt("", 61), String.valueOf(binding.textInputEditText.getText()));
        request.addParam(stringDecrypt("", 61), stringDecrypt("", 61));
        request.addParam(stringDecrypt("", 61), String.valueOf(ye));
        request.addParam(stringDecrypt("", 61), stringDecrypt("", 61));
        request.addParam(stringDecrypt("", 61), stringDecrypt("", 61));
        request.addParam(stringDecrypt("", 61), stringDecrypt("", 61));
        request.addParam(stringDecrypt("", 61), stringDecrypt("", 61));
        request.build().enqueue(new IconSearchActivity$1(this));
    }

    /**
     * Lets code holding an activity reference reach the private loadMore.
     */
    public static void loadMore(IconSearchActivity activity, RefreshLayout refreshLayout) {
        activity.loadMore(refreshLayout);
    }

    private void loadMore(RefreshLayout refreshLayout) {
        // Raised before building the request so the parameter carries the next page; onFailure
        // undoes it.
        ye++;
        HttpRequest request = new HttpRequest();
        request.url = stringDecrypt("", 61);
        request.addHeader(stringDecrypt("", 61), stringDecrypt("", 61));
        request.addHeader(stringDecrypt("", 61), stringDecrypt("", 61));
        request.addHeader(stringDecrypt("", 61), stringDecrypt("", 61));
        request.addHeader(stringDecrypt("", 61), stringDecrypt("", 61));
        request.addHeader(stringDecrypt("", 61), WebSettings.getDefaultUserAgent(context));
        request.addHeader(stringDecrypt("", 61), stringDecrypt("", 61));
        request.addParam(stringDecrypt("", 61), String.valueOf(binding.textInputEditText.getText()));
        request.addParam(stringDecrypt("", 61), stringDecrypt("", 61));
        request.addParam(stringDecrypt("", 61), String.valueOf(ye));
        request.addParam(stringDecrypt("", 61), stringDecrypt("", 61));
        request.addParam(stringDecrypt("", 61), stringDecrypt("", 61));
        request.addParam(stringDecrypt("", 61), stringDecrypt("", 61));
        request.addParam(stringDecrypt("", 61), stringDecrypt("", 61));
        request.build().enqueue(new DecodingResponseConverter(1) {
            @Override
            public void onSuccess(Object response) {
                String decodeRes = (String) response;
                // Finishing before parsing stops the footer spinner even when the body cannot be
                // parsed.
                binding.srl.finishLoadMore(true);
                try {
                    HashMap<String, Object> res = new Gson().fromJson(decodeRes, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    // Round-tripping through toJson and fromJson turns Gson's untyped nested value
                    // into a typed map. If the key is absent, get returns null, Gson turns that
                    // into null again, and the next get throws a NullPointerException that is
                    // caught below.
                    HashMap<String, Object> aquery = new Gson().fromJson(new Gson().toJson(res.get(decodeLoadMoreKey(""))), new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    listmap1 = new Gson().fromJson(new Gson().toJson(aquery.get(decodeLoadMoreKey(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());
                    listmap.addAll(listmap1);
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    // For example, 20 rows before and a page of 10 give size 30, so the range
                    // starts at 30 - 10 = 20 with count 10. requireNonNull throws if no adapter is
                    // set, and that is caught below.
                    Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeChanged(listmap.size() - listmap1.size(), listmap1.size());
                } catch (JsonSyntaxException | NullPointerException e) {
                    // Malformed JSON or missing keys only print the trace; the list keeps its
                    // earlier rows.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Exception e) {
                binding.srl.finishLoadMore(false);
                // Restores the page counter so a retry requests the same page.
                ye--;
            }
        });
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Makes the system bars transparent and fits the toolbar under the status bar; the icon
        // colour depends on the configuration's uiMode.
        ImmersionBar.with(this)
                .transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 61));
        binding.ctl.setSubtitle(stringDecrypt("", 61));
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        UiUtils.applyWindowInsetsPadding(binding.rv, 10);
        // A large item view cache keeps bound item views instead of rebinding them when they
        // scroll back.
        binding.rv.setItemViewCacheSize(9999);
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing clears the error shown after an empty search.
                binding.textInputLayout.setErrorEnabled(false);
            }
            public void afterTextChanged(Editable s) {
            }
        });
        binding.textInputEditText.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard search action is handled; returning true consumes it, and other
            // actions return false for default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
                    // The loading dialog appears before the request is queued; this method does
                    // not dismiss it.
                    UiUtils.showLoadingDialog(context);
                    ye=1;
                    HttpRequest request = new HttpRequest();
                    request.url = stringDecrypt("", 61);
                    request.addHeader(stringDecrypt("", 61), stringDecrypt("", 61));
                    request.addHeader(stringDecrypt("", 61), stringDecrypt("", 61));
                    request.addHeader(stringDecrypt("", 61), stringDecrypt("", 61));
                    request.addHeader(stringDecrypt("", 61), stringDecrypt("", 61));
                    request.addHeader(stringDecrypt("", 61), WebSettings.getDefaultUserAgent(context));
                    request.addHeader(stringDecrypt("", 61), stringDecrypt("", 61));
                    request.addParam(stringDecrypt("", 61), String.valueOf(binding.textInputEditText.getText()));
                    request.addParam(stringDecrypt("", 61), stringDecrypt("", 61));
                    request.addParam(stringDecrypt("", 61), String.valueOf(ye));
                    request.addParam(stringDecrypt("", 61), stringDecrypt("", 61));
                    request.addParam(stringDecrypt("", 61), stringDecrypt("", 61));
                    request.addParam(stringDecrypt("", 61), stringDecrypt("", 61));
                    request.addParam(stringDecrypt("", 61), stringDecrypt("", 61));
                    request.build().enqueue(new IconSearchActivity$2(this));
                } else {
                    // An empty query shows an error on the layout and sends no request.
                    binding.textInputLayout.setErrorEnabled(true);
                    binding.textInputLayout.setError(stringDecrypt("", 61));
                }
                return true;
            }
            return false;
        });
        // These method references bind the private one-argument instance methods, since their
        // signature matches the listener and the static two-argument ones do not.
        binding.srl.setOnRefreshListener(this::refresh);
        binding.srl.setOnLoadMoreListener(this::loadMore);
    }

    /**
     * Same scheme as stringDecrypt, but with a fixed key of 22 and a first-byte constant of 0x50
     * instead of a seed.
     */
    static String decodeSearchKey(String s) {
        try {
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int n = 0; n < length; n++) {
                int pos = n * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[n] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            byte key = (byte) 22;
            byte last = (byte) (bytes[0] ^ 0x50);
            bytes[0] = last;
            for (int n = 1; n < length; n++) {
                last = (byte) (last ^ bytes[n] ^ key);
                bytes[n] = last;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Same scheme with a fixed key of 7 and a first-byte constant of 0x7b.
     */
    static String decodeRefreshKey(String s) {
        try {
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int n = 0; n < length; n++) {
                int pos = n * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[n] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            byte key = (byte) 7;
            byte last = (byte) (bytes[0] ^ 0x7b);
            bytes[0] = last;
            for (int n = 1; n < length; n++) {
                last = (byte) (last ^ bytes[n] ^ key);
                bytes[n] = last;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Same scheme with a fixed key of 49 and a first-byte constant of 0x58; loadMore's response
     * handler uses it for the nested JSON keys.
     */
    private static String decodeLoadMoreKey(String s) {
        try {
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int n = 0; n < length; n++) {
                int pos = n * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[n] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            byte key = (byte) 49;
            byte last = (byte) (bytes[0] ^ 0x58);
            bytes[0] = last;
            for (int n = 1; n < length; n++) {
                last = (byte) (last ^ bytes[n] ^ key);
                bytes[n] = last;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Lets code holding an activity reference reach the private refresh.
     */
    public static void refresh(IconSearchActivity activity, RefreshLayout refreshLayout) {
        activity.refresh(refreshLayout);
    }
}
