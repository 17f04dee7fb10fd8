/*
 * Handles the reply to a wallpaper refresh. The reply is parsed as a JSON object, one member of it
 * is parsed again as an object, and the same key read from that inner object yields the list of
 * picture maps. The inner object and the list are stored on the activity and shown two to a row
 * through WallpaperThreeAdapter. The refresh header reports success only when all of this
 * completes.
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

/** Answer of a refresh of a wallpaper category (other orientation): lists the pictures; a tapped one opens the download/copy/browse dialog. */
public final class WallpaperTwoActivity$1 extends DecodingResponseConverter {
    public final WallpaperTwoActivity this$0;

    public WallpaperTwoActivity$1(WallpaperTwoActivity activity) {
        super(1);
        this.this$0 = activity;
    }



    @Override
    @SuppressLint("SimpleDateFormat")
    public void onSuccess(Object result) {

        final String resultString = (String) result;

        try {
            // map is overwritten on the next line, so after success it holds the inner object
            // rather than the whole reply.
            this$0.map = new Gson().fromJson(resultString, new TypeToken<HashMap<String, Object>>() {
            }.getType());
            // Each level goes through toJson and back because Gson leaves nested members as
            // generic maps and lists; the round trip gives the declared HashMap and ArrayList
            // types.
            this$0.map = new Gson().fromJson(new Gson().toJson(this$0.map.get(WallpaperTwoActivity.decodeChained("", 4, 5))), new TypeToken<HashMap<String, Object>>() {
            }.getType());
            // A missing member gives null from get, toJson turns that into "null", and fromJson
            // returns null, so a later call on it throws NullPointerException, which the catch
            // below handles.
            this$0.listmap = new Gson().fromJson(new Gson().toJson(this$0.map.get(WallpaperTwoActivity.decodeChained("", 4, 5))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType());
            // The item view cache is sized to the list length, so pictures scrolled off screen
            // keep their views and are not rebound.
            this$0.binding.rv.setItemViewCacheSize(this$0.listmap.size());
            TransitionManager.beginDelayedTransition(this$0.binding.rv, new AutoTransition());
            BaseAdapter adapter = new WallpaperThreeAdapter(this$0.listmap);
            // A tapped picture is routed through the shared dispatcher with selector 8, which gets
            // this callback as its owner.
            adapter.setOnItemClickListener(new NavigationResultAndLoadMoreDispatcher(this, 8));
            this$0.binding.rv.setLayoutManager(new GridLayoutManager(this$0.context, 2));
            this$0.binding.rv.setAdapter(adapter);
            this$0.binding.srl.finishRefresh(true);
        } catch (com.google.gson.JsonSyntaxException | NullPointerException e) {
            // A parse error or a missing member ends the refresh as failed; the grid's adapter is
            // replaced only on the success path.
            e.printStackTrace();
            this$0.binding.srl.finishRefresh(false);
        }
    }

    @Override
    public void onFailure(Exception e) {
        // A request failure also closes the refresh header as failed, so it does not stay open.
        this$0.binding.srl.finishRefresh(false);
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
