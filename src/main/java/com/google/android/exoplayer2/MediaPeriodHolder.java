/*
 * Holds one created media period together with the renderer capabilities, an offset, the current
 * track-selection result and one sample-stream slot per renderer. The constructor registers a new
 * period with the media source list and wraps it when the period info's ﺵﺱﻭع is set. New
 * selections come from ﻝجﻭق and are applied with ﻝبـق, which swaps ﺯكعض and rebinds the streams.
 * ﺙلﺩج releases the period through the source list. ﺯﺵتﻝ and بﺙذن act only while the linked holder
 * ﺝمحﺯ is null.
 */
package com.google.android.exoplayer2;

import android.util.Pair;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.SampleStream;
import com.google.android.exoplayer2.util.Log;

import java.util.IdentityHashMap;

public final class MediaPeriodHolder {
    public boolean ثيغه;
    @Nullable
    public MediaPeriodHolder ﺝمحﺯ;
    public boolean ﺵﺱﻭع;
    public boolean ﻝجﻭق;
    /**
     * One entry per renderer. بﺙذن and فمضﺝ are created with this length, so every per-renderer
     * loop indexes all three alike.
     */
    public final RendererCapabilities[] ﻭﻍﺫﻉ;
    /**
     * Offset added to ﺙلﺩج.ﺯﺵتﻝ in ثيغه().
     */
    public long ﻝفﻱه;
    public final com.google.android.exoplayer2.trackselection.ufeafu638ufe95u62d_2 غﻝزث;
    public final u646u62bufef1u631_2 ﺹﻅﻍز;
    public final Object ﺯﺵتﻝ;
    public u634u62aufea1u640_2 ﺙلﺩج;
    public com.google.android.exoplayer2.source.ufeadufe9du641ufee9_2 فﻍﺥﻙ;
    public com.google.android.exoplayer2.trackselection.ufed9ufeabu62au643_2 ﺯكعض;
    public final SampleStream[] بﺙذن;
    /**
     * Filled by ﻝبـق: true only when z6 is false and the new result passes ﻝبـق against the
     * previous ﺯكعض at that index.
     */
    public final boolean[] فمضﺝ;
    /**
     * Either the period created by the source holder or a ufeb5ufeb1ufeedu639_2 wrapping it. ﺙلﺩج
     * and فمضﺝ check which one it is.
     */
    public final Object ﻝبـق;

    public MediaPeriodHolder(RendererCapabilities[] rendererCapabilitiesArr, long j3, com.google.android.exoplayer2.trackselection.ufeafu638ufe95u62d_2 trackSelector, com.google.android.exoplayer2.upstream.u641ufecdufea5ufed9_2 allocator, u646u62bufef1u631_2 mediaSourceList, u634u62aufea1u640_2 mediaPeriodInfo, com.google.android.exoplayer2.trackselection.ufed9ufeabu62au643_2 trackSelectorResult) {
        this.ﻭﻍﺫﻉ = rendererCapabilitiesArr;
        this.ﻝفﻱه = j3;
        this.غﻝزث = trackSelector;
        this.ﺹﻅﻍز = mediaSourceList;
        com.google.android.exoplayer2.source.ufeb5u628u647ufea9_2.ufeddu628u640u642_2 mediaPeriodId = mediaPeriodInfo.ﻝبـق;
        this.ﺯﺵتﻝ = mediaPeriodId.ﻝبـق;
        this.ﺙلﺩج = mediaPeriodInfo;
        this.فﻍﺥﻙ = com.google.android.exoplayer2.source.ufeadufe9du641ufee9_2.ﻭﻍﺫﻉ;
        this.ﺯكعض = trackSelectorResult;
        this.بﺙذن = new SampleStream[rendererCapabilitiesArr.length];
        this.فمضﺝ = new boolean[rendererCapabilitiesArr.length];
        mediaSourceList.getClass();
        int i6 = ufeddu628u640u642_2.فمضﺝ;
        // The id's ﻝبـق must be a Pair. first finds the holder in ﺵﺱﻭع, and second goes to ﺯﺵتﻝ to
        // build the id the period is created with.
        Pair pair = (Pair) mediaPeriodId.ﻝبـق;
        Object obj = pair.first;
        com.google.android.exoplayer2.source.ufeb5u628u647ufea9_2.ufeddu628u640u642_2 copyWithPeriodUid = mediaPeriodId.ﺯﺵتﻝ(pair.second);
        u646u62bufef1u631_2.u628ufe99u630u646_2 mediaSourceHolder = (u646u62bufef1u631_2.u628ufe99u630u646_2) mediaSourceList.ﺵﺱﻭع.get(obj);
        // getClass() on a null holder throws NullPointerException, so a uid missing from ﺵﺱﻭع
        // stops construction here.
        mediaSourceHolder.getClass();
        mediaSourceList.ﻭﻍﺫﻉ.add(mediaSourceHolder);
        u646u62bufef1u631_2.ufeafufeb5u62aufedd holderEntry = mediaSourceList.فمضﺝ.get(mediaSourceHolder);
        if (holderEntry != null) {
            holderEntry.ﻝبـق.ﺹﻅﻍز(holderEntry.ﺯﺵتﻝ);
        }
        mediaSourceHolder.بﺙذن.add(copyWithPeriodUid);
        com.google.android.exoplayer2.source.ufe9du645u62dufeaf_2 createPeriod = mediaSourceHolder.ﻝبـق.ﺝمحﺯ(copyWithPeriodUid, allocator, mediaPeriodInfo.ﺯﺵتﻝ);
        ((IdentityHashMap) mediaSourceList.بﺙذن).put(createPeriod, mediaSourceHolder);
        mediaSourceList.بﺙذن();
        long j7 = mediaPeriodInfo.ﺵﺱﻭع;
        Object period = createPeriod;
        // Wraps only when ﺵﺱﻭع differs from Long.MIN_VALUE + 1. For example, a value of 5000000
        // wraps createPeriod with 5000000.
        if (j7 != -9223372036854775807L) {
            period = new com.google.android.exoplayer2.source.ufeb5ufeb1ufeedu639_2(createPeriod, j7);
        }
        this.ﻝبـق = period;
    }

