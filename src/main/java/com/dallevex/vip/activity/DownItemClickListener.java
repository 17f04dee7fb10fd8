/*
 * Adapts an item click from the base adapter into a call on the download screen's static handler,
 * passing the stored URL array and the clicked item cast to a string map.
 */
package com.dallevex.vip.activity;

import android.view.View;

import com.dallevex.vip.base.BaseAdapter;

import java.util.HashMap;

public final class DownItemClickListener implements BaseAdapter.OnItemClickListener {
    public final DownActivity activity;
    public final String[] urls;

    public DownItemClickListener(DownActivity activity, String[] urls) {
        this.activity = activity;
        this.urls = urls;
    }

    @Override
    public final void onItemClick(View view, int position, Object o) {
        DownActivity.handleItemClick(activity, urls, view, (HashMap<String, String>) o, position);
    }
}
