package com.google.android.exoplayer2;

import androidx.annotation.Nullable;

/**
 * Clock that answers either from its standalone clock or from a renderer's
 * {@link com.google.android.exoplayer2.util.MediaClock}.
 */
public final class FallbackMediaClock implements com.google.android.exoplayer2.util.MediaClock {

    public final com.google.android.exoplayer2.util.StandaloneMediaClock standaloneClock;
    public final DefaultMediaClock.PlaybackParametersListener listener;

    @Nullable
    public Renderer rendererClockSource;
    @Nullable
    public com.google.android.exoplayer2.util.MediaClock rendererClock;

    public boolean standaloneClockIsStarted;
    public boolean isUsingStandaloneClock;

    public FallbackMediaClock(
            DefaultMediaClock.PlaybackParametersListener owner,
            com.google.android.exoplayer2.util.Clock clock) {
        listener = owner;
        standaloneClock = new com.google.android.exoplayer2.util.StandaloneMediaClock(clock);
        isUsingStandaloneClock = true;

    }

    @Override
    public final long getPositionUs() {
        // When the standalone flag is clear, time comes from the renderer clock, which must
        // already be set.
        if (isUsingStandaloneClock) {
            // Standalone clock is in use.
            return standaloneClock.getPositionUs();
        } else {
            // Throws NullPointerException right away if no renderer clock is set.
            rendererClock.getClass();
            return rendererClock.getPositionUs();
        }
    }

    @Override
    public final PlaybackParameters getPlaybackParameters() {
        return rendererClock != null ? rendererClock.getPlaybackParameters() : standaloneClock.getPlaybackParameters();
    }

    @Override
    public final void setPlaybackParameters(PlaybackParameters playbackParameters) {
        // The renderer clock may not take the requested parameters as given, so the standalone
        // clock receives whatever the renderer clock reports back, keeping both clocks in
        // agreement.
        if (rendererClock != null) {
            rendererClock.setPlaybackParameters(playbackParameters);
            playbackParameters = rendererClock.getPlaybackParameters();
        }

        standaloneClock.setPlaybackParameters(playbackParameters);
    }
}