    /**
     * Walks index 0 to count minus 1 of ﺯكعض and calls ﻝجﻭق on each selection that is both enabled
     * and non-null. It does nothing while ﺝمحﺯ is set.
     */
    public final void بﺙذن() {
        if (this.ﺝمحﺯ == null) {
            int i6 = 0;
            while (true) {
                com.google.android.exoplayer2.trackselection.ufed9ufeabu62au643_2 trackSelectorResult = this.ﺯكعض;
                if (i6 >= trackSelectorResult.ﻝبـق) {
                    return;
                }
                boolean isRendererEnabled = trackSelectorResult.ﺯﺵتﻝ(i6);
                com.google.android.exoplayer2.trackselection.u63au637u62fu633_2 trackSelection = this.ﺯكعض.بﺙذن[i6];
                if (isRendererEnabled && trackSelection != null) {
                    trackSelection.ﻝجﻭق();
                }
                i6++;
            }
        }
    }

    public final long ثيغه() {
        // Example: ﺯﺵتﻝ 1000000 plus offset 500000 gives 1500000.
        return this.ﺙلﺩج.ﺯﺵتﻝ + this.ﻝفﻱه;
    }

    public final void فمضﺝ() {
        Object obj = this.ﻝبـق;
        if (obj instanceof com.google.android.exoplayer2.source.ufeb5ufeb1ufeedu639_2) {
            long j3 = this.ﺙلﺩج.ﺵﺱﻭع;
            // Maps the Long.MIN_VALUE + 1 marker to Long.MIN_VALUE before storing it on the
            // wrapper. Unwrapped periods are left alone.
            if (j3 == -9223372036854775807L) {
                j3 = Long.MIN_VALUE;
            }
            com.google.android.exoplayer2.source.ufeb5ufeb1ufeedu639_2 clippingMediaPeriod = (com.google.android.exoplayer2.source.ufeb5ufeb1ufeedu639_2) obj;
            clippingMediaPeriod.getClass();
            clippingMediaPeriod.غﻝزث = j3;
        }
    }

    public final void ﺙلﺩج() {
        // Selections are given ﺯﺵتﻝ before the period is handed back for release.
        ﺯﺵتﻝ();
        Object obj = this.ﻝبـق;
        try {
            u646u62bufef1u631_2 mediaSourceList = this.ﺹﻅﻍز;
            if (obj instanceof com.google.android.exoplayer2.source.ufeb5ufeb1ufeedu639_2) {
                // For a wrapper, the inner period in its ﺙلﺩج field is released, not the wrapper
                // itself.
                mediaSourceList.ﺙلﺩج(((com.google.android.exoplayer2.source.ufeb5ufeb1ufeedu639_2) obj).ﺙلﺩج);
            } else {
                mediaSourceList.ﺙلﺩج((com.google.android.exoplayer2.source.ufeafu643u639u636_2) obj);
            }
        } catch (RuntimeException e3) {
            // A RuntimeException is logged and swallowed, so the caller carries on after a failed
            // release.
            Log.ﺵﺱﻭع("MediaPeriodHolder", "Period release failed.", e3);
        }
    }

    public final void ﺯﺵتﻝ() {
        if (this.ﺝمحﺯ == null) {
            int i6 = 0;
            while (true) {
                com.google.android.exoplayer2.trackselection.ufed9ufeabu62au643_2 trackSelectorResult = this.ﺯكعض;
                if (i6 < trackSelectorResult.ﻝبـق) {
                    boolean isRendererEnabled = trackSelectorResult.ﺯﺵتﻝ(i6);
                    com.google.android.exoplayer2.trackselection.u63au637u62fu633_2 trackSelection = this.ﺯكعض.بﺙذن[i6];
                    if (isRendererEnabled && trackSelection != null) {
                        trackSelection.ﺯﺵتﻝ();
                    }
                    i6++;
                } else {
                    return;
                }
            }
        }
    }

