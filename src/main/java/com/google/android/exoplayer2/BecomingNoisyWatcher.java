package com.google.android.exoplayer2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

/**
 * Owns a receiver for AUDIO_BECOMING_NOISY. registered records whether it is registered, and both the
 * unregister path and the posted task check it.
 */
public final class BecomingNoisyWatcher {
  public final NoisyReceiver receiver;
  public final Context context;
  public boolean registered;

  public final class NoisyReceiver extends BroadcastReceiver
      implements Runnable {
    public final Handler handler;
    public final Listener listener;

    public NoisyReceiver(
        Handler handler, Listener listener) {
      this.handler = handler;
      this.listener = listener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
      // Other actions are ignored. The work is posted so it runs on the handler's thread, not the
      // broadcast thread.
      if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
        this.handler.post(this);
      }
    }

    @Override
    public final void run() {
      // Only react while the receiver is still registered.
      if (BecomingNoisyWatcher.this.registered) {
        // ExoPlayerImpl's private ComponentListener takes this call as an AudioBecomingNoisyManager
        // listener: it pauses with reason 3 (audio becoming noisy).
        ((AudioBecomingNoisyManager.EventListener) this.listener).onAudioBecomingNoisy();
      }
    }
  }

  public interface Listener {}

  public BecomingNoisyWatcher(
      Context context, Handler handler, Listener listener) {
    // The application context is used so the receiver does not hold an activity, and unregistering
    // must use this same context.
    this.context = context.getApplicationContext();
    this.receiver = new NoisyReceiver(handler, listener);
  }

  public final void unregister() {
    // unregisterReceiver throws for a receiver that is not registered. Clearing the flag also
    // makes any run already posted do nothing.
    if (this.registered) {
      this.context.unregisterReceiver(this.receiver);
      this.registered = false;
    }
  }
}
