/*
 * Adapts one held object to three callback interfaces: a player listener event, a Material
 * window-insets listener and a TabLayoutMediator tab strategy. Each method casts target to the
 * single type it needs, so an instance serves only the callback that matches its target. Any other
 * call throws ClassCastException.
 */
package com.google.android.exoplayer2;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dallevex.vip.activity.HistoryActivity;
import com.dallevex.vip.movie.activity.MovieActivity;

public final class LoadingInsetsAndTabDispatcher implements ListenerSet.Event, ViewUtils.OnApplyWindowInsetsListener, TabLayoutMediator.TabConfigurationStrategy {
    public final Object target;

    public LoadingInsetsAndTabDispatcher(Object obj) {
        this.target = obj;
    }

    @Override
    public void invoke(Object obj) {
        Player.Listener listener = (Player.Listener) obj;
        PlaybackInfoSnapshot playbackInfo = (PlaybackInfoSnapshot) this.target;
        // Both the older and the newer loading callback receive the same isLoading value, in this
        // order.
        listener.onLoadingChanged(playbackInfo.isLoading);
        listener.onIsLoadingChanged(playbackInfo.isLoading);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding relativePadding) {
        // The insets returned by HistoryActivity are handed back unchanged to the caller in
        // ViewUtils.
        return HistoryActivity.applyWindowInsets((HistoryActivity) this.target, view, windowInsetsCompat, relativePadding);
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int i6) {
        MovieActivity.onMovieTabSelected((MovieActivity) this.target, tab, i6);
    }
}
