package com.google.android.exoplayer2;

import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Event that passes the stored repeat mode to each listener's onRepeatModeChanged.
 */
public final class ufed9ufeabu62au643_2 implements ListenerSet.Event {
    public final int ﺙلﺩج;

    public ufed9ufeabu62au643_2(int i6) {
        this.ﺙلﺩج = i6;
    }

    @Override
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onRepeatModeChanged(this.ﺙلﺩج);
    }
}
