/*
 * Turns a click into one of two actions, picked by an integer fixed at construction. Type 0 passes
 * the clicked view to MovieHotAdapter.onNewGoClick, which MovieHotAdapter wires to each row's
 * newGo button. Any other type toggles playback through the media controller held by
 * MediaControllerHolder.
 */
package com.dallevex.vip.movie.adapter;

import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;

import com.dallevex.vip.music.notification.MediaControllerHolder;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Only 0 has its own case, and every other value falls to the
     * playback toggle.
     */
    public final int type;

    public ActionClickListener(int i) {
        this.type = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                MovieHotAdapter.onNewGoClick(view);
                return;
            default:
                // Playback starts from the none or paused state and pauses while playing. Any
                // other state, such as buffering or stopped, is left unchanged.
                if (MediaControllerHolder.getInstance().controller.getPlaybackState().getState() == PlaybackStateCompat.STATE_NONE) {
                    // 未在放音，开始播放
                    MediaControllerHolder.getInstance().controller.getTransportControls().play();
                } else if (MediaControllerHolder.getInstance().controller.getPlaybackState().getState() == PlaybackStateCompat.STATE_PAUSED) {
                    // 暂停放音，继续
                    MediaControllerHolder.getInstance().controller.getTransportControls().play();
                } else if (MediaControllerHolder.getInstance().controller.getPlaybackState().getState() == PlaybackStateCompat.STATE_PLAYING) {
                    // 正在放音，将其暂停
                    MediaControllerHolder.getInstance().controller.getTransportControls().pause();
                }
                return;
        }
    }
}
