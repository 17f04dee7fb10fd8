package com.google.android.exoplayer2;

/**
 * Listener event that passes the captured width and height, in that order, to each listener.
 */
public final class SurfaceSizeChangedEvent implements com.google.android.exoplayer2.util.ListenerSet.Event {

    public final int surfaceWidth;
    public final int surfaceHeight;

    public SurfaceSizeChangedEvent(int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
    }

    @Override
    public final void invoke(Object player) {
        ((Player.Listener) player).onSurfaceSizeChanged(surfaceWidth, surfaceHeight);
    }
}
