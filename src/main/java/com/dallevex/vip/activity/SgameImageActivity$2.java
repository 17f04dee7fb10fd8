/*
 * Handles the hero-list answer. The JSON array is parsed into maps, and the hero list view gets a
 * new adapter with an item-click dispatcher. A skin-page URL is then built from a field of the
 * first hero and passed to getImage, so that hero's skins load without a tap.
 */
package com.dallevex.vip.activity;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallevex.vip.adapter.SgameQueryAdapter;
import com.dallevex.vip.utils.DecodingResponseConverter;
import com.dallevex.vip.utils.UiUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

/** Answer of the hero list: fills the hero row; the first hero's skins load at once, a tapped hero loads its own. */
public final class SgameImageActivity$2 extends DecodingResponseConverter {
    public final SgameImageActivity this$0;

    public SgameImageActivity$2(SgameImageActivity activity) {
        super(1);
        this.this$0 = activity;
    }

    public static String decodeString(String text) {
        return ""; // hidden string: not decoded (README)
    }

    @Override
    public void onSuccess(Object result) {
        String respStr = (String) result;
        try {
            // The answer must be a JSON array of objects; anything else throws and is only
            // printed.
            Type listmap = new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType();
            ArrayList<HashMap<String, Object>> ary = new Gson().fromJson(respStr, listmap);
            TransitionManager.beginDelayedTransition(this$0.binding.rv, new AutoTransition());
            SgameQueryAdapter adapter = new SgameQueryAdapter(ary);
            adapter.setOnItemClickListener(new AdapterClickDispatcher(this, 2));
            // A cache sized to the list keeps all hero views alive.
            this$0.binding.rv.setItemViewCacheSize(ary.size());
            this$0.binding.rv.setAdapter(adapter);
            // An empty array makes get(0) throw after the adapter is set, so the list shows empty
            // and no skins load.
            var url1 = SgameImageActivity.queryStringDecrypt("") + String.valueOf(ary.get(0).get(SgameImageActivity.queryStringDecrypt(""))).replace(SgameImageActivity.queryStringDecrypt(""), "") + SgameImageActivity.queryStringDecrypt("");
            this$0.getImage(url1);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception exception) {
        // Only the failure path closes the loading dialog here.
        UiUtils.dismissLoadingDialog();
    }
}
