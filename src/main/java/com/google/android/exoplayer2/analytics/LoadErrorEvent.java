/*
 * Records one failed or canceled media load with its event time, load info, media data and
 * IOException, and replays all five to each analytics listener.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

import java.io.IOException;

public final class LoadErrorEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final boolean wasCanceled;
    public final LoadEventInfo loadEventInfo;
    public final IOException error;
    public final MediaLoadData mediaLoadData;

    /**
     * wasCanceled comes last here, as in onLoadError, and true marks a canceled load; the error is
     * passed on as given.
     */
    public LoadErrorEvent(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
        this.eventTime = eventTime;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
        this.error = error;
        this.wasCanceled = wasCanceled;
    }

    @Override // ListenerSet.Event
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onLoadError(this.eventTime, this.loadEventInfo, this.mediaLoadData, this.error, this.wasCanceled);
    }
}
