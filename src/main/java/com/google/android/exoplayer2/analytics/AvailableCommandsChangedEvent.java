/*
 * Serves either as the analytics event for a changed set of available player commands or as a
 * refresh listener for a fragment, casting target and argument according to which of the two is
 * called. An instance built for one role throws ClassCastException in the other.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;
import com.dallevex.vip.databinding.FragmentMusicTwoBinding;
import com.dallevex.vip.fragment.HlxSqAppFragment;

public final class AvailableCommandsChangedEvent implements ListenerSet.Event, com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    public final Object target;
    public final Object argument;

    public AvailableCommandsChangedEvent(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override // ListenerSet.Event
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onAvailableCommandsChanged((AnalyticsListener.EventTime) this.target, (Player.Commands) this.argument);
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnRefreshListener
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Expects the fragment in target and its binding in argument.
        HlxSqAppFragment.onRefresh((HlxSqAppFragment) this.target, (FragmentMusicTwoBinding) this.argument, refreshLayout);
    }
}
