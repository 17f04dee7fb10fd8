package com.google.android.exoplayer2;

/**
 * Listener event that passes the captured width and height, in that order, to each listener.
 */
public final class u637u643u632ufeb9_2 implements com.google.android.exoplayer2.util.ListenerSet.Event {

    public final int ﺙلﺩج;
    public final int ﻝجﻭق;

    public u637u643u632ufeb9_2(int width, int height) {
        ﺙلﺩج = width;
        ﻝجﻭق = height;
    }

    @Override
    public final void invoke(Object player) {
        ((Player.Listener) player).onSurfaceSizeChanged(ﺙلﺩج, ﻝجﻭق);
    }
}
