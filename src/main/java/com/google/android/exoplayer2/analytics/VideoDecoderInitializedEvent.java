/*
 * Reports a video decoder's initialization to analytics listeners through two callback overloads,
 * one without and one with the timestamp at which initialization finished.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class VideoDecoderInitializedEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final long initializationDurationMs;
    public final String decoderName;
    public final long initializedTimestampMs;

    /**
     * The duration comes before the timestamp here, while
     * AnalyticsCollector.onVideoDecoderInitialized takes the timestamp first, so map the two by
     * name when building this event.
     */
    public VideoDecoderInitializedEvent(AnalyticsListener.EventTime eventTime, String decoderName, long initializationDurationMs, long initializedTimestampMs) {
        this.eventTime = eventTime;
        this.decoderName = decoderName;
        this.initializationDurationMs = initializationDurationMs;
        this.initializedTimestampMs = initializedTimestampMs;
    }

    @Override // ListenerSet.Event
    public final void invoke(Object listener) {
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        String decoderName = this.decoderName;
        long initializationDurationMs = this.initializationDurationMs;
        // Each listener gets the three-argument form first and then the four-argument one, so a
        // listener that implements both sees one initialization twice.
        analyticsListener.onVideoDecoderInitialized(eventTime, decoderName, initializationDurationMs);
        analyticsListener.onVideoDecoderInitialized(eventTime, decoderName, this.initializedTimestampMs, initializationDurationMs);
        // ExoPlayer 2.19 has no generic onDecoderInitialized(EventTime, int, String, long) any more:
        // the two video overloads above are its real forms.
    }
}
