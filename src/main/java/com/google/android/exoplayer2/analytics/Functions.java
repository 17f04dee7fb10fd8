package com.google.android.exoplayer2.analytics;

/**
 * The app's own callback types (not ExoPlayer's), named by the classes that implement them.
 */
public final class Functions {
    private Functions() {
    }

    /** Receives one value, e.g. the error of a background picture job. */
    public interface Consumer {
        void accept(Object value);
    }
}
