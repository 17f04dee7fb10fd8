/*
 * Holds one repeat mode and passes it to the Player.Listener that each invoke call receives.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.util.ListenerSet;

public final class RepeatModeChangedEvent implements ListenerSet.Event {
    public final int repeatMode;

    public RepeatModeChangedEvent(int i6) {
        this.repeatMode = i6;
    }

    @Override
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onRepeatModeChanged(this.repeatMode);
    }
}
