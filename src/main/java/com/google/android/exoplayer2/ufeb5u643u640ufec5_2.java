/*
 * Runnable whose int picks one of three jobs on the two stored objects, so the constructor
 * arguments must match the types that job casts to. Job 0 folds a playback-info update into an
 * ExoPlayerImpl, counting down pending operations and applying the result only when none remain.
 * Job 1 passes a decoder state on through a listener's player, and any other value starts an image
 * request for a BuyerWelfareActivity.
 */
package com.google.android.exoplayer2;

import com.dallevex.vip.activity.BuyerWelfareActivity;
import com.dallevex.vip.activity.BuyerWelfareActivity$1;
import com.dallevex.vip.activity.BuyerWelfareActivity$1$1_;
import com.dallevex.vip.databinding.ActivityBuyerWeifareBinding;

import java.util.Arrays;
import java.util.List;

public final class ufeb5u643u640ufec5_2 implements Runnable {
  public final int ﺙلﺩج;
  public final Object ﻝجﻭق;
  public final Object فمضﺝ;

  public ufeb5u643u640ufec5_2(int i, Object obj, Object obj2) {
    this.ﺙلﺩج = i;

    this.ﻝجﻭق = obj;
    this.فمضﺝ = obj2;
  }

  @Override
  public final void run() {
    boolean positionChanged = true;
    switch (this.ﺙلﺩج) {
      case 0: {
        ExoPlayerImpl emHelperImpl = (ExoPlayerImpl) this.ﻝجﻭق;
        ufeb5ufeadu638u62f_2.ufeb5ufeb1ufeedu639_2 playbackInfoUpdate = (ufeb5ufeadu638u62f_2.ufeb5ufeb1ufeedu639_2) this.فمضﺝ;
        // The field counts pending operations; with 3 pending, an update carrying 2 leaves 1, so
        // nothing is applied until a later update brings it to 0.
        int remaining = emHelperImpl.صرفج -= playbackInfoUpdate.بﺙذن;
        // The flagged value is stored and وكﺝﺭ set, so a value from an earlier partial update
        // survives until the count reaches zero.
        if (playbackInfoUpdate.ﺵﺱﻭع) {
          emHelperImpl.ضتﻭذ = playbackInfoUpdate.ثيغه;
          emHelperImpl.وكﺝﺭ = true;
        }
        if (playbackInfoUpdate.ﺙلﺩج) {
          emHelperImpl.ـشﺥع = playbackInfoUpdate.ﻝجﻭق;
        }
        // Apply the update only once no operations are pending.
        if (remaining == 0) {
          ufec1u631ufe8eu63a_2 timeline = playbackInfoUpdate.ﺯﺵتﻝ.ﻝبـق;
          // Going from a non-empty to an empty timeline resets ﻁقضﺩ to -1 and ﻙغظز to 0.
          if (!emHelperImpl.ـﻙﻭغ.ﻝبـق.isEmpty() && timeline.isEmpty()) {
            emHelperImpl.ﻁقضﺩ = -1;
            emHelperImpl.ﻙغظز = 0L;
          }
          if (!timeline.isEmpty()) {
            List timelines = Arrays.asList(((MediaSourceListTimeline) timeline).timelines);
            // The assertion requires one child timeline per entry in ﻝفﻱه, since entry i is given
            // timeline i below.
            com.google.android.exoplayer2.util.ufeddu628u640u642_2.ثيغه(timelines.size() == emHelperImpl.ﻝفﻱه.size());
            for (int i = 0; i < timelines.size(); i++) {
              ((ExoPlayerImpl.u628ufe99u630u646_2) emHelperImpl.ﻝفﻱه.get(i)).ﺯﺵتﻝ = (ufec1u631ufe8eu63a_2) timelines.get(i);
            }
          }
          long positionUs;
          if (emHelperImpl.وكﺝﺭ) {
            // positionChanged becomes false only when the update's ﺯﺵتﻝ equals the current one and
            // its ﺵﺱﻭع equals the current ﻕﺏﺭﺎ.
            if (playbackInfoUpdate.ﺯﺵتﻝ.ﺯﺵتﻝ.equals(emHelperImpl.ـﻙﻭغ.ﺯﺵتﻝ)
                && playbackInfoUpdate.ﺯﺵتﻝ.ﺵﺱﻭع == emHelperImpl.ـﻙﻭغ.ﻕﺏﺭﺎ) {
              positionChanged = false;
            }
            if (positionChanged) {
              // The period offset read through getPeriodByUid is added to the base, so a base of
              // 5,000,000 with an offset of 1,000,000 gives 6,000,000; an empty timeline or a true
              // ﻝبـق() uses the base alone.
              if (!timeline.isEmpty() && !playbackInfoUpdate.ﺯﺵتﻝ.ﺯﺵتﻝ.ﻝبـق()) {
                PlaybackInfoSnapshot playbackInfo = playbackInfoUpdate.ﺯﺵتﻝ;
                com.google.android.exoplayer2.source.ufeddu641ufef1u647_2 periodId = playbackInfo.periodId;
                long basePositionUs = playbackInfo.ﺵﺱﻭع;
                Object uid = periodId.ﻝبـق;
                ufec1u631ufe8eu63a_2.ufeafufeb5u62aufedd period = emHelperImpl.ﺯكعض;
                timeline.getPeriodByUid(uid, period);
                positionUs = basePositionUs + period.غﻝزث;
              } else {
                positionUs = playbackInfoUpdate.ﺯﺵتﻝ.ﺵﺱﻭع;
              }
            } else {
              // -9223372036854775807L is Long.MIN_VALUE + 1, used as the no-position value
              // whenever positionChanged ends up false.
              positionUs = -9223372036854775807L;
            }
          } else {
            positionUs = -9223372036854775807L;
            positionChanged = false;
          }
          // The pending flag is cleared before سهحﻱ runs, so the next batch starts without it.
          emHelperImpl.وكﺝﺭ = false;
          emHelperImpl.سهحﻱ(playbackInfoUpdate.ﺯﺵتﻝ, 1, emHelperImpl.ـشﺥع, false, positionChanged, emHelperImpl.ضتﻭذ, positionUs,
              -1);
        }
        return;
      }
      case 1: {
        com.google.android.exoplayer2.video.ufeafu643u639u636_2 dispatcher = (com.google.android.exoplayer2.video.ufeafu643u639u636_2) this.ﻝجﻭق;
        com.google.android.exoplayer2.decoder.ufeb5ufeb1ufeedu639_2 decoderState = (com.google.android.exoplayer2.decoder.ufeb5ufeb1ufeedu639_2) this.فمضﺝ;
        // Acquire the lock once so earlier writes are visible.
        synchronized (decoderState) {
        }
        ExoPlayerImpl.ufeddu628u640u642_2 playerListener = dispatcher.ﺯﺵتﻝ;
        int i = com.google.android.exoplayer2.util.u636u62aufeedu630_2.ﻝبـق;
        playerListener.this$0.ﻍبﺯﺫ.ﺵكـﻅ(decoderState);
        return;
      }
      default: {
        BuyerWelfareActivity$1 callback = (BuyerWelfareActivity$1) this.ﻝجﻭق;
        BuyerWelfareActivity buyerWelfareActivity = callback.this$0;
        // Here ﻝجﻭق must be a BuyerWelfareActivity$1 and فمضﺝ a String, and the request is built
        // from the activity's context with that string.
        com.bumptech.glide.ufeafu643u639u636_2 request = (com.bumptech.glide.ufeafu643u639u636_2) ((com.bumptech.glide.ufeafu643u639u636_2) com.bumptech.glide.ufeafufeb5u62aufedd.ﺵﺱﻭع(buyerWelfareActivity.context)
            .ﺯﺵتﻝ().صرفج((String) this.فمضﺝ).ﻕﺏﺭﺎ())
            .ثيغه(com.bumptech.glide.load.engine.ufeb9ufec5ufecdu632_2.ﻝبـق);
        // The target given to ﺕفات wraps the callback and the binding's img view, and the request
        // itself is passed alongside.
        request.ﺕفات(new BuyerWelfareActivity$1$1_(callback,
            ((ActivityBuyerWeifareBinding) buyerWelfareActivity.binding).img), request);
        return;
      }
    }
  }
}
