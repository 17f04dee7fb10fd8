/*
 * A bottom control bar for the doikki video player: the ControlWrapper passed to attach drives it
 * through play-state, player-state, progress, lock and visibility callbacks, and the bar sends
 * play toggles, full-screen toggles and seeks back through that same wrapper. The public views and
 * show flags must be assigned before any callback runs, because every callback uses them without
 * null checks. mIsDragging is shared between the seek-bar listener methods and setProgress, so
 * periodic progress updates do not move the thumb while the user is dragging it.
 */
package com.dallevex.vip.widget;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.heabpwenbpd.fmyioubkhdm.R;
import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * Bottom bar of an on-demand player: play/pause, times, seek bar, full screen, and the speed and
 * proportion buttons the screen wires up. The screen inflates {@link #getLayoutId()} into it and
 * assigns the views.
 */
public class VideoControlView extends FrameLayout implements IControlComponent, View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    public boolean showSpeedButton;
    public boolean showProportionButton;
    public boolean showFullscreenButton;
    public AppCompatImageView fullscreenButton;
    public LinearLayoutCompat bottomContainer;
    public SeekBar seekBar;
    public AppCompatTextView totalTime;
    public AppCompatTextView currTime;
    public AppCompatImageView playButton;
    public ProgressBar bottomProgress;
    public AppCompatImageView speedButton;
    public AppCompatImageView proportionButton;
    private ControlWrapper mControlWrapper;
    private boolean mIsDragging;

    public VideoControlView(@NonNull Context context) {
        super(context);
    }

    public int getLayoutId() {
        return R.layout.video_control_view;
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        // The full bar and the thin bottom progress bar are always shown one at a time, so the
        // thin bar shows playback position whenever the controls are hidden.
        bottomContainer.setVisibility(isVisible ? VISIBLE : GONE);
        bottomProgress.setVisibility(isVisible ? GONE : VISIBLE);
        if (anim != null) {
            bottomContainer.startAnimation(anim);
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_IDLE:
            case VideoView.STATE_PLAYBACK_COMPLETED:
                // Idle and completed hide the whole component and reset both progress bars to 0,
                // so the next playback starts from an empty bar.
                setVisibility(GONE);
                bottomProgress.setProgress(0);
                seekBar.setProgress(0);
                break;
            case VideoView.STATE_START_ABORT:
            case VideoView.STATE_PREPARING:
            case VideoView.STATE_PREPARED:
            case VideoView.STATE_ERROR:
                setVisibility(GONE);
                break;
            case VideoView.STATE_PLAYING:
                playButton.setSelected(true);
                setVisibility(VISIBLE);
                // startProgress makes the wrapper call setProgress periodically, so attach must
                // have run before playback reaches this state.
                mControlWrapper.startProgress();
                break;
            case VideoView.STATE_PAUSED:
                playButton.setSelected(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        // The show flags are read again on every player-state change, so changing a flag takes
        // effect only at the next such change.
        fullscreenButton.setSelected(playerState == VideoView.PLAYER_FULL_SCREEN);
        speedButton.setVisibility(showSpeedButton ? VISIBLE : GONE);
        proportionButton.setVisibility(showProportionButton ? VISIBLE : GONE);
        fullscreenButton.setVisibility(showFullscreenButton ? VISIBLE : GONE);
    }

    @Override
    public void setProgress(int duration, int position) {
        // While the user drags, polled updates are dropped so the thumb and current-time text
        // follow the finger.
        if (mIsDragging) {
            return;
        }
        if (duration > 0) {
            seekBar.setEnabled(true);
            // Double arithmetic avoids int overflow of position times max. Example: position
            // 30000, duration 120000, max 1000 gives 0.25 * 1000 = 250.
            int pos = (int) (position * 1.0 / duration * seekBar.getMax());
            seekBar.setProgress(pos);
            bottomProgress.setProgress(pos);
        } else {
            // With a duration of zero or less the seek bar is disabled and its progress is left
            // unchanged, but both time texts are still written.
            seekBar.setEnabled(false);
        }
        totalTime.setText(PlayerUtils.stringForTime(duration));
        currTime.setText(PlayerUtils.stringForTime(position));
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // Locking hides the bar and shows the thin progress bar, and unlocking reverses this, both
        // without animation.
        onVisibilityChanged(!isLocked, null);
    }

    @Override
    public void onClick(View v) {
        if (v == fullscreenButton) {
            mControlWrapper.toggleFullScreen(PlayerUtils.scanForActivity(getContext()));
        } else if (v == playButton) {
            mControlWrapper.togglePlay();
        }
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        // Programmatic setProgress calls, such as those from the polling path, are ignored here,
        // so only user drags rewrite the time text.
        if (!fromUser) {
            return;
        }
        // Computed in long arithmetic. Example: duration 120000, progress 250, max 1000 gives
        // 30000. Only the text changes; the seek happens on release.
        long newPosition = (mControlWrapper.getDuration() * progress) / bar.getMax();
        currTime.setText(PlayerUtils.stringForTime((int) newPosition));
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
        mIsDragging = true;
        // Progress polling and auto-hide are stopped so the controls stay visible and still while
        // dragging.
        mControlWrapper.stopProgress();
        mControlWrapper.stopFadeOut();
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
        long newPosition = (mControlWrapper.getDuration() * bar.getProgress()) / bar.getMax();
        mControlWrapper.seekTo((int) newPosition);
        // The flag is cleared after seekTo and before startProgress, so polled updates resume from
        // the new position.
        mIsDragging = false;
        mControlWrapper.startProgress();
        mControlWrapper.startFadeOut();
    }
}
