package com.google.android.exoplayer2;

import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Holds the PlaybackInfo and change reason captured at creation, and forwards its timeline with
 * that reason to each listener.
 */
public final class ufe95u641u627u62a_2 implements ListenerSet.Event {
    public final int ﻝجﻭق;
    public final PlaybackInfo ﺙلﺩج;

    public ufe95u641u627u62a_2(PlaybackInfo playbackInfo, int i) {
        this.ﺙلﺩج = playbackInfo;
        this.ﻝجﻭق = i;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onTimelineChanged(this.ﺙلﺩج.timeline, this.ﻝجﻭق);
    }
}
