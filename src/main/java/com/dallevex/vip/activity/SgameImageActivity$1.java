/*
 * Handles the answer for one hero's skins. The skin-name list is cut out of the response between
 * two markers and split into names. For each name, a map is built holding an image address and the
 * name; the address is assembled from pieces of the earlier response in val$_result and a 1-based
 * skin number. The skin list view then gets a new adapter, and the pull-to-refresh layout is
 * finished with success or failure.
 */
package com.dallevex.vip.activity;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.dallevex.vip.adapter.SgameImageAdapter;
import com.dallevex.vip.utils.DecodingResponseConverter;
import com.dallevex.vip.utils.UiUtils;

import java.util.HashMap;

/** Answer of a hero's skin page: lists the skins; a tapped skin opens the open/save/copy dialog. */
public final class SgameImageActivity$1 extends DecodingResponseConverter {
    /**
     * this$0 and activity are set to the same activity.
     */
    public final SgameImageActivity this$0;
    public final SgameImageActivity activity;
    public final String val$_result;

    /**
     * _result is text from an earlier response, used only to assemble the image addresses.
     */
    public SgameImageActivity$1(SgameImageActivity activity, String _result) {
        super(1);
        this.this$0 = activity;
        this.activity = activity;
        this.val$_result = _result;
    }

    public static String stringDecrypt(String text) {
        return ""; // hidden string: not decoded (README)
    }

    public static String decode(String text) {
        return ""; // hidden string: not decoded (README)
    }

    @Override
    public void onSuccess(Object result) {
        String respStr = (String) result;
        try {
            // The list is cleared first, so a refresh replaces the skins instead of appending to
            // them.
            this$0.listmap1.clear();
            this$0.skin_name = UiUtils.substringBetween(respStr, SgameImageActivity.skinStringDecrypt(""), SgameImageActivity.skinStringDecrypt("")).split(SgameImageActivity.skinStringDecrypt(""));
            for(int i = 0 ; i < this$0.skin_name.length; i++){
                HashMap<String, Object> map1 = new HashMap<>();
                // The skin number is i + 1, so the first skin is numbered 1, not 0.
                map1.put(SgameImageActivity.skinStringDecrypt(""), SgameImageActivity.skinStringDecrypt("") + UiUtils.substringBetween(val$_result, SgameImageActivity.skinStringDecrypt(""), SgameImageActivity.skinStringDecrypt("")) + SgameImageActivity.skinStringDecrypt("") + UiUtils.substringBetween(val$_result, SgameImageActivity.skinStringDecrypt(""), SgameImageActivity.skinStringDecrypt("")) + SgameImageActivity.skinStringDecrypt("") + (i + 1) + SgameImageActivity.skinStringDecrypt(""));
                map1.put(SgameImageActivity.skinStringDecrypt(""),this$0.skin_name[i]);
                this$0.listmap1.add(map1);
            }
            TransitionManager.beginDelayedTransition(this$0.binding.rv1, new AutoTransition());
            SgameImageAdapter adapter1 = new SgameImageAdapter(this$0.listmap1);
            adapter1.setOnItemClickListener(new AdapterItemClickDispatcher(this, 0));
            // A cache as large as the list keeps every item's view and avoids rebinding while
            // scrolling.
            this$0.binding.rv1.setItemViewCacheSize(this$0.listmap1.size());
            this$0.binding.rv1.setAdapter(adapter1);
            // Finishing on both the success path and the exception path stops the refresh
            // indicator either way; a parse failure leaves the old adapter in place.
            this$0.binding.srl.finishRefresh(true);
        }catch (Exception e) {
            e.printStackTrace();
            this$0.binding.srl.finishRefresh(false);
        }
    }

    @Override
    public void onError(Exception exception) {
        // A failed request also ends the refresh, marked as unsuccessful.
        this$0.binding.srl.finishRefresh(false);
    }
}
