package com.google.android.exoplayer2;

import android.os.Handler;

/**
 * A factory to create {@link Renderer}s.
 */
public interface RendererArrayFactory {

  /**
   * Builds the {@link Renderer}s from the given handler and listeners.
   *
   * @return The {@link Renderer}s.
   */
  Renderer[] createRenderers(
          Handler eventHandler,
          com.google.android.exoplayer2.video.VideoRendererEventListener videoRendererEventListener,
          com.google.android.exoplayer2.audio.AudioRendererEventListener audioRendererEventListener,
          com.google.android.exoplayer2.text.TextOutput textRendererOutput,
          com.google.android.exoplayer2.metadata.MetadataOutput metadataRendererOutput);
}
