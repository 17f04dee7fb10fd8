/*
 * Slider touch listener for MusicOneFragment that seeks the player to the slider's value when the
 * touch ends. It toggles the fragment's tracking flag around the drag.
 */
package com.dallevex.vip.fragment;

import android.media.MediaPlayer;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;

public final class SliderTouchListener implements Slider.OnSliderTouchListener {
    public final MusicOneFragment owner;
    public final MediaPlayer player;

    public SliderTouchListener(MusicOneFragment owner, MediaPlayer player) {
        this.owner = owner;
        this.player = player;
    }

    @Override
    public final void onStartTrackingTouch(@NonNull Slider slider) {
        // The flag is false while the finger is down and goes back to true after the seek.
        MusicOneFragment.setTracking(this.owner, false);
    }

    @Override
    public final void onStopTrackingTouch(@NonNull Slider slider) {
        // The value is truncated to an int and passed to seekTo as milliseconds.
        int v = (int) ((Slider) slider).getValue();
        this.player.seekTo(v);
        MusicOneFragment.setTracking(this.owner, true);
    }
    }
