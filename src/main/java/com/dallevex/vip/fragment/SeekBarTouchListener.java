/*
 * Links user seeking on the MusicTwoFragment slider to playback. While the thumb is held, the
 * fragment's progress updating is switched off so it does not move the slider during the drag. On
 * release the player seeks to the slider value and updating is switched back on.
 */
package com.dallevex.vip.fragment;

import android.media.MediaPlayer;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;

public final class SeekBarTouchListener implements Slider.OnSliderTouchListener {

    public final MusicTwoResponseCallback owner;
    public final MediaPlayer player;

    public SeekBarTouchListener(MusicTwoResponseCallback musicTwoResponseCallback, MediaPlayer mediaPlayer) {
        this.owner = musicTwoResponseCallback;
        this.player = mediaPlayer;
    }

    @Override
    public final void onStartTrackingTouch(@NonNull Slider slider) {
        MusicTwoFragment.setProgressUpdating(owner.owner.this$0, false);
    }

    @Override
    public final void onStopTrackingTouch(@NonNull Slider slider) {
        // The float slider value is truncated to an int position for seekTo.
        player.seekTo((int) ((Slider) slider).getValue());
        MusicTwoFragment.setProgressUpdating(owner.owner.this$0, true);
    }
}