    public final long ﺵﺱﻭع() {
        // Until ﺵﺱﻭع is true, the result is ﺙلﺩج.ﺯﺵتﻝ.
        if (!this.ﺵﺱﻭع) {
            return this.ﺙلﺩج.ﺯﺵتﻝ;
        }
        long bufferedPositionUs = this.ثيغه ? ((com.google.android.exoplayer2.source.u640u634ufea5u639_2) this.ﻝبـق).ﺯظﺕح() : Long.MIN_VALUE;
        // Long.MIN_VALUE, either from the period or because ثيغه is false, falls back to
        // ﺙلﺩج.ثيغه.
        return bufferedPositionUs == Long.MIN_VALUE ? this.ﺙلﺩج.ثيغه : bufferedPositionUs;
    }

    public final long ﻝبـق(com.google.android.exoplayer2.trackselection.ufed9ufeabu62au643_2 trackSelectorResult, long j3, boolean z6, boolean[] zArr) {
        boolean z7;
        int i6 = 0;
        while (true) {
            int i7 = trackSelectorResult.ﻝبـق;
            z7 = true;
            if (i6 >= i7) {
                break;
            }
            boolean[] zArr2 = this.فمضﺝ;
            if (z6 || !trackSelectorResult.ﻝبـق(this.ﺯكعض, i6)) {
                z7 = false;
            }
            zArr2[i6] = z7;
            i6++;
        }
        int i8 = 0;
        RendererCapabilities[] rendererCapabilitiesArr;
        SampleStream[] sampleStreamArr;
        while (true) {
            rendererCapabilitiesArr = this.ﻭﻍﺫﻉ;
            int length = rendererCapabilitiesArr.length;
            sampleStreamArr = this.بﺙذن;
            if (i8 >= length) {
                break;
            }
            // Renderers whose ﺙلﺩج is -2 have their slot cleared before the period selects tracks.
            // The slot is refilled below only if that renderer is enabled.
            if (((u62bu64au63au647_2) rendererCapabilitiesArr[i8]).ﺙلﺩج == -2) {
                sampleStreamArr[i8] = null;
            }
            i8++;
        }
        // Order matters: ﺯﺵتﻝ runs on the old selections while ﺯكعض still points to them, then the
        // field is swapped and بﺙذن runs on the new ones.
        ﺯﺵتﻝ();
        this.ﺯكعض = trackSelectorResult;
        بﺙذن();
        // The period receives the selections, the keep flags, the stream array to fill and zArr,
        // and its returned position becomes this method's result.
        long selectTracks = ((com.google.android.exoplayer2.source.ufeafu643u639u636_2) this.ﻝبـق).سيقﻉ(trackSelectorResult.بﺙذن, this.فمضﺝ, sampleStreamArr, zArr, j3);
        for (int i9 = 0; i9 < rendererCapabilitiesArr.length; i9++) {
            if (((u62bu64au63au647_2) rendererCapabilitiesArr[i9]).ﺙلﺩج == -2 && this.ﺯكعض.ﺯﺵتﻝ(i9)) {
                sampleStreamArr[i9] = new com.google.android.exoplayer2.source.u641u645u636ufe9d_2();
            }
        }
        // Recomputed on each call: true only if some non-null stream belongs to a renderer whose
        // ﺙلﺩج is not -2.
        this.ثيغه = false;
        for (int i10 = 0; i10 < sampleStreamArr.length; i10++) {
            if (sampleStreamArr[i10] != null) {
                // The condition passed here is that a non-null stream needs an enabled renderer.
                // Below, a null stream needs a null selection.
                com.google.android.exoplayer2.util.ufeddu628u640u642_2.ثيغه(trackSelectorResult.ﺯﺵتﻝ(i10));
                if (((u62bu64au63au647_2) rendererCapabilitiesArr[i10]).ﺙلﺩج != -2) {
                    this.ثيغه = true;
                }
            } else {
                com.google.android.exoplayer2.util.ufeddu628u640u642_2.ثيغه(trackSelectorResult.بﺙذن[i10] == null);
            }
        }
        return selectTracks;
    }

    public final com.google.android.exoplayer2.trackselection.ufed9ufeabu62au643_2 ﻝجﻭق(float f6, ufec1u631ufe8eu63a_2 timeline) throws ExoPlaybackException {
        // Builds a new result from the capabilities, فﻍﺥﻙ, the period id in ﺙلﺩج and the timeline,
        // then passes f6 to each non-null selection. The result is not stored, so the caller must
        // pass it to ﻝبـق.
        com.google.android.exoplayer2.trackselection.ufed9ufeabu62au643_2 selectTracks = this.غﻝزث.بﺙذن(this.ﻭﻍﺫﻉ, this.فﻍﺥﻙ, this.ﺙلﺩج.ﻝبـق, timeline);
        for (com.google.android.exoplayer2.trackselection.u63au637u62fu633_2 trackSelection : selectTracks.بﺙذن) {
            if (trackSelection != null) {
                trackSelection.ﺯكعض(f6);
            }
        }
        return selectTracks;
    }
}
