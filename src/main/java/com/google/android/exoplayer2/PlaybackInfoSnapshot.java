/*
 * Holds one view of player playback state: the timeline, playing and loading period ids, track
 * data, state code, error, play-when-ready settings, parameters and positions. Instances are built
 * through the full constructor, either by createInitial or by a copyWith method that passes every
 * current field along and swaps in only its own arguments. Apart from the three volatile position
 * fields, every field is final, so a change of state means making a new object and keeping it. The
 * parameters dispatcher reads playbackParameters from an instance when it notifies player
 * listeners.
 */
package com.google.android.exoplayer2;

import androidx.annotation.CheckResult;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * None of the shown methods change a final field in place; every state change goes through a new
 * instance.
 */
public final class PlaybackInfoSnapshot {
    
    /**
     * Period id built around a new Object, used as the playing and loading period when nothing is
     * loaded.
     */
    public static final com.google.android.exoplayer2.source.MediaSource.MediaPeriodId PLACEHOLDER_MEDIA_PERIOD_ID = new com.google.android.exoplayer2.source.MediaSource.MediaPeriodId(new Object());

    public final com.google.android.exoplayer2.source.TrackGroupArray trackGroups;

    public final Timeline timeline;

    public final com.google.android.exoplayer2.source.MediaSource.MediaPeriodId periodId;

    /**
     * The three position fields are volatile and not final, so they can change after construction
     * and stay visible across threads.
     */
    public volatile long bufferedPositionUs;

    public volatile long totalBufferedDurationUs;

    public volatile long positionUs;

    public final boolean isSleeping;

    /**
     * Starts as 1 from createInitial; only copyWithPlaybackState gives a copy with a different
     * value.
     */
    public final int playbackState;

    /**
     * Null in the starting state; copyWithPlaybackError can set it or, given null, clear it again.
     */
    @Nullable
    public final ExoPlaybackException playbackError;

    /**
     * Every copy method shown passes this flag through unchanged, so it only differs from false
     * when a caller uses the constructor directly.
     */
    public final boolean isLoading;

    /**
     * Of the copy methods, only copyWithNewPosition replaces this, using its trackSelector
     * argument; all the others pass it through.
     */
    public final com.google.android.exoplayer2.trackselection.TrackSelectorResult selectorResult;
    /**
     * Read by ParametersClickResultLoadMoreDispatcher.invoke, which hands it to each listener's
     * onPlaybackParametersChanged.
     */
    public final PlaybackParameters playbackParameters;
    /**
     * An empty immutable list in the starting state; only copyWithNewPosition replaces it.
     */
    public final List<com.google.android.exoplayer2.metadata.Metadata> staticMetadata;
    /**
     * Kept apart from periodId so the loading period can run ahead of the playing one;
     * createInitial sets both to the same placeholder instance.
     */
    public final com.google.android.exoplayer2.source.MediaSource.MediaPeriodId loadingMediaPeriodId;

    /**
     * This flag and its reason are only changed together, through copyWithPlayWhenReady; the
     * starting state is false with reason 0.
     */
    public final boolean playWhenReady;

    public final int playWhenReadyChangeReason;

    /**
     * This and requestedContentPositionUs are replaced only by copyWithNewPosition; other copies
     * keep them.
     */
    public final long discontinuityStartPositionUs;
    public final long requestedContentPositionUs;


