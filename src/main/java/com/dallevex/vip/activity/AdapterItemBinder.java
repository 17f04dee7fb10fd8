/*
 * Adapts two callback interfaces onto static handlers: item clicks go to
 * BrowserActivity.onSwitchItemClick, and pull-to-refresh goes to VxatAppFragment.handleEvent. The
 * pair of constructor arguments decides which role an instance can serve, because each callback
 * casts them to different types.
 */
package com.dallevex.vip.activity;

import android.view.View;

import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.databinding.FragmentVxatAppBinding;
import com.dallevex.vip.fragment.VxatAppFragment;

import java.util.HashMap;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class AdapterItemBinder implements BaseAdapter.OnItemClickListener, OnRefreshListener {
    /**
     * This is a BrowserActivity for item clicks, with extra a String array, and a VxatAppFragment
     * for refresh, with extra its binding. A mismatched pairing fails with ClassCastException only
     * when the callback fires.
     */
    public final Object owner;
    public final Object extra;

    public AdapterItemBinder(Object obj, Object obj2) {
        this.owner = obj;
        this.extra = obj2;
    }

    @Override // com.dallevex.vip.base.BaseAdapter.OnItemClickListener
    public void onItemClick(View view, int position, Object item) {
        String[] strArr = (String[]) this.extra;
        HashMap map = (HashMap) item;
        BrowserActivity.onSwitchItemClick((BrowserActivity) this.owner, strArr, view, map, position);
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnRefreshListener
    public void onRefresh(RefreshLayout eventSource) {
        VxatAppFragment.handleEvent((VxatAppFragment) owner,
                (FragmentVxatAppBinding) extra, eventSource);
    }
}
