package com.google.android.exoplayer2;

/**
 * Listener event that carries the skip-silence flag fixed at construction.
 */
public final class ufeb1u643ufeddu642_2
    implements com.google.android.exoplayer2.util.ListenerSet.Event {
  public final boolean ﺙلﺩج;

  public ufeb1u643ufeddu642_2(boolean enabled) {
    this.ﺙلﺩج = enabled;
  }

  @Override
  public final void invoke(Object obj) {
    ((Player.Listener) obj).onSkipSilenceEnabledChanged(this.ﺙلﺩج);
  }
}
