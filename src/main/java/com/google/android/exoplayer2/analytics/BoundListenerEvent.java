/*
 * Combines an analytics event for a changed downstream format with refresh and load-more listeners
 * for list fragments, all sharing the untyped target and argument. invoke and onLoadMore ignore
 * variant; only onRefresh reads it to choose between two fragments.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;
import com.dallevex.vip.databinding.FragmentAppListBinding;
import com.dallevex.vip.databinding.FragmentMovieBinding;
import com.dallevex.vip.databinding.FragmentWallBinding;
import com.dallevex.vip.fragment.AppListFragment;
import com.dallevex.vip.fragment.GameFragment;
import com.dallevex.vip.fragment.WallFragment;

public final class BoundListenerEvent implements ListenerSet.Event, com.scwang.smart.refresh.layout.listener.OnRefreshListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
    // Selects which fragment callback onRefresh runs.
    public final int variant;
    public final Object target;
    public final Object argument;

    /**
     * variant matters only when the instance is used as a refresh listener; in the other roles any
     * value works, since it is never read.
     */
    public BoundListenerEvent(int variant, Object target, Object argument) {
        this.variant = variant;
        this.target = target;
        this.argument = argument;
    }

    @Override // ListenerSet.Event
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onDownstreamFormatChanged((AnalyticsListener.EventTime) this.target, (MediaLoadData) this.argument);
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
    public final void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Casts argument to FragmentMovieBinding while target is a GameFragment, so the builder
        // must pass that binding type for this role.
        GameFragment.loadNextPage((GameFragment) this.target, (FragmentMovieBinding) this.argument, refreshLayout);
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnRefreshListener
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        switch (this.variant) {
            case 1:
                AppListFragment.resetListAndLoad((AppListFragment) this.target, (FragmentAppListBinding) this.argument, refreshLayout);
                return;
            // Any variant other than 1 lands here, so 0, 2 or -1 all refresh the WallFragment with
            // a FragmentWallBinding.
            default:
                WallFragment.runRefreshAction((WallFragment) this.target, (FragmentWallBinding) this.argument, refreshLayout);
                return;
        }
    }
}
