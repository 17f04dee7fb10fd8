package com.google.android.exoplayer2;

import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Holds the PlaybackInfo and change reason captured at creation, and forwards its timeline with
 * that reason to each listener.
 */
public final class TimelineChangedEvent implements ListenerSet.Event {
    public final int reason;
    public final PlaybackInfo playbackInfo;

    public TimelineChangedEvent(PlaybackInfo playbackInfo, int i) {
        this.playbackInfo = playbackInfo;
        this.reason = i;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onTimelineChanged(this.playbackInfo.timeline, this.reason);
    }
}
