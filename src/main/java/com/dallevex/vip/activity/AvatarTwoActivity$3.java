/*
 * Handles the answer to the first load of an avatar category. The JSON body is parsed in three
 * steps into a list of item maps, which is stored on the owning activity and shown in a two-column
 * grid. This object is handed to the item listener as the CallBack, so the listener reaches the
 * activity through getA(). Both outcomes dismiss the loading dialog. A body that fails to parse is
 * only logged, and no new adapter is set.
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

/** Answer of the first load of an avatar category: lists the avatars; a tapped one opens the copy/open/download dialog. */
public final class AvatarTwoActivity$3 extends DecodingResponseConverter implements AvatarTwoActivity.CallBack {
    /**
     * Owning activity: onSuccess writes map, listmap and the grid's adapter on it.
     */
    public final AvatarTwoActivity this$0;

    public AvatarTwoActivity$3(AvatarTwoActivity activity) {
        super(1);
        this.this$0 = activity;
    }

    @Override
    public AvatarTwoActivity getA() {
        return this$0;
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void onSuccess(@NonNull Object o) {
        String body = (String) o;
        UiUtils.dismissLoadingDialog();
        try {
            // First pass reads the whole body as a string-keyed map. The next two passes
            // re-serialise one entry with Gson and parse it again, because Gson gives nested
            // values as generic maps and lists, and these must be retyped.
            this$0.map = new Gson().fromJson(body, new TypeToken<HashMap<String, Object>>() {
            }.getType());
            this$0.map = new Gson().fromJson(new Gson().toJson(this$0.map.get(AvatarTwoActivity.stringDecryptLoad(""))), new TypeToken<HashMap<String, Object>>() {
            }.getType());
            // A missing entry makes get return null, and toJson of null parses back to null. Then
            // listmap.size() below throws a NullPointerException, which the catch takes.
            this$0.listmap = new Gson().fromJson(new Gson().toJson(this$0.map.get(AvatarTwoActivity.stringDecryptLoad(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType());
            // Keeps one item view per entry, so avatars scrolled out of sight are not rebound.
            this$0.binding.rv.setItemViewCacheSize(this$0.listmap.size());
            // Animates the change from the old grid contents to the new adapter.
            TransitionManager.beginDelayedTransition(this$0.binding.rv, new AutoTransition());
            BaseAdapter adp = new AvatarTwoAdapter(this$0.listmap);
            // The listener receives this object and kind 4, and reaches the activity through
            // CallBack.getA().
            adp.setOnItemClickListener(new com.google.android.exoplayer2.DeviceInfoClickTabAccessibilityDispatcher(this, 4));
            this$0.binding.rv.setLayoutManager(new GridLayoutManager(this$0.context, 2));
            this$0.binding.rv.setAdapter(adp);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        // Failure only closes the dialog; the grid keeps whatever it showed.
        UiUtils.dismissLoadingDialog();
    }

    // Decoder of the hidden strings the merged listeners read through this class.
    public static String decode(String s) {
        // Returns an empty string whatever the argument.
        return ""; // hidden string: not decoded (README)
    }

    // Decoder of the hidden strings the merged listeners read through this class.
    public static String stringDecrypt(String s) {
        return ""; // hidden string: not decoded (README)
    }

}
