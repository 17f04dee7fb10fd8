/*
 * Runs once a MediaPlayer has prepared a track. It clears the loading dialog, reveals the download
 * card with an animated transition, switches the play button to its pause icon, starts playback,
 * sizes the progress bar to the track and slides the bottom bar into view. It then posts the
 * activity's progress runnable to its handler and wires the play card to a
 * MusicSearchClickListener holding this same player, so later taps act on it.
 */
package com.dallevex.vip.activity;

import android.media.MediaPlayer;

import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.dallevex.vip.databinding.ActivityMusicSearchBinding;
import com.dallevex.vip.utils.DecodingResponseConverter;
import com.dallevex.vip.utils.UiUtils;

public final class MusicPreparedListener implements MediaPlayer.OnPreparedListener {

    public final MusicPlayTask owner;

    public MusicPreparedListener(MusicPlayTask musicPlayTask) {
        this.owner = musicPlayTask;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        MusicPlayTask musicPlayTask = this.owner;
        UiUtils.dismissLoadingDialog();
        MusicSearchActivity$2 decodingResponseConverter = musicPlayTask.activity;
        // beginDelayedTransition must run before the visibility change so that AutoTransition
        // animates the card appearing in the bottom container.
        TransitionManager.beginDelayedTransition(((ActivityMusicSearchBinding) decodingResponseConverter.this$0.binding).bottom, new AutoTransition());
        MusicSearchActivity musicSearchActivity = decodingResponseConverter.this$0;
        ((ActivityMusicSearchBinding) musicSearchActivity.binding).downCard.setVisibility(View.VISIBLE);
        ((ActivityMusicSearchBinding) musicSearchActivity.binding).play.setImageResource(R.drawable.twotone_pause_24);
        // Playback starts before the progress bar is sized. getDuration is in milliseconds, so the
        // bar's max and progress share that unit, starting from 0.
        mediaPlayer.start();
        ((ActivityMusicSearchBinding) musicSearchActivity.binding).progressBar.setMax(mediaPlayer.getDuration());
        ((ActivityMusicSearchBinding) musicSearchActivity.binding).progressBar.setProgress(0);
        ((HideBottomViewOnScrollBehavior) ((CoordinatorLayout.LayoutParams) ((ActivityMusicSearchBinding) musicSearchActivity.binding).bottom.getLayoutParams()).getBehavior()).slideUp(((ActivityMusicSearchBinding) musicSearchActivity.binding).bottom, true);
        // The progress runnable is posted only after playback has started and the bar has been
        // reset, so its updates begin from a known state.
        MusicSearchActivity.getHandler(musicSearchActivity).post(MusicSearchActivity.createProgressRunnable(musicSearchActivity));
        ((ActivityMusicSearchBinding) musicSearchActivity.binding).playCard.setOnClickListener(new MusicSearchClickListener(0, musicPlayTask, mediaPlayer));
    }
}
