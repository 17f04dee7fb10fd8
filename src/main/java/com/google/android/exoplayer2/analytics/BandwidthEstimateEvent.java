/*
 * Captures one bandwidth estimate and replays it to each analytics listener the set invokes it on.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class BandwidthEstimateEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final long totalBytesLoaded;
    public final int totalLoadTimeMs;
    public final long bitrateEstimate;

    /**
     * Load time, an int, comes before bytes loaded, a long, matching onBandwidthEstimate rather
     * than the field order. For example, (t, 250, 1000000L, 32000000L) reaches listeners as 250 ms
     * and 1000000 bytes.
     */
    public BandwidthEstimateEvent(AnalyticsListener.EventTime eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {
        this.eventTime = eventTime;
        this.totalLoadTimeMs = totalLoadTimeMs;
        this.totalBytesLoaded = totalBytesLoaded;
        this.bitrateEstimate = bitrateEstimate;
    }

    @Override // ListenerSet.Event
    public final void invoke(Object listener) {
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        analyticsListener.onBandwidthEstimate(eventTime, this.totalLoadTimeMs, this.totalBytesLoaded, this.bitrateEstimate);
    }
}
