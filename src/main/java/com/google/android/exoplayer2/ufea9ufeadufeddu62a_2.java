package com.google.android.exoplayer2;

/**
 * Defers a call so it runs later, on whatever thread executes this Runnable. All three references
 * are fixed at construction.
 */
public final class ufea9ufeadufeddu62a_2 implements Runnable {
    public final u647ufeabufe99u639_2 ﺙلﺩج;
    public final com.google.common.collect.ufeafu638ufe95u62d_2.ufeddu628u640u642_2 ﻝجﻭق;
    public final com.google.android.exoplayer2.source.ufeb5u628u647ufea9_2.ufeddu628u640u642_2 فمضﺝ;

    public ufea9ufeadufeddu62a_2(u647ufeabufe99u639_2 deferredMediaItemQueue, com.google.common.collect.ufeafu638ufe95u62d_2.ufeddu628u640u642_2 defaultMediaItems, com.google.android.exoplayer2.source.ufeb5u628u647ufea9_2.ufeddu628u640u642_2 sourceFactory) {
        this.ﺙلﺩج = deferredMediaItemQueue;
        this.ﻝجﻭق = defaultMediaItems;
        this.فمضﺝ = sourceFactory;
    }

    @Override
    public final void run() {
        u647ufeabufe99u639_2 deferredMediaItemQueue = this.ﺙلﺩج;
        // The item list is fetched when run() executes, not when the task is created.
        com.google.common.collect.ufeb1u643ufeddu642_2 mediaItems = this.ﻝجﻭق.ثيغه();
        deferredMediaItemQueue.بﺙذن.ﺹﻅﻍز(mediaItems, this.فمضﺝ);
    }
}
