/*
 * Forwards both Renderer.ufeddu628u640u642_2 callbacks to the owner: ﺯﺵتﻝ passes 2 to the owner's
 * فﻍﺥﻙ through غﻝزث, and ﻝبـق sets the owner's اﺹﻭو to true.
 */
package com.google.android.exoplayer2;

public final class u644ufeb1u643ufed5_2 implements Renderer.ufeddu628u640u642_2 {

    public final ufeb5ufeadu638u62f_2 ﻝبـق;

    public u644ufeb1u643ufed5_2(ufeb5ufeadu638u62f_2 owner) {
        ﻝبـق = owner;
    }

    @Override
    public final void ﺯﺵتﻝ() {
        ﻝبـق.فﻍﺥﻙ.غﻝزث(2);
    }

    @Override
    public final void ﻝبـق() {
        ﻝبـق.اﺹﻭو = true;
    }
}
