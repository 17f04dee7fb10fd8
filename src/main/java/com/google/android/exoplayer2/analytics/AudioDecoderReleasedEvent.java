/*
 * Holds two untyped values and gives them a meaning per callback: as an analytics event it reports
 * a released audio decoder, and as a refresh-layout listener it forwards load-more and refresh
 * gestures to static handlers. Each callback casts target and argument to its own types, so an
 * instance only works in the role matching what it was built with, and any other use throws
 * ClassCastException.
 */
package com.google.android.exoplayer2.analytics;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.exoplayer2.util.ListenerSet;
import com.dallevex.vip.activity.AppListSearchActivity;
import com.dallevex.vip.databinding.FragmentMovieBinding;
import com.dallevex.vip.movie.fragment.MovieSearchFragment;

public final class AudioDecoderReleasedEvent implements ListenerSet.Event, com.scwang.smart.refresh.layout.listener.OnRefreshListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
    public final Object target;
    public final Object argument;

    public AudioDecoderReleasedEvent(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override // ListenerSet.Event
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onAudioDecoderReleased((AnalyticsListener.EventTime) this.target, (String) this.argument);
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
    public final void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Here target must be a MovieSearchFragment and argument a FragmentMovieBinding.
        MovieSearchFragment.loadNextPage((MovieSearchFragment) this.target, (FragmentMovieBinding) this.argument, refreshLayout);
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnRefreshListener
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        AppListSearchActivity.handleClearClick((AppListSearchActivity) this.target, (AppCompatEditText) this.argument, refreshLayout);
    }
}
