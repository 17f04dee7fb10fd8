package com.google.android.exoplayer2;

/**
 * Listener event that carries the skip-silence flag fixed at construction.
 */
public final class ufeb1u643ufeddu642_2
    implements com.google.android.exoplayer2.util.ufeddu641ufef1u647_2.ufeddu628u640u642_2 {
  public final boolean ﺙلﺩج;

  public ufeb1u643ufeddu642_2(boolean enabled) {
    this.ﺙلﺩج = enabled;
  }

  @Override
  public final void invoke(Object obj) {
    ((Player.u628ufe99u630u646_2) obj).onSkipSilenceEnabledChanged(this.ﺙلﺩج);
  }
}
