package com.google.android.exoplayer2;

/**
 * Defers a call so it runs later, on whatever thread executes this Runnable. All three references
 * are fixed at construction.
 */
public final class QueueInfoUpdateTask implements Runnable {
    // ExoPlayer's MediaPeriodQueue keeps its analytics collector in a private field: the collector
    // is held directly.
    public final com.google.android.exoplayer2.analytics.AnalyticsCollector analyticsCollector;
    public final com.google.common.collect.ImmutableList.Builder periodIdsBuilder;
    public final com.google.android.exoplayer2.source.MediaSource.MediaPeriodId readingPeriodId;

    public QueueInfoUpdateTask(com.google.android.exoplayer2.analytics.AnalyticsCollector deferredMediaItemQueue, com.google.common.collect.ImmutableList.Builder defaultMediaItems, com.google.android.exoplayer2.source.MediaSource.MediaPeriodId sourceFactory) {
        this.analyticsCollector = deferredMediaItemQueue;
        this.periodIdsBuilder = defaultMediaItems;
        this.readingPeriodId = sourceFactory;
    }

    @Override
    public final void run() {
        com.google.android.exoplayer2.analytics.AnalyticsCollector deferredMediaItemQueue = this.analyticsCollector;
        // The item list is fetched when run() executes, not when the task is created.
        com.google.common.collect.ImmutableList mediaItems = this.periodIdsBuilder.build();
        deferredMediaItemQueue.updateMediaPeriodQueueInfo(mediaItems, this.readingPeriodId);
    }
}
