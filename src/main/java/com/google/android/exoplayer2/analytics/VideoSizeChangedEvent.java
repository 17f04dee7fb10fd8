/*
 * As an analytics event it reports a new video size, and as a load-more listener it forwards
 * paging to an app list fragment; target and argument are cast according to the role.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;
import com.dallevex.vip.databinding.FragmentAppListBinding;
import com.dallevex.vip.fragment.AppListFragment;

public final class VideoSizeChangedEvent implements ListenerSet.Event, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
    public final Object target;
    public final Object argument;

    public VideoSizeChangedEvent(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override // ListenerSet.Event
    public final void invoke(Object listener) {
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.target;
        VideoSize videoSize = (VideoSize) this.argument;
        analyticsListener.onVideoSizeChanged(eventTime, videoSize);
        // The per-field call gets the same values as the VideoSize: 1920 by 1080 with 90 degrees
        // unapplied rotation and ratio 1.0 arrives as (t, 1920, 1080, 90, 1.0f), so a listener
        // implementing both sees one change twice.
        int width = videoSize.width;
        int unappliedRotationDegrees = videoSize.unappliedRotationDegrees;
        float pixelWidthHeightRatio = videoSize.pixelWidthHeightRatio;
        // Also notify the older per-field callback.
        analyticsListener.onVideoSizeChanged(eventTime, width, videoSize.height, unappliedRotationDegrees, pixelWidthHeightRatio);
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
    public final void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Expects the fragment in target and its binding in argument.
        AppListFragment.onLoadMore((AppListFragment) this.target, (FragmentAppListBinding) this.argument, refreshLayout);
    }
}
