/*
 * Shows a list of rows fetched page by page over HTTP for a key passed in the launching intent,
 * with pull-to-refresh and load-more. initActivity styles the bars, sets the title from an intent
 * extra and, when no VPN is connected, queues the first request at offset ye = 0. The refresh
 * listener re-requests from offset 0, and the load-more listener advances ye by 30 and appends the
 * parsed page to listmap. All three requests build the URL from decoded constant pieces, an intent
 * extra, ye and sort, and the stringDecrypt family turns encoded constants into text.
 */
package com.dallevex.vip.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.adapter.AvatarTwoAdapter;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.databinding.ActivityAvatarTwoBinding;
import com.dallevex.vip.utils.DecodingResponseConverter;
import com.dallevex.vip.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import http.RequestBuilder;

public class AvatarTwoActivity extends BaseActivity<ActivityAvatarTwoBinding> {

    /** Hands the screen to the download callbacks. */
    public interface CallBack {
        AvatarTwoActivity getA();

        /**
         * Forwards to the static decoder on AvatarTwoActivity$2, so holders of this interface can
         * decode without naming that class.
         */
        static String decode(String s) {
            return AvatarTwoActivity$2.decode(s);
        }
    }

    /**
     * Scratch map that holds the parsed response and is then overwritten by the nested object
     * pulled out of it.
     */
    HashMap<String, Object> map = new HashMap<>();
    /**
     * Accumulates rows across pages; load-more appends to it and uses its size to compute the
     * inserted range.
     */
    ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Rows from the most recent load-more page only; its size is the count of inserted items.
     */
    ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
    /**
     * Page offset sent in the URL: 0 on first load and on refresh, plus 30 on each load-more, so
     * the third page asks for 60.
     */
    int ye = 0;
    /**
     * Sort token appended as the last URL piece of every request.
     */
    String sort = stringDecrypt("", 85);

    private void onBackClick(@NonNull View v) {
        onBackPressed();
    }

    /**
     * Static forwarders like this let code outside the class reach the private handlers; this one
     * goes back.
     */
    public static void handleViewClick(AvatarTwoActivity activity, View v) {
        activity.onBackClick(v);
    }

