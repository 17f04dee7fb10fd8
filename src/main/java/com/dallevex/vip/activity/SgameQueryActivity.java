/*
 * Shows a collapsing-toolbar screen whose RecyclerView is filled from a network request.
 * initActivity styles the system bars, sets titles and back navigation, and pads the list for
 * window insets. It then enqueues the request only when no VPN is reported. SgameQueryActivity$1
 * receives the reply and fills the list. The page name, titles and URL all come from stringDecrypt
 * with key 79.
 */
package com.dallevex.vip.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivitySgameQueryBinding;
import com.dallevex.vip.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;

import http.RequestBuilder;

public class SgameQueryActivity extends BaseActivity<ActivitySgameQueryBinding> {

    private HashMap<String, Object> map = new HashMap<>();
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private String[] skin_name;

    /**
     * Uses the same pair-to-byte step and chaining as decodeHexXorString, but the first byte is
     * XORed with 19 and the mask is derived from the key.
     */
    public static String stringDecrypt(String str, int key) {
        try {
            int length = str.length() / 2;
            char[] charArray = str.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                bytes[i] = (byte) ("".indexOf(charArray[pos + 1]) | ("".indexOf(charArray[pos]) << 4));
            }
            // For key 79 the mask is 79 ^ 42 = 101.
            byte mask = (byte) (key ^ 42);
            byte value = (byte) (bytes[0] ^ 19);
            bytes[0] = value;
            for (int i = 1; i < length; i++) {
                value = (byte) ((value ^ bytes[i]) ^ mask);
                bytes[i] = value;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 79);
    }

    /**
     * This static entry forwards to the private handler, so code outside the class can trigger
     * back navigation.
     */
    public static void handleNavigationClick(SgameQueryActivity activity, View view) {
        activity.onBackClicked(view);
    }

    private void onBackClicked(@NonNull View view) {
        onBackPressed();
    }

    @Override
    public void initActivity(@Nullable Bundle savedInstanceState) {
        // 33 is UI_MODE_TYPE_NORMAL | UI_MODE_NIGHT_YES
        ImmersionBar.with(this)
                        .transparentBar()
                        .titleBar(binding.toolbar)
                        .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                        .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                        .init();
        // The same toolbar used by ImmersionBar as the title bar is also registered as the action
        // bar.
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 79));
        binding.ctl.setSubtitle(stringDecrypt("", 79));
        binding.toolbar.setNavigationOnClickListener(view -> onBackClicked(view));
        UiUtils.applyWindowInsetsPadding(binding.rv, 10);
        // Up to 999 off-screen item views stay bound instead of being recycled.
        binding.rv.setItemViewCacheSize(999);
        // When a VPN is reported, no request is sent and the list stays empty.
        if (!UiUtils.isVpnConnected()) {
            RequestBuilder requestBuilder = com.google.android.exoplayer2.ImageClickAndLabelDispatcher.newRequestWithLoading(context);
            requestBuilder.url = stringDecrypt("", 79);
            // The callback keeps a reference to this activity so that it can reach its binding.
            requestBuilder.build().enqueue(new SgameQueryActivity$1(this));
        }
    }
}
