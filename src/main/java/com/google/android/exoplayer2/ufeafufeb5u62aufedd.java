package com.google.android.exoplayer2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

/**
 * Owns a receiver for AUDIO_BECOMING_NOISY. بﺙذن records whether it is registered, and both the
 * unregister path and the posted task check it.
 */
public final class ufeafufeb5u62aufedd {
  public final ufeddu628u640u642_2 ﺯﺵتﻝ;
  public final Context ﻝبـق;
  public boolean بﺙذن;

  public final class ufeddu628u640u642_2 extends BroadcastReceiver
      implements Runnable {
    public final Handler ﻝجﻭق;
    public final ufeafufeb5u62aufedd_2 ﺙلﺩج;

    public ufeddu628u640u642_2(
        Handler handler, ufeafufeb5u62aufedd_2 listener) {
      this.ﻝجﻭق = handler;
      this.ﺙلﺩج = listener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
      // Other actions are ignored. The work is posted so it runs on the handler's thread, not the
      // broadcast thread.
      if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
        this.ﻝجﻭق.post(this);
      }
    }

    @Override
    public final void run() {
      // Only react while the receiver is still registered.
      if (ufeafufeb5u62aufedd.this.بﺙذن) {
        // ExoPlayerImpl's private ComponentListener takes this call as an AudioBecomingNoisyManager
        // listener: it pauses with reason 3 (audio becoming noisy).
        ((AudioBecomingNoisyManager.EventListener) this.ﺙلﺩج).onAudioBecomingNoisy();
      }
    }
  }

  public interface ufeafufeb5u62aufedd_2 {}

  public ufeafufeb5u62aufedd(
      Context context, Handler handler, ufeafufeb5u62aufedd_2 listener) {
    // The application context is used so the receiver does not hold an activity, and unregistering
    // must use this same context.
    this.ﻝبـق = context.getApplicationContext();
    this.ﺯﺵتﻝ = new ufeddu628u640u642_2(handler, listener);
  }

  public final void ﻝبـق() {
    // unregisterReceiver throws for a receiver that is not registered. Clearing the flag also
    // makes any run already posted do nothing.
    if (this.بﺙذن) {
      this.ﻝبـق.unregisterReceiver(this.ﺯﺵتﻝ);
      this.بﺙذن = false;
    }
  }
}