    /**
     * Restarts paging by resetting ye to 0 before the URL is built, and hands the response to an
     * AvatarTwoActivity$2 bound to this activity.
     */
    private void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (!UiUtils.isVpnConnected()) {
            ye = 0;
            RequestBuilder rb = new RequestBuilder();
            // Same URL layout as in onLoadMore and initActivity, so a change to it must be made in
            // all three.
            rb.url = stringDecrypt("", 85) + getIntent().getStringExtra(stringDecrypt("", 85)) + stringDecrypt("", 85) + ye + stringDecrypt("", 85) + sort;
            rb.addParam(stringDecrypt("", 85), stringDecrypt("", 85));
            rb.addParam(stringDecrypt("", 85), stringDecrypt("", 85));
            rb.build().enqueue(new AvatarTwoActivity$2(this));
        }
    }

    private void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (!UiUtils.isVpnConnected()) {
            // The offset is raised before the request, so the URL carries the new value, for
            // example 30 after the first page.
            ye = ye + 30;
            RequestBuilder rb = new RequestBuilder();
            rb.url = stringDecrypt("", 85) + getIntent().getStringExtra(stringDecrypt("", 85)) + stringDecrypt("", 85) + ye + stringDecrypt("", 85) + sort;
            rb.addParam(stringDecrypt("", 85), stringDecrypt("", 85));
            rb.addParam(stringDecrypt("", 85), stringDecrypt("", 85));
            rb.build().enqueue(new DecodingResponseConverter(1) {
                @Override
                public void onSuccess(@NonNull Object o) {
                    String body = (String) o;
                    // The load-more indicator is closed as successful before parsing, so a
                    // malformed body still stops it.
                    binding.srl.finishLoadMore(true);
                    try {
                        map = new Gson().fromJson(body, new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        // The nested object is serialized and parsed again to get a typed map; if
                        // the key is absent Gson yields null, and the next map.get throws
                        // NullPointerException, which the catch below absorbs.
                        map = new Gson().fromJson(new Gson().toJson(map.get(stringDecryptLoadMore(""))), new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        listmap1 = new Gson().fromJson(new Gson().toJson(map.get(stringDecryptLoadMore(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType());
                        listmap.addAll(listmap1);
                        binding.rv.setItemViewCacheSize(listmap.size());
                        // With 30 rows before and 30 new, listmap holds 60, so items 30 through 59
                        // are announced as inserted; requireNonNull throws if no adapter is set,
                        // and the catch absorbs that too.
                        Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - listmap1.size(), listmap1.size());
                    } catch (JsonSyntaxException | NullPointerException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(@NonNull Exception e) {
                    // A failed request closes the indicator as unsuccessful and adds no rows.
                    binding.srl.finishLoadMore(false);
                }
            });
        }
    }

    @NonNull
    @Override
    public String getPageName() {
        return stringDecrypt("", 85);
    }

    @Override
    public void initActivity(@Nullable Bundle savedInstanceState) {
        // Dark status and navigation icons are used unless uiMode is exactly 33, the night-yes
        // flag combined with the normal UI type.
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        // Title comes from an intent extra, so a missing extra passes null to the collapsing
        // toolbar.
        binding.ctl.setTitle(getIntent().getStringExtra(stringDecrypt("", 85)));
        binding.toolbar.setNavigationOnClickListener(v -> onBackClick(v));
        UiUtils.applyWindowInsetsPadding(binding.rv, 10);


        // The first request is sent only when no VPN is connected; otherwise nothing is queued
        // here.
        if (!UiUtils.isVpnConnected()) {
            // Unlike refresh and load-more, the first request gets its builder from
            // newRequestWithLoading with the activity context.
            RequestBuilder rb = com.google.android.exoplayer2.ImageClickAndLabelDispatcher.newRequestWithLoading(context);
            rb.url = stringDecrypt("", 85) + getIntent().getStringExtra(stringDecrypt("", 85)) + stringDecrypt("", 85) + ye + stringDecrypt("", 85) + sort;
            rb.addParam(stringDecrypt("", 85), stringDecrypt("", 85));
            rb.addParam(stringDecrypt("", 85), stringDecrypt("", 85));
            // The first-page response is handled by an AvatarTwoActivity$3 bound to this activity.
            rb.build().enqueue(new AvatarTwoActivity$3(this));
        }

        /*
        *  监听刷新，加载
        * */
        binding.srl.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        // Both listeners route through the private handlers, which repeat the VPN check before
        // each request.
        binding.srl.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
    }

    /**
     * Reads the key two characters at a time, maps each character through a lookup string to a
     * nibble, and joins each pair into one byte. Then it undoes a chained XOR: the first byte is
     * XORed with 0x21, and each later output is the previous output XOR the input byte XOR key0.
     * For input bytes b0 and b1 this gives out0 = b0^0x21 and out1 = out0^b1^key0. A trailing odd
     * character is ignored.
     */
    public static String stringDecrypt(String key, int tag) {
        try {
            int len = key.length();
            int resultLen = len / 2;
            char[] achar = key.toCharArray();
            byte[] result = new byte[resultLen];
            for (int i = 0; i < resultLen; ++i) {
                int index = i * 2;
                int tmp = "".indexOf(achar[index]) << 4;
                result[i] = (byte) ("".indexOf(achar[index + 1]) | tmp);
            }
            // Chain key from the tag: for 85 (0x55), 0x55 ^ 0x50 = 0x05.
            byte key0 = (byte) (tag ^ 0x50);
            byte cipher = (byte) (result[0] ^ 0x21);
            result[0] = cipher;
            for (int i = 1; i < resultLen; i++) {
                cipher = (byte) (cipher ^ result[i] ^ key0);
                result[i] = cipher;
            }
            // Any exception, including an unsupported charset name here, is printed and falls
            // through to the empty-string return.
            return new String(result, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    // Decodes the response keys used by the refresh callback.
    static String stringDecryptRefresh(String key) {
        try {
            int len = key.length();
            int resultLen = len / 2;
            char[] achar = key.toCharArray();
            byte[] result = new byte[resultLen];
            for (int i = 0; i < resultLen; ++i) {
                int index = i * 2;
                int tmp = "".indexOf(achar[index]) << 4;
                result[i] = (byte) ("".indexOf(achar[index + 1]) | tmp);
            }
            // Same decoding as stringDecrypt, but with a fixed chain key of 45 and a first-byte
            // mask of 0x46.
            byte key0 = (byte) 45;
            byte cipher = (byte) (result[0] ^ 0x46);
            result[0] = cipher;
            for (int i = 1; i < resultLen; i++) {
                cipher = (byte) (cipher ^ result[i] ^ key0);
                result[i] = cipher;
            }
            return new String(result, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    // Decodes the response keys used by the load-more callback.
    static String stringDecryptLoadMore(String key) {
        try {
            int len = key.length();
            int resultLen = len / 2;
            char[] achar = key.toCharArray();
            byte[] result = new byte[resultLen];
            for (int i = 0; i < resultLen; ++i) {
                int index = i * 2;
                int tmp = "".indexOf(achar[index]) << 4;
                result[i] = (byte) ("".indexOf(achar[index + 1]) | tmp);
            }
            // Same decoding as stringDecrypt, but with a fixed chain key of 92 and a first-byte
            // mask of 0x3c.
            byte key0 = (byte) 92;
            byte cipher = (byte) (result[0] ^ 0x3c);
            result[0] = cipher;
            for (int i = 1; i < resultLen; i++) {
                cipher = (byte) (cipher ^ result[i] ^ key0);
                result[i] = cipher;
            }
            return new String(result, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    // Decodes the response keys used by the first load.
    static String stringDecryptLoad(String key) {
        try {
            int len = key.length();
            int resultLen = len / 2;
            char[] achar = key.toCharArray();
            byte[] result = new byte[resultLen];
            for (int i = 0; i < resultLen; ++i) {
                int index = i * 2;
                int tmp = "".indexOf(achar[index]) << 4;
                result[i] = (byte) ("".indexOf(achar[index + 1]) | tmp);
            }
            // Same decoding as stringDecrypt, but with a fixed chain key of 111 and a first-byte
            // mask of 0x53.
            byte key0 = (byte) 111;
            byte cipher = (byte) (result[0] ^ 0x53);
            result[0] = cipher;
            for (int i = 1; i < resultLen; i++) {
                cipher = (byte) (cipher ^ result[i] ^ key0);
                result[i] = cipher;
            }
            return new String(result, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * Runs onRefresh on the given activity, resetting the offset to 0.
     */
    public static void onAvatarResult(AvatarTwoActivity activity, RefreshLayout refreshLayout) {
        activity.onRefresh(refreshLayout);
    }

    /**
     * Runs onLoadMore on the given activity, advancing the offset by 30.
     */
    public static void onItemSelected(AvatarTwoActivity activity, RefreshLayout refreshLayout) {
        activity.onLoadMore(refreshLayout);
    }
}
