/*
 * Declares one sink for player, media source, bandwidth meter and DRM session events, plus audio
 * and video renderer callbacks such as decoder setup, format changes, dropped frames and
 * underruns. Listeners are attached with addListener, the player is bound together with a Looper
 * through setPlayer, and release ends its use; the interface itself fixes no further call order.
 */
package com.google.android.exoplayer2.analytics;

import android.os.Looper;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.common.collect.ImmutableList;

public interface AnalyticsCollector extends Player.Listener, MediaSourceEventListener, BandwidthMeter.EventListener, DrmSessionEventListener {

    void addListener(AnalyticsListener listener);

    void onAudioCodecError(Exception error);

    /**
     * Takes the initialization timestamp before the duration.
     */
    void onAudioDecoderInitialized(long timestampMs, long durationMs, String decoderName);

    void onAudioDecoderReleased(String decoderName);

    void onAudioDisabled(DecoderCounters counters);

    void onAudioEnabled(DecoderCounters counters);

    void onAudioInputFormatChanged(Format format, @Nullable DecoderReuseEvaluation decoderReuseEvaluation);

    void onAudioSessionIdChanged(int sessionId, long timeMs);

    void onAudioSinkError(Exception error);

    void onAudioUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs);

    void onDroppedFrames(int count, long elapsedMs);

    void onRenderedFirstFrame(Object output, long renderTimeMs);

    /**
     * readingPeriod may be null, and queue is a raw ImmutableList, so its element type is not
     * checked here.
     */
    void onTracksChanged(ImmutableList queue, @Nullable MediaSource.MediaPeriodId readingPeriod);

    void onVideoCodecError(Exception error);

    void onVideoCountersChanged(DecoderCounters counters);

    void onVideoDecoderInitialized(long timestampMs, long durationMs, String decoderName);

    void onVideoDecoderReleased(String decoderName);

    /**
     * Unlike onVideoEnabled and onAudioDisabled, this takes no DecoderCounters, so disabling
     * passes on no final counts.
     */
    void onVideoDisabled();

    void onVideoEnabled(DecoderCounters counters);

    void onVideoFrameProcessingOffset(long offsetUs);

    void onVideoInputFormatChanged(Format format, @Nullable DecoderReuseEvaluation decoderReuseEvaluation);

    void release();

    void setPlayer(Player player, Looper looper);
}
