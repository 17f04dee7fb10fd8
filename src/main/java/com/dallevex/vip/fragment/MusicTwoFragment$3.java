/*
 * Receives the decoded body of one search page and updates MusicTwoFragment's shared list and
 * refresh layout. The page number decides which refresh-layout state to close. Page 0 builds a new
 * MusicTwoAdapter and gives it an item listener. A later page extends listmap and tells the
 * existing adapter which range changed. Parse errors are routed to onError, so they end the
 * refresh or load-more the same way a failed request does.
 */
package com.dallevex.vip.fragment;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dallevex.vip.activity.BaseItemAndTabListener;
import com.dallevex.vip.adapter.MusicTwoAdapter;
import com.dallevex.vip.utils.DecodingResponseConverter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

// The answer of MusicTwoFragment's search: page 0 sets a new list, a later page adds to it.
public final class MusicTwoFragment$3 extends DecodingResponseConverter {
    public final MusicTwoFragment this$0;
    /**
     * Page number of the request this callback belongs to; it chooses between finishRefresh and
     * finishLoadMore.
     */
    public final int page;

    public MusicTwoFragment$3(MusicTwoFragment musicTwoFragment, int page) {
        super(1);
        this.this$0 = musicTwoFragment;
        this.page = page;
    }

    @Override
    public final void onSuccess(Object o) {
        String response = (String) o;
        try {
            HashMap<String, Object> hashMap = new Gson().fromJson(response, new MusicTwoFragment$1$2$1().getType());
            // The item list in the answer is serialized again and parsed into typed maps.
            ArrayList<HashMap<String, Object>> list = new Gson().fromJson(new Gson().toJson(hashMap.get(decode(""))), new MusicTwoFragment$1$2$2().getType());
            if (page == 0) {
                this$0.listmap = list;
                TransitionManager.beginDelayedTransition(this$0.binding.rv, new AutoTransition());
                MusicTwoAdapter adapter = new MusicTwoAdapter(this$0.listmap);
                this$0.binding.rv.setAdapter(adapter);
                // The listener receives this callback, whose this$0 field leads to the fragment
                // and its list.
                adapter.setOnItemClickListener(new BaseItemAndTabListener(this, 1));
            } else {
                this$0.listmap.addAll(list);
                // Keeps as many off-screen item views cached as there are items now.
                this$0.binding.rv.setItemViewCacheSize(this$0.listmap.size());
                // For a list of 20 items that gains 10, the size becomes 30, so the range starts
                // at 30 - 10 = 20 and covers 10 items.
                Objects.requireNonNull(this$0.binding.rv.getAdapter()).notifyItemRangeChanged(this$0.listmap.size() - list.size(), list.size());
            }
            if (page == 0) {
                this$0.binding.srl.finishRefresh(true);
            } else {
                this$0.binding.srl.finishLoadMore(true);
            }
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
            // Parse failures end the spinner through the same path as network errors.
            onError(e);
        }
    }

    @Override
    public final void onError(Exception e) {
        if (page == 0) {
            this$0.binding.srl.finishRefresh(false);
        } else {
            this$0.binding.srl.finishLoadMore(false);
        }
    }

    public static String decode(String hex) {
        return ""; // hidden string: not decoded (README)
    }
}
