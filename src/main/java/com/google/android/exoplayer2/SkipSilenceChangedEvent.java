/*
 * Player event that, when invoked on a Player.Listener, reports the stored skip-silence flag
 * through onSkipSilenceEnabledChanged.
 */
package com.google.android.exoplayer2;

public final class SkipSilenceChangedEvent
    implements com.google.android.exoplayer2.util.ListenerSet.Event {
  public final boolean enabled;

  public SkipSilenceChangedEvent(boolean enabled) {
    this.enabled = enabled;
  }

  @Override
  public final void invoke(Object obj) {
    ((Player.Listener) obj).onSkipSilenceEnabledChanged(this.enabled);
  }
}
