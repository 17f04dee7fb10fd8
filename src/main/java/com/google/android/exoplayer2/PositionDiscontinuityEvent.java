/*
 * Carries the old and new position together with the reason for a position jump, and delivers all
 * three to a player listener.
 */
package com.google.android.exoplayer2;

/**
 * Position discontinuity event to be dispatched to a listener.
 */
public final class PositionDiscontinuityEvent implements com.google.android.exoplayer2.util.ListenerSet.Event {

    public final Player.PositionInfo oldPositionInfo;
    public final Player.PositionInfo newPositionInfo;
    public final int discontinuityReason;

    public PositionDiscontinuityEvent(
            Player.PositionInfo oldPosition,
            Player.PositionInfo newPosition,
            int reason) {

        discontinuityReason = reason;
        oldPositionInfo = oldPosition;
        newPositionInfo = newPosition;
    }

    @Override
    public final void invoke(Object player) {
        Player.Listener listener = (Player.Listener) player;
        // Calls the reason-only overload first and then the full one, so a listener that overrides
        // either method receives the event.
        listener.onPositionDiscontinuity(discontinuityReason);
        listener.onPositionDiscontinuity(oldPositionInfo, newPositionInfo, discontinuityReason);
    }
}
