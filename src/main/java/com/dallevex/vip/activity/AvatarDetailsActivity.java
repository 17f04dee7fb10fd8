/*
 * Shows one avatar detail page whose toolbar title and request URL both come from intent extras.
 * The page's list is loaded by a request whose response is handled by AvatarDetailsActivity$1,
 * which receives this activity. The back button goes through a listener class to
 * dispatchBackClick, which lets that class reach the private onBackClick.
 */
package com.dallevex.vip.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.gyf.immersionbar.ImmersionBar;
import com.google.android.exoplayer2.ImageClickAndLabelDispatcher;
import com.dallevex.vip.adapter.AvatarDetailsAdapter;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.databinding.ActivityAvatarDetailsBinding;
import com.dallevex.vip.utils.DecodingResponseConverter;
import com.dallevex.vip.utils.UiUtils;
import http.RequestBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class AvatarDetailsActivity extends BaseActivity<ActivityAvatarDetailsBinding> {

    HashMap<String, Object> map = new HashMap<>();
    ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    ArrayList<String> list = new ArrayList<>();

    @Override
    public String getPageName() {
        return stringDecrypt("", 34);
    }

    @Override
    public void initActivity(Bundle bundle) {
        // Uses the same bar styling as AvatarActivity, with dark icons unless uiMode equals 33.
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(getIntent().getStringExtra(stringDecrypt("", 34)));
        binding.ctl.setSubtitle("");
        binding.toolbar.setNavigationOnClickListener(new FeatureClickListener(this, 1));
        UiUtils.applyWindowInsetsPadding(binding.rv, 10);
        // Lets the RecyclerView keep up to 999 offscreen item views cached instead of rebinding
        // them when they scroll back into view.
        binding.rv.setItemViewCacheSize(999);
        RequestBuilder createForActivity = ImageClickAndLabelDispatcher.newRequestWithLoading(context);
        // The url is assigned before build() so that the enqueued request carries it.
        createForActivity.url = (getIntent().getStringExtra(stringDecrypt("", 34)));
        createForActivity.build().enqueue(new AvatarDetailsActivity$1(this));
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    // Decodes a hex string and undoes the chained XOR with the given key.
    public static String stringDecrypt(String text, int key) {
        // Works like the decoder in AvatarActivity, but applies 0x63 to the first byte and uses k
        // = key ^ 0x52. For the key 34 used throughout this class, k is 0x22 ^ 0x52 = 0x70 (112).
        // Malformed input prints a trace and yields an empty string.
        try {
            int len = text.length() / 2;
            char[] data = text.toCharArray();
            byte[] result = new byte[len];
            for (int i = 0; i < len; i++) {
                result[i] = (byte) (("".indexOf(data[i * 2]) <<4) | "".indexOf(data[i * 2 + 1]));
            }
            byte k = (byte) (key ^ 0x52);
            result[0] = (byte) (result[0] ^ 0x63);
            for (int i = 1; i < len; i++) {
                result[i] = (byte) (result[i] ^ result[i - 1] ^ k);
            }
            return new String(result, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Static entry point used by the navigation click listener class.
    public static void dispatchBackClick(AvatarDetailsActivity activity, View view) {
        activity.onBackClick(view);
    }
}
