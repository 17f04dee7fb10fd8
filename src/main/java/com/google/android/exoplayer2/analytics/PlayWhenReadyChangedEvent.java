/*
 * Carries a play-when-ready change and its reason to analytics listeners.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class PlayWhenReadyChangedEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final boolean playWhenReady;
    public final int reason;

    /**
     * The reason comes before the flag here but after it in onPlayWhenReadyChanged, so (t, 1,
     * true) reaches listeners as (t, true, 1).
     */
    public PlayWhenReadyChangedEvent(AnalyticsListener.EventTime eventTime, int reason, boolean playWhenReady) {
        this.eventTime = eventTime;
        this.playWhenReady = playWhenReady;
        this.reason = reason;
    }

    @Override // ListenerSet.Event
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onPlayWhenReadyChanged(this.eventTime, this.playWhenReady, this.reason);
    }
}
