/*
 * Once the MediaPlayer has prepared, starts playback and sets up MusicTwoFragment's slider. Its
 * range becomes the track duration in milliseconds, the thumb goes to 0, labels show formatted
 * time, a SeekBarTouchListener handles seeking, and the fragment's update runnable is posted to
 * its handler.
 */
package com.dallevex.vip.fragment;

import android.media.MediaPlayer;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    public final MusicTwoResponseCallback owner;

    public MediaPreparedListener(MusicTwoResponseCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        player.start();
        MusicTwoFragment.getSlider(this.owner.owner.this$0).setValueTo((float) player.getDuration());
        MusicTwoFragment.getSlider(this.owner.owner.this$0).setValue(0.0F);
        MusicTwoFragment.getSlider(this.owner.owner.this$0).setLabelFormatter(value -> com.dallevex.vip.utils.UiUtils.formatDuration((int) value));
        MusicTwoFragment.getSlider(this.owner.owner.this$0).addOnSliderTouchListener(new SeekBarTouchListener(this.owner, player));
        MusicTwoFragment.getHandler(this.owner.owner.this$0).post(MusicTwoFragment.getUpdateRunnable(this.owner.owner.this$0));
    }
    }