    /**
     * Every field comes straight from an argument; nothing is checked or copied here.
     */
    public PlaybackInfoSnapshot(Timeline timeline, com.google.android.exoplayer2.source.MediaSource.MediaPeriodId periodId, long requestedContentPositionUs, long discontinuityStartPositionUs, int playbackState, @Nullable ExoPlaybackException playbackError, boolean isLoading, com.google.android.exoplayer2.source.TrackGroupArray trackGroups, com.google.android.exoplayer2.trackselection.TrackSelectorResult selectorResult, List<com.google.android.exoplayer2.metadata.Metadata> staticMetadata, com.google.android.exoplayer2.source.MediaSource.MediaPeriodId loadingMediaPeriodId, boolean playWhenReady, int playWhenReadyChangeReason, PlaybackParameters playbackParameters, long bufferedPositionUs, long totalBufferedDurationUs, long positionUs, boolean isSleeping) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.requestedContentPositionUs = requestedContentPositionUs;
        this.discontinuityStartPositionUs = discontinuityStartPositionUs;
        this.playbackState = playbackState;
        this.playbackError = playbackError;
        this.isLoading = isLoading;
        this.trackGroups = trackGroups;
        this.selectorResult = selectorResult;
        this.staticMetadata = staticMetadata;
        this.loadingMediaPeriodId = loadingMediaPeriodId;
        this.playWhenReady = playWhenReady;
        this.playWhenReadyChangeReason = playWhenReadyChangeReason;
        this.playbackParameters = playbackParameters;
        this.bufferedPositionUs = bufferedPositionUs;
        this.totalBufferedDurationUs = totalBufferedDurationUs;
        this.positionUs = positionUs;
        this.isSleeping = isSleeping;
    }


    /**
     * Copy with only the play-when-ready flag and its reason changed. The receiver is not
     * modified, so the result must be used.
     */
    @CheckResult
    public final PlaybackInfoSnapshot copyWithPlayWhenReady(int playWhenReadyChangeReason, boolean playWhenReady) {
        // Takes the reason first but passes the flag first to the constructor; as one is int and
        // one boolean, swapping them would not compile.
        return new PlaybackInfoSnapshot(
                timeline,
                periodId,
                requestedContentPositionUs,
                discontinuityStartPositionUs,
                playbackState,
                playbackError,
                isLoading,
                trackGroups,
                selectorResult,
                staticMetadata,
                loadingMediaPeriodId,
                playWhenReady,
                playWhenReadyChangeReason,
                playbackParameters,
                bufferedPositionUs,
                totalBufferedDurationUs,
                positionUs,
                isSleeping);
    }


    /**
     * Only the state code changes: from the starting state, copyWithPlaybackState(3) gives state 3
     * with the same timeline, period ids, error and positions.
     */
    @CheckResult
    public final PlaybackInfoSnapshot copyWithPlaybackState(int playbackState) {
        return new PlaybackInfoSnapshot(
                timeline,
                periodId,
                requestedContentPositionUs,
                discontinuityStartPositionUs,
                playbackState,
                playbackError,
                isLoading,
                trackGroups,
                selectorResult,
                staticMetadata,
                loadingMediaPeriodId,
                playWhenReady,
                playWhenReadyChangeReason,
                playbackParameters,
                bufferedPositionUs,
                totalBufferedDurationUs,
                positionUs,
                isSleeping);
    }

    /**
     * Starting state: empty timeline, placeholder period id for playing and loading, requested
     * position -9223372036854775807L (Long.MIN_VALUE + 1), state 1, no error, not loading and all
     * positions 0.
     */
    public static PlaybackInfoSnapshot createInitial(com.google.android.exoplayer2.trackselection.TrackSelectorResult emptyTrackSelector) {
        // Besides the values named above, the caller's selector result is stored as is, static
        // metadata is empty, parameters are PlaybackParameters.DEFAULT and the sleeping flag is
        // false.
        return new PlaybackInfoSnapshot(
                Timeline.EMPTY,
                PLACEHOLDER_MEDIA_PERIOD_ID,
                -9223372036854775807L,
                0,
                1,
                   null,
                false,
                com.google.android.exoplayer2.source.TrackGroupArray.EMPTY,
                emptyTrackSelector,
                com.google.common.collect.ImmutableList.of(),
                PLACEHOLDER_MEDIA_PERIOD_ID,
                false,
                0,
                PlaybackParameters.DEFAULT,
                0,
                0,
                0,
                false);
    }



    /**
     * Copy for a new playing period with new track groups, selector and static metadata. Timeline,
     * state, error, loading flag, loading period id, play-when-ready fields, selector result and
     * sleeping flag carry over.
     */
    @CheckResult
    public final PlaybackInfoSnapshot copyWithNewPosition(com.google.android.exoplayer2.source.MediaSource.MediaPeriodId periodId, long positionUs, long requestedContentPositionUs, long discontinuityStartPositionUs, long totalBufferedDurationUs, com.google.android.exoplayer2.source.TrackGroupArray trackGroups, com.google.android.exoplayer2.trackselection.TrackSelectorResult trackSelector, List<com.google.android.exoplayer2.metadata.Metadata> staticMetadata) {
        // positionUs and totalBufferedDurationUs take the new arguments, but bufferedPositionUs
        // and playbackParameters are carried over from the receiver, so callers that need a new
        // buffered position must set it after copying.
        return new PlaybackInfoSnapshot(
                timeline,
                periodId,
                requestedContentPositionUs,
                discontinuityStartPositionUs,
                playbackState,
                playbackError,
                isLoading,
                trackGroups,
                trackSelector,
                staticMetadata,
                loadingMediaPeriodId,
                playWhenReady,
                playWhenReadyChangeReason,
                playbackParameters,
                bufferedPositionUs,
                totalBufferedDurationUs,
                positionUs,
                isSleeping);
    }



    /**
     * The state code is left as it was, so recording an error here does not by itself change
     * playbackState.
     */
    @CheckResult
    public final PlaybackInfoSnapshot copyWithPlaybackError(@Nullable ExoPlaybackException error) {
        return new PlaybackInfoSnapshot(
                timeline,
                periodId,
                requestedContentPositionUs,
                discontinuityStartPositionUs,
                playbackState,
                error,
                isLoading,
                trackGroups,
                selectorResult,
                staticMetadata,
                loadingMediaPeriodId,
                playWhenReady,
                playWhenReadyChangeReason,
                playbackParameters,
                bufferedPositionUs,
                totalBufferedDurationUs,
                positionUs,
                isSleeping);
    }


    /**
     * Only the loading period id changes; the playing periodId stays, so the two can differ
     * afterwards.
     */
    @CheckResult
    public final PlaybackInfoSnapshot copyWithLoadingMediaPeriodId(
            com.google.android.exoplayer2.source.MediaSource.MediaPeriodId loadingMediaPeriodId) {
        return new PlaybackInfoSnapshot(
                timeline,
                periodId,
                requestedContentPositionUs,
                discontinuityStartPositionUs,
                playbackState,
                playbackError,
                isLoading,
                trackGroups,
                selectorResult,
                staticMetadata,
                loadingMediaPeriodId,
                playWhenReady,
                playWhenReadyChangeReason,
                playbackParameters,
                bufferedPositionUs,
                totalBufferedDurationUs,
                positionUs,
                isSleeping);
    }




    /**
     * Period ids and positions are kept unchanged and are not checked against the new timeline
     * here.
     */
    @CheckResult
    public final PlaybackInfoSnapshot copyWithTimeline(Timeline timeline) {
        return new PlaybackInfoSnapshot(
                timeline,
                periodId,
                requestedContentPositionUs,
                discontinuityStartPositionUs,
                playbackState,
                playbackError,
                isLoading,
                trackGroups,
                selectorResult,
                staticMetadata,
                loadingMediaPeriodId,
                playWhenReady,
                playWhenReadyChangeReason,
                playbackParameters,
                bufferedPositionUs,
                totalBufferedDurationUs,
                positionUs,
                isSleeping);
    }

    /**
     * Only the parameters change; this new value is what the parameters-changed listener event
     * later reads.
     */
    @CheckResult
    public final PlaybackInfoSnapshot copyWithPlaybackParameters(PlaybackParameters playbackParameters) {
        return new PlaybackInfoSnapshot(
                timeline,
                periodId,
                requestedContentPositionUs,
                discontinuityStartPositionUs,
                playbackState,
                playbackError,
                isLoading,
                trackGroups,
                selectorResult,
                staticMetadata,
                loadingMediaPeriodId,
                playWhenReady,
                playWhenReadyChangeReason,
                playbackParameters,
                bufferedPositionUs,
                totalBufferedDurationUs,
                positionUs,
                isSleeping);
    }
}
