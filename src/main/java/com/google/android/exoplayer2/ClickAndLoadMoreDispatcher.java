/*
 * Adapts one stored target to several callback interfaces, and each callback casts the target to
 * the type it expects. An app-list item click goes to AppManagerActivity, a refresh-layout
 * load-more goes to AvatarTwoActivity, and a more-click on a music row goes to the fragment behind
 * a MusicListFragment$1. Only the callback that matches the target's runtime type can run; any
 * other throws ClassCastException.
 */
package com.google.android.exoplayer2;

import android.view.View;

import com.dallevex.vip.activity.AppManagerActivity;
import com.dallevex.vip.activity.AvatarTwoActivity;
import com.dallevex.vip.adapter.MusicNetEaseAdapter;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.music.activity.MusicActivity;
import com.dallevex.vip.music.adapter.MusicAdapter;
import com.dallevex.vip.music.fragment.MusicListFragment;
import com.dallevex.vip.music.fragment.MusicListFragment$1;
import com.dallevex.vip.utils.UiUtils;

import java.util.HashMap;

public final class ClickAndLoadMoreDispatcher implements BaseAdapter.OnItemClickListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, MusicNetEaseAdapter.OnMoreClickListener, MusicAdapter.OnMoreClickListener {
    /**
     * Kept as Object so one class can fill every listener role.
     */
    public final Object target;

    public ClickAndLoadMoreDispatcher(Object obj) {
        this.target = obj;
    }

    @Override // com.dallevex.vip.base.BaseAdapter.OnItemClickListener
    public final void onItemClick(View view, int i, Object obj) {
        AppManagerActivity.onAppItemClick((AppManagerActivity) this.target, view, (appinfo.AppInfo) obj, i);
    }

    @Override
    public final void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout listser) {
        AvatarTwoActivity.onItemSelected((AvatarTwoActivity) this.target, listser);
    }

    @Override // com.dallevex.vip.music.adapter.MusicAdapter.OnMoreClickListener
    public final void onMoreClick(HashMap hashMap) {
        // Reaches the enclosing fragment through the outer field of the MusicListFragment$1
        // target.
        MusicListFragment fragment = ((MusicListFragment$1) this.target).outer;
        // String.valueOf turns a missing map entry into "null" instead of throwing.
        // requireActivity throws if the fragment is detached, and the cast needs a MusicActivity
        // host to get its sheet layout.
        UiUtils.fetchAndShowUpdate(fragment.context, String.valueOf(hashMap.get(MusicListFragment$1.stringDecrypt("057660"))), ((MusicActivity) fragment.requireActivity()).getBinding().sheetLayout, fragment.requireActivity());
    }
}
