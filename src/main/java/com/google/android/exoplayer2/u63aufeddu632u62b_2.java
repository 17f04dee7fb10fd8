package com.google.android.exoplayer2;

import androidx.annotation.Nullable;

/**
 * Clock that answers either from its standalone clock or from a renderer's
 * {@link com.google.android.exoplayer2.util.MediaClock}.
 */
public final class u63aufeddu632u62b_2 implements com.google.android.exoplayer2.util.MediaClock {

    public final com.google.android.exoplayer2.util.StandaloneMediaClock ﺙلﺩج;
    public final DefaultMediaClock.PlaybackParametersListener ﻝجﻭق;

    @Nullable
    public Renderer فمضﺝ;
    @Nullable
    public com.google.android.exoplayer2.util.MediaClock ﻭﻍﺫﻉ;

    public boolean ﺹﻅﻍز;
    public boolean غﻝزث;

    public u63aufeddu632u62b_2(
            DefaultMediaClock.PlaybackParametersListener owner,
            com.google.android.exoplayer2.util.Clock clock) {
        ﻝجﻭق = owner;
        ﺙلﺩج = new com.google.android.exoplayer2.util.StandaloneMediaClock(clock);
        غﻝزث = true;

    }

    @Override
    public final long getPositionUs() {
        // When the standalone flag is clear, time comes from the renderer clock, which must
        // already be set.
        if (غﻝزث) {
            // Standalone clock is in use.
            return ﺙلﺩج.getPositionUs();
        } else {
            // Throws NullPointerException right away if no renderer clock is set.
            ﻭﻍﺫﻉ.getClass();
            return ﻭﻍﺫﻉ.getPositionUs();
        }
    }

    @Override
    public final PlaybackParameters getPlaybackParameters() {
        return ﻭﻍﺫﻉ != null ? ﻭﻍﺫﻉ.getPlaybackParameters() : ﺙلﺩج.getPlaybackParameters();
    }

    @Override
    public final void setPlaybackParameters(PlaybackParameters playbackParameters) {
        // The renderer clock may not take the requested parameters as given, so the standalone
        // clock receives whatever the renderer clock reports back, keeping both clocks in
        // agreement.
        if (ﻭﻍﺫﻉ != null) {
            ﻭﻍﺫﻉ.setPlaybackParameters(playbackParameters);
            playbackParameters = ﻭﻍﺫﻉ.getPlaybackParameters();
        }

        ﺙلﺩج.setPlaybackParameters(playbackParameters);
    }
}
