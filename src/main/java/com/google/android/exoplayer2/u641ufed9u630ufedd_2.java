package com.google.android.exoplayer2;

/**
 * Position discontinuity event to be dispatched to a listener.
 */
public final class u641ufed9u630ufedd_2 implements com.google.android.exoplayer2.util.ListenerSet.Event {

    public final Player.PositionInfo ﻝجﻭق;
    public final Player.PositionInfo فمضﺝ;
    /**
     * Reason code for the discontinuity, sent to both listener overloads.
     */
    public final int ﺙلﺩج;

    public u641ufed9u630ufedd_2(
            Player.PositionInfo oldPosition,
            Player.PositionInfo newPosition,
            int reason) {

        ﺙلﺩج = reason;
        ﻝجﻭق = oldPosition;
        فمضﺝ = newPosition;
    }

    @Override
    public final void invoke(Object player) {
        Player.Listener listener = (Player.Listener) player;
        // Both the reason-only and the old/new position overloads are called, in that order, so a
        // listener implementing either one receives the event.
        listener.onPositionDiscontinuity(ﺙلﺩج);
        listener.onPositionDiscontinuity(ﻝجﻭق, فمضﺝ, ﺙلﺩج);
    }
}
