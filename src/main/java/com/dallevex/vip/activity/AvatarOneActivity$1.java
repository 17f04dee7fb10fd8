package com.dallevex.vip.activity;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.dallevex.vip.adapter.AvatarOneAdapter;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.utils.DecodingResponseConverter;

import java.util.ArrayList;
import java.util.HashMap;

/** Answer of the avatar category list: lists the categories; a tapped one opens AvatarTwoActivity. */
public final class AvatarOneActivity$1 extends DecodingResponseConverter {
    public final AvatarOneActivity this$0;

    public AvatarOneActivity$1(AvatarOneActivity activity) {
        super(1);
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(Object o) {
        String body = (String) o;
        try {
            HashMap<String, Object> map = new Gson().fromJson(body, new TypeToken<HashMap<String, Object>>() {
            }.getType());
            ArrayList<HashMap<String, Object>> listmap = new Gson().fromJson(new Gson().toJson(map.get(decryptString(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType());
            this$0.binding.rv.setItemViewCacheSize(listmap.size());
            TransitionManager.beginDelayedTransition(this$0.binding.rv, new AutoTransition());
            BaseAdapter adapter = new AvatarOneAdapter(listmap);
            adapter.setOnItemClickListener(new com.google.android.exoplayer2.ItemClickPagingAndInsetsDispatcher(this, 2));
            this$0.binding.rv.setAdapter(adapter);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    public static String decryptString(String s) {
        return ""; // hidden string: not decoded (README)
    }
}
