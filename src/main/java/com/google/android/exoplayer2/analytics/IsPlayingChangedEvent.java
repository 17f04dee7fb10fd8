/*
 * Carries one change in whether the player is playing, with its event time, and hands both
 * unchanged to each analytics listener the listener set calls it with.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class IsPlayingChangedEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final boolean isPlaying;

    public IsPlayingChangedEvent(AnalyticsListener.EventTime eventTime, boolean isPlaying) {
        this.eventTime = eventTime;
        this.isPlaying = isPlaying;
    }

    @Override // ListenerSet.Event
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onIsPlayingChanged(this.eventTime, this.isPlaying);
    }
}
