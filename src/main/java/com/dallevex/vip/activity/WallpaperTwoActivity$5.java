/*
 * Handles the reply to the first load of a wallpaper category, before any pull-to-refresh. It
 * closes the loading dialog at once. It then parses the reply as a JSON object, takes one member
 * as an inner object and the same member of that as the picture list, stores both on the activity,
 * and shows the list three to a row through WallpaperTwoAdapter. Unlike the refresh callbacks,
 * neither path touches the refresh header.
 */
package com.dallevex.vip.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import app.heabpwenbpd.fmyioubkhdm.R;
import com.google.android.exoplayer2.DeviceInfoClickTabAccessibilityDispatcher;
import com.google.android.exoplayer2.ImageClickAndLabelDispatcher;
import com.google.android.exoplayer2.NavigationResultAndLoadMoreDispatcher;
import com.google.android.exoplayer2.ErrorEventResultAndItemClickDispatcher;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.adapter.WallpaperThreeAdapter;
import com.dallevex.vip.adapter.WallpaperTwoAdapter;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.databinding.ActivityWallpaperTwoBinding;
import com.dallevex.vip.utils.DecodingResponseConverter;
import com.dallevex.vip.utils.UiUtils;
import java.util.ArrayList;
import java.util.HashMap;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import http.RequestBuilder;

/** Answer of the first load of a wallpaper category: lists the pictures; a tapped one opens the download/copy dialog. */
public final class WallpaperTwoActivity$5 extends DecodingResponseConverter implements WallpaperTwoActivity.CallBackX {
    public final WallpaperTwoActivity this$0;

    public WallpaperTwoActivity$5(WallpaperTwoActivity activity) {
        super(1);
        this.this$0 = activity;
    }

    @Override
    public WallpaperTwoActivity getA() {
        return this$0;
    }



    @Override
    @SuppressLint("SimpleDateFormat")
    public void onSuccess(Object result) {

        final String resultString = (String) result;
        // The dialog is dismissed before parsing, so it also closes when the reply turns out to be
        // malformed.
        UiUtils.dismissLoadingDialog();

        try {
            this$0.map = new Gson().fromJson(resultString, new TypeToken<HashMap<String, Object>>() {
            }.getType());
            // Both levels use the same decodeChained call with 50 and 0x2d; the reply is expected
            // to nest that member twice, inner object first and then the list.
            this$0.map = new Gson().fromJson(new Gson().toJson(this$0.map.get(WallpaperTwoActivity.decodeChained("", 50, 0x2d))), new TypeToken<HashMap<String, Object>>() {
            }.getType());
            // If either member is absent, toJson(null) gives "null" and fromJson gives null, so
            // listmap.size() below throws NullPointerException and the catch takes over.
            this$0.listmap = new Gson().fromJson(new Gson().toJson(this$0.map.get(WallpaperTwoActivity.decodeChained("", 50, 0x2d))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType());
            this$0.binding.rv.setItemViewCacheSize(this$0.listmap.size());
            TransitionManager.beginDelayedTransition(this$0.binding.rv, new AutoTransition());
            BaseAdapter adapter = new WallpaperTwoAdapter(this$0.listmap);
            // A tapped picture goes through the shared dispatcher with selector 8, which gets this
            // callback as its owner.
            adapter.setOnItemClickListener(new DeviceInfoClickTabAccessibilityDispatcher(this, 8));
            this$0.binding.rv.setLayoutManager(new GridLayoutManager(this$0.context, 3));
            this$0.binding.rv.setAdapter(adapter);

        } catch (com.google.gson.JsonSyntaxException | NullPointerException e) {
            // Errors are only printed: the user sees no message, and the grid keeps whatever
            // adapter it already had.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Exception e) {
        // A failed request only closes the loading dialog and shows nothing else.
        UiUtils.dismissLoadingDialog();
    }

    // Decoder of the hidden strings the merged listeners read through this class.
    public static String decode(String s) {
        return ""; // hidden string: not decoded (README)
    }

    // Decoder of the hidden strings the merged listeners read through this class.
    public static String stringDecrypt(String s) {
        return ""; // hidden string: not decoded (README)
    }

}
