package com.google.android.exoplayer2;

import android.os.Handler;

/**
 * A factory to create {@link Renderer}s.
 */
public interface u627ufe8fu637ufecd_2 {

  /**
   * Builds the {@link Renderer}s from the given handler and listeners.
   *
   * @return The {@link Renderer}s.
   */
  Renderer[] ﻝبـق(
          Handler eventHandler,
          ExoPlayerImpl.ufeddu628u640u642_2 videoRendererEventListener,
          ExoPlayerImpl.ufeddu628u640u642_2 audioRendererEventListener,
          ExoPlayerImpl.ufeddu628u640u642_2 textRendererOutput,
          ExoPlayerImpl.ufeddu628u640u642_2 metadataRendererOutput);
}
