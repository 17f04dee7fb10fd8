package com.google.android.exoplayer2;

import androidx.annotation.CheckResult;
import androidx.annotation.Nullable;

import java.util.List;

public final class u628ufe8fufec5u644_2 {
    
    /**
     * Period id built around a new Object, used as the playing and loading period when nothing is
     * loaded.
     */
    public static final com.google.android.exoplayer2.source.MediaSource.MediaPeriodId غطدس = new com.google.android.exoplayer2.source.MediaSource.MediaPeriodId(new Object());

    public final com.google.android.exoplayer2.source.TrackGroupArray فمضﺝ;

    public final Timeline ﻝبـق;

    public final com.google.android.exoplayer2.source.MediaSource.MediaPeriodId ﺯﺵتﻝ;

    /**
     * The three position fields are volatile and not final, so they can change after construction
     * and stay visible across threads.
     */
    public volatile long ﺵبهﺩ;

    public volatile long ﻍبﺯﺫ;

    public volatile long ﻕﺏﺭﺎ;

    public final boolean ﻝفﻱه;

    public final int ثيغه;

    @Nullable
    public final ExoPlaybackException ﺙلﺩج;

    public final boolean ﻝجﻭق;

    public final com.google.android.exoplayer2.trackselection.TrackSelectorResult ﻭﻍﺫﻉ;
    public final PlaybackParameters ﺯكعض;
    public final List<com.google.android.exoplayer2.metadata.Metadata> غﻝزث;
    public final com.google.android.exoplayer2.source.MediaSource.MediaPeriodId ﺹﻅﻍز;

    public final boolean ﺝمحﺯ;

    public final int فﻍﺥﻙ;

    public final long ﺵﺱﻭع;
    public final long بﺙذن;


    /**
     * Every field comes straight from an argument; nothing is checked or copied here.
     */
    public u628ufe8fufec5u644_2(Timeline timeline, com.google.android.exoplayer2.source.MediaSource.MediaPeriodId periodId, long requestedContentPositionUs, long discontinuityStartPositionUs, int playbackState, @Nullable ExoPlaybackException playbackError, boolean isLoading, com.google.android.exoplayer2.source.TrackGroupArray trackGroups, com.google.android.exoplayer2.trackselection.TrackSelectorResult trackSelector, List<com.google.android.exoplayer2.metadata.Metadata> staticMetadata, com.google.android.exoplayer2.source.MediaSource.MediaPeriodId loadingMediaPeriodId, boolean playWhenReady, int playWhenReadyChangeReason, PlaybackParameters trackSelectorResult, long positionUs, long bufferedPositionUs, long totalBufferedDurationUs, boolean isSleeping) {
        this.ﻝبـق = timeline;
        this.ﺯﺵتﻝ = periodId;
        this.بﺙذن = requestedContentPositionUs;
        this.ﺵﺱﻭع = discontinuityStartPositionUs;
        this.ثيغه = playbackState;
        this.ﺙلﺩج = playbackError;
        this.ﻝجﻭق = isLoading;
        this.فمضﺝ = trackGroups;
        this.ﻭﻍﺫﻉ = trackSelector;
        this.غﻝزث = staticMetadata;
        this.ﺹﻅﻍز = loadingMediaPeriodId;
        this.ﺝمحﺯ = playWhenReady;
        this.فﻍﺥﻙ = playWhenReadyChangeReason;
        this.ﺯكعض = trackSelectorResult;
        this.ﺵبهﺩ = positionUs;
        this.ﻍبﺯﺫ = bufferedPositionUs;
        this.ﻕﺏﺭﺎ = totalBufferedDurationUs;
        this.ﻝفﻱه = isSleeping;
    }


    /**
     * Copy with only the play-when-ready flag and its reason changed. The receiver is not
     * modified, so the result must be used.
     */
    @CheckResult
    public final u628ufe8fufec5u644_2 بﺙذن(int playWhenReadyChangeReason, boolean playWhenReady) {
        return new u628ufe8fufec5u644_2(
                ﻝبـق,
                ﺯﺵتﻝ,
                بﺙذن,
                ﺵﺱﻭع,
                ثيغه,
                ﺙلﺩج,
                ﻝجﻭق,
                فمضﺝ,
                ﻭﻍﺫﻉ,
                غﻝزث,
                ﺹﻅﻍز,
                playWhenReady,
                playWhenReadyChangeReason,
                ﺯكعض,
                ﺵبهﺩ,
                ﻍبﺯﺫ,
                ﻕﺏﺭﺎ,
                ﻝفﻱه);
    }


    @CheckResult
    public final u628ufe8fufec5u644_2 ﺙلﺩج(int playbackState) {
        return new u628ufe8fufec5u644_2(
                ﻝبـق,
                ﺯﺵتﻝ,
                بﺙذن,
                ﺵﺱﻭع,
                playbackState,
                ﺙلﺩج,
                ﻝجﻭق,
                فمضﺝ,
                ﻭﻍﺫﻉ,
                غﻝزث,
                ﺹﻅﻍز,
                ﺝمحﺯ,
                فﻍﺥﻙ,
                ﺯكعض,
                ﺵبهﺩ,
                ﻍبﺯﺫ,
                ﻕﺏﺭﺎ,
                ﻝفﻱه);
    }

