package com.google.android.exoplayer2;

/**
 * Defers a call so it runs later, on whatever thread executes this Runnable. All three references
 * are fixed at construction.
 */
public final class ufea9ufeadufeddu62a_2 implements Runnable {
    // ExoPlayer's MediaPeriodQueue keeps its analytics collector in a private field: the collector
    // is held directly.
    public final com.google.android.exoplayer2.analytics.AnalyticsCollector ﺙلﺩج;
    public final com.google.common.collect.ImmutableList.Builder ﻝجﻭق;
    public final com.google.android.exoplayer2.source.MediaSource.MediaPeriodId فمضﺝ;

    public ufea9ufeadufeddu62a_2(com.google.android.exoplayer2.analytics.AnalyticsCollector deferredMediaItemQueue, com.google.common.collect.ImmutableList.Builder defaultMediaItems, com.google.android.exoplayer2.source.MediaSource.MediaPeriodId sourceFactory) {
        this.ﺙلﺩج = deferredMediaItemQueue;
        this.ﻝجﻭق = defaultMediaItems;
        this.فمضﺝ = sourceFactory;
    }

    @Override
    public final void run() {
        com.google.android.exoplayer2.analytics.AnalyticsCollector deferredMediaItemQueue = this.ﺙلﺩج;
        // The item list is fetched when run() executes, not when the task is created.
        com.google.common.collect.ImmutableList mediaItems = this.ﻝجﻭق.build();
        deferredMediaItemQueue.updateMediaPeriodQueueInfo(mediaItems, this.فمضﺝ);
    }
}
