/*
 * Pairs new media metadata with the event time it changed at and delivers that pair to
 * onMediaMetadataChanged of each analytics listener the listener set invokes it with.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.util.ListenerSet;

public final class MediaMetadataChangedEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final MediaMetadata mediaMetadata;

    public MediaMetadataChangedEvent(AnalyticsListener.EventTime eventTime, MediaMetadata mediaMetadata) {
        this.eventTime = eventTime;
        this.mediaMetadata = mediaMetadata;
    }

    @Override // ListenerSet.Event
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onMediaMetadataChanged(this.eventTime, this.mediaMetadata);
    }
}