    /**
     * Starting state: empty timeline, placeholder period id for playing and loading, requested
     * position -9223372036854775807L (Long.MIN_VALUE + 1), state 1, no error, not loading and all
     * positions 0.
     */
    public static u628ufe8fufec5u644_2 فمضﺝ(com.google.android.exoplayer2.trackselection.TrackSelectorResult emptyTrackSelector) {
        return new u628ufe8fufec5u644_2(
                Timeline.EMPTY,
                غطدس,
                -9223372036854775807L,
                0,
                1,
                   null,
                false,
                com.google.android.exoplayer2.source.TrackGroupArray.EMPTY,
                emptyTrackSelector,
                com.google.common.collect.ImmutableList.of(),
                غطدس,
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
    public final u628ufe8fufec5u644_2 ﺯﺵتﻝ(com.google.android.exoplayer2.source.MediaSource.MediaPeriodId periodId, long positionUs, long requestedContentPositionUs, long discontinuityStartPositionUs, long totalBufferedDurationUs, com.google.android.exoplayer2.source.TrackGroupArray trackGroups, com.google.android.exoplayer2.trackselection.TrackSelectorResult trackSelector, List<com.google.android.exoplayer2.metadata.Metadata> staticMetadata) {
        return new u628ufe8fufec5u644_2(
                ﻝبـق,
                periodId,
                requestedContentPositionUs,
                discontinuityStartPositionUs,
                ثيغه,
                ﺙلﺩج,
                ﻝجﻭق,
                trackGroups,
                trackSelector,
                staticMetadata,
                ﺹﻅﻍز,
                ﺝمحﺯ,
                فﻍﺥﻙ,
                ﺯكعض,
                ﺵبهﺩ,
                totalBufferedDurationUs,
                positionUs,
                ﻝفﻱه);
    }



    @CheckResult
    public final u628ufe8fufec5u644_2 ﺵﺱﻭع(@Nullable ExoPlaybackException error) {
        return new u628ufe8fufec5u644_2(
                ﻝبـق,
                ﺯﺵتﻝ,
                بﺙذن,
                ﺵﺱﻭع,
                ثيغه,
                error,
                ﻝجﻭق,
                فمضﺝ,
                ﻭﻍﺫﻉ,
                غﻝزث,
                ﺹﻅﻍز,
                ﺝمحﺯ,
                فﻍﺥﻙ,
                ﺯكعض,
                ﺵبهﺩ,
                ﻍبﺯﺫ,
                ﻕﺏﺭﺎ,
                ﻝفﻱه);
    }


    @CheckResult
    public final u628ufe8fufec5u644_2 ﻝبـق(
            com.google.android.exoplayer2.source.MediaSource.MediaPeriodId loadingMediaPeriodId) {
        return new u628ufe8fufec5u644_2(
                ﻝبـق,
                ﺯﺵتﻝ,
                بﺙذن,
                ﺵﺱﻭع,
                ثيغه,
                ﺙلﺩج,
                ﻝجﻭق,
                فمضﺝ,
                ﻭﻍﺫﻉ,
                غﻝزث,
                loadingMediaPeriodId,
                ﺝمحﺯ,
                فﻍﺥﻙ,
                ﺯكعض,
                ﺵبهﺩ,
                ﻍبﺯﺫ,
                ﻕﺏﺭﺎ,
                ﻝفﻱه);
    }




    @CheckResult
    public final u628ufe8fufec5u644_2 ﻝجﻭق(Timeline timeline) {
        return new u628ufe8fufec5u644_2(
                timeline,
                ﺯﺵتﻝ,
                بﺙذن,
                ﺵﺱﻭع,
                ثيغه,
                ﺙلﺩج,
                ﻝجﻭق,
                فمضﺝ,
                ﻭﻍﺫﻉ,
                غﻝزث,
                ﺹﻅﻍز,
                ﺝمحﺯ,
                فﻍﺥﻙ,
                ﺯكعض,
                ﺵبهﺩ,
                ﻍبﺯﺫ,
                ﻕﺏﺭﺎ,
                ﻝفﻱه);
    }

    @CheckResult
    public final u628ufe8fufec5u644_2 ثيغه(PlaybackParameters trackSelectorResult) {
        return new u628ufe8fufec5u644_2(
                ﻝبـق,
                ﺯﺵتﻝ,
                بﺙذن,
                ﺵﺱﻭع,
                ثيغه,
                ﺙلﺩج,
                ﻝجﻭق,
                فمضﺝ,
                ﻭﻍﺫﻉ,
                غﻝزث,
                ﺹﻅﻍز,
                ﺝمحﺯ,
                فﻍﺥﻙ,
                trackSelectorResult,
                ﺵبهﺩ,
                ﻍبﺯﺫ,
                ﻕﺏﺭﺎ,
                ﻝفﻱه);
    }
}
