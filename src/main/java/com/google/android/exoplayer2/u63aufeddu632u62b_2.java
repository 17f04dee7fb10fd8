package com.google.android.exoplayer2;

import androidx.annotation.Nullable;

/**
 * Clock that answers either from its standalone clock or from a renderer's
 * {@link com.google.android.exoplayer2.util.ufecdu628ufeafufeab_2}.
 */
public final class u63aufeddu632u62b_2 implements com.google.android.exoplayer2.util.ufecdu628ufeafufeab_2 {

    public final com.google.android.exoplayer2.util.ufea9u630u62dufebd_2 ﺙلﺩج;
    public final ufeb5ufeadu638u62f_2 ﻝجﻭق;

    @Nullable
    public Renderer فمضﺝ;
    @Nullable
    public com.google.android.exoplayer2.util.ufecdu628ufeafufeab_2 ﻭﻍﺫﻉ;

    public boolean ﺹﻅﻍز;
    public boolean غﻝزث;

    public u63aufeddu632u62b_2(
            ufeb5ufeadu638u62f_2 owner,
            com.google.android.exoplayer2.util.ufeafu638ufe95u62d_2 clock) {
        ﻝجﻭق = owner;
        ﺙلﺩج = new com.google.android.exoplayer2.util.ufea9u630u62dufebd_2(clock);
        غﻝزث = true;

    }

    @Override
    public final long ﺝمحﺯ() {
        // When the standalone flag is clear, time comes from the renderer clock, which must
        // already be set.
        if (غﻝزث) {
            // Standalone clock is in use.
            return ﺙلﺩج.ﺝمحﺯ();
        } else {
            // Throws NullPointerException right away if no renderer clock is set.
            ﻭﻍﺫﻉ.getClass();
            return ﻭﻍﺫﻉ.ﺝمحﺯ();
        }
    }

    @Override
    public final PlaybackParameters ﺩذحﺽ() {
        return ﻭﻍﺫﻉ != null ? ﻭﻍﺫﻉ.ﺩذحﺽ() : ﺙلﺩج.غﻝزث;
    }

    @Override
    public final void ﻙﺫتك(PlaybackParameters playbackParameters) {
        // The renderer clock may not take the requested parameters as given, so the standalone
        // clock receives whatever the renderer clock reports back, keeping both clocks in
        // agreement.
        if (ﻭﻍﺫﻉ != null) {
            ﻭﻍﺫﻉ.ﻙﺫتك(playbackParameters);
            playbackParameters = ﻭﻍﺫﻉ.ﺩذحﺽ();
        }

        ﺙلﺩج.ﻙﺫتك(playbackParameters);
    }
}
