/*
 * Shows a screen with a collapsing toolbar and a RecyclerView, whose content comes from an HTTP
 * request started by pull-to-refresh. The refresh layout refreshes automatically on start, which
 * runs refreshPictures. That method sends a request only when UiUtils reports no VPN, and enqueues
 * it with a PictureBingActivity$1 callback that holds this activity. The page name, title,
 * subtitle and URL all come from stringDecrypt with key 28.
 */
package com.dallevex.vip.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityPictureBingBinding;
import com.dallevex.vip.utils.DecodingResponseConverter;
import com.dallevex.vip.utils.UiUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.dallevex.vip.adapter.PictureBingAdapter;
import com.dallevex.vip.base.BaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import http.RequestBuilder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

///图片-Bing
@Inverse("")
public class PictureBingActivity extends BaseActivity<ActivityPictureBingBinding> {
    @Override
    public String getPageName() {
        return stringDecrypt("", 28);
    }
    HashMap<String,Object> map = new HashMap<>();
    ArrayList<HashMap<String,Object>> listmap = new ArrayList<>();
    @Override
    public void initActivity(Bundle savedInstanceState) {
        //沉浸式状态栏
        ImmersionBar.with(this).transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        //顶部菜单栏
        setSupportActionBar(binding.toolbar);
        // The title and subtitle are decoded with the same key as the page name.
        binding.ctl.setTitle(stringDecrypt("", 28));
        binding.ctl.setSubtitle(stringDecrypt("", 28));
        binding.toolbar.setNavigationOnClickListener(v -> handleNavigationClick(v));
        //软件适配全面屏
        UiUtils.applyWindowInsetsPadding(binding.rv, 10);
        // Keeps up to 999 off-screen item views, so scrolling back reuses them instead of
        // rebinding.
        binding.rv.setItemViewCacheSize(999);
        //刷新
        binding.srl.setOnRefreshListener(refreshLayout -> refreshPictures(refreshLayout));
        // Starts a refresh with zero delay, which calls the listener above and so refreshPictures
        // on open.
        binding.srl.autoRefresh(0);
    }

    private void handleNavigationClick(View v) {
        onBackPressed();
    }

    //解码混淆后的字符串
    public static String stringDecrypt(String s, int i) {
        try {
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // Same scheme as PianoActivity but with different constants; for i = 28 the key is 28
            // ^ 2 = 30.
            byte key = (byte) (i ^ 2);
            // The first-byte mask is 0x63 here, so text encoded for the piano screen's decoder
            // will not decode correctly with this one.
            byte last = (byte) (bytes[0] ^ 0x63);
            bytes[0] = last;
            for (int index = 1; index < length; index++) {
                last = (byte) (last ^ bytes[index] ^ key);
                bytes[index] = last;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private void refreshPictures(RefreshLayout refreshLayout) {
      // When a VPN is reported as connected, no request is built and refreshLayout is not touched
      // by this method.
      if (!UiUtils.isVpnConnected()) {
        RequestBuilder builder = new RequestBuilder();
        builder.url = stringDecrypt("", 28);
        // The callback gets this activity so that it can reach the screen when the response
        // arrives.
        builder.build().enqueue(new PictureBingActivity$1(this));
      }
    }

    /**
     * A static bridge that lets other classes, such as the request callback, run the private
     * refreshPictures.
     */
    public static void access$refreshPictures(PictureBingActivity activity, RefreshLayout refreshLayout) {
        activity.refreshPictures(refreshLayout);
    }
}
