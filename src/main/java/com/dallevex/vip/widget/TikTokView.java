/*
 * Shows one page of the full-screen video feed over the player: a thumbnail and a play button
 * whose visibility follows the player's state. The player hands it a ControlWrapper through
 * attach, and a tap on the page toggles play or pause through that wrapper. onPlayStateChanged
 * hides or shows the thumbnail and button, while the other component callbacks do nothing.
 */
package com.dallevex.vip.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.heabpwenbpd.fmyioubkhdm.R;
import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * One page of the full-screen feed: a thumbnail and a title over the player; a tap toggles play/pause.
 */
public class TikTokView extends FrameLayout implements IControlComponent {

    private final AppCompatImageView thumb;
    private final AppCompatImageView playButton;
    private ControlWrapper mControlWrapper;

    public TikTokView(@NonNull Context context) {
        this(context, null);
    }

    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with attachToRoot true makes the layout's views children of this frame, so the
        // lookups below find them.
        LayoutInflater.from(context).inflate(R.layout.view_tik_tok, this, true);
        thumb = findViewById(R.id.iv_thumb);
        playButton = findViewById(R.id.play_btn);
        setOnClickListener(v -> {
            // Taps before attach are ignored because no wrapper is set yet.
            if (mControlWrapper != null) {
                mControlWrapper.togglePlay();
            }
        });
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
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_IDLE:
                // Idle shows the thumbnail again, covering the previous frame before playback
                // starts; the play button keeps its last visibility.
                thumb.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_PLAYING:
                thumb.setVisibility(GONE);
                // Playing hides both, so the video shows unobstructed.
                playButton.setVisibility(GONE);
                break;
            case VideoView.STATE_PAUSED:
                thumb.setVisibility(GONE);
                // Paused hides the thumbnail and shows the play button, leaving the paused frame
                // visible.
                playButton.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_PREPARED:
                break;
            case VideoView.STATE_ERROR:
                // On an error the play button appears while the thumbnail keeps its state, so a
                // tap can try playback again.
                playButton.setVisibility(VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }
}
