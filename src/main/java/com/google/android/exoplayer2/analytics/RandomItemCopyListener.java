/*
 * Relays each list item click to RandomActivity's static copy handler, together with the activity
 * and view captured at construction.
 */
package com.google.android.exoplayer2.analytics;

import android.view.View;

import com.dallevex.vip.activity.RandomActivity;
import com.dallevex.vip.base.BaseAdapter;

import java.util.HashMap;

/* 应用自身的监听 (放在库包名下): 随机数列表项点击, 交给 RandomActivity 复制该项 */
public final class RandomItemCopyListener implements BaseAdapter.OnItemClickListener<HashMap<String, Object>> {
    public final RandomActivity activity;
    public final View view;

    public RandomItemCopyListener(RandomActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onItemClick(View itemView, int position, HashMap<String, Object> item) {
        // The captured view comes first and the clicked item view second, followed by the item map
        // and then its position.
        RandomActivity.onItemCopyClick(activity, view, itemView, item, position);
    }
}
