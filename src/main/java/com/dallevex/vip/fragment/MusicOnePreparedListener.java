/*
 * Runs once the fragment's MediaPlayer is prepared. It starts playback and sets up the seek bar:
 * the range becomes the track duration in milliseconds, the value is reset to 0, labels show
 * formatted durations, and a SliderTouchListener handles dragging. It then posts the fragment's
 * runnable on the handler, and MusicOneDismissListener removes that runnable when the dialog
 * closes.
 */
package com.dallevex.vip.fragment;

import android.media.MediaPlayer;


public final class MusicOnePreparedListener implements MediaPlayer.OnPreparedListener {
    public final MusicOneFragment owner;

    public MusicOnePreparedListener(MusicOneFragment musicOneFragment$1$2) {
        this.owner = musicOneFragment$1$2;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        MusicOneFragment binding3 = this.owner;
        binding3.getClass();
        mediaPlayer.start();
        MusicOneFragment musicOneFragment = binding3;
        MusicOneFragment.getSeekbar(musicOneFragment).setValueTo(mediaPlayer.getDuration());
        MusicOneFragment.getSeekbar(musicOneFragment).setValue(0.0f);
        // Slider values are floats, so they are truncated to int milliseconds before
        // UiUtils.formatDuration.
        MusicOneFragment.getSeekbar(musicOneFragment).setLabelFormatter(value -> com.dallevex.vip.utils.UiUtils.formatDuration((int) value));
        MusicOneFragment.getSeekbar(musicOneFragment).addOnSliderTouchListener(new SliderTouchListener(binding3, mediaPlayer));
        MusicOneFragment.getHandler(musicOneFragment).post(MusicOneFragment.getRunnable(musicOneFragment));
    }
}
