/*
 * Handles two clicks from the music search screen, picked by the selector. Selector 0 toggles a
 * MediaPlayer. Pausing removes the screen's update task from its Handler and shows the play icon,
 * while starting posts that task and shows the pause icon, so updates run only during playback.
 * Any other selector launches an intent built from a decoded action and a link loaded from
 * settings.
 */
package com.dallevex.vip.activity;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.dallevex.vip.SettingsLoader;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityMusicSearchBinding;
import com.dallevex.vip.activity.MusicSearchCallback;
import com.dallevex.vip.utils.AppDialogs;

import config.DataKeys;

public final class MusicSearchClickListener implements View.OnClickListener {
    public final int selector;
    public final Object target;
    public final Object extra;

    public MusicSearchClickListener(int selector, Object target, Object extra) {
        super();
        this.selector = selector;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (selector) {
            case 0 -> {
                MusicPlayTask task = (MusicPlayTask) target;
                MediaPlayer player = (MediaPlayer) extra;
                // Read once before branching, so the player call, the handler change and the icon
                // all follow the player's state at click time.
                boolean playing = player.isPlaying();
                MusicSearchActivity$2 callback = task.activity;
                if (playing) {
                    player.pause();
                    Handler handler = MusicSearchActivity.getHandler(callback.this$0);
                    MusicSearchActivity activity = callback.this$0;
                    // removeCallbacks matches by Runnable identity, so it cancels the updates only
                    // if getUpdateTask returns the same instance that was posted when playback
                    // started.
                    handler.removeCallbacks(MusicSearchActivity.getUpdateTask(activity));
                    ((ActivityMusicSearchBinding) activity.binding).play
                            .setImageResource(R.drawable.twotone_play_arrow_24);
                } else {
                    player.start();
                    Handler handler = MusicSearchActivity.getHandler(callback.this$0);
                    MusicSearchActivity activity = callback.this$0;
                    handler.post(MusicSearchActivity.getUpdateTask(activity));
                    ((ActivityMusicSearchBinding) activity.binding).play
                            .setImageResource(R.drawable.twotone_pause_24);
                }
            }
            default -> {
                Activity activity = (BaseActivity) target;
                try {
                    Intent intent = new Intent();
                    intent.setAction(AppDialogs.decodeString("2503061a110a01464b0b161d071656430e1b110a0d4c7413001e"));
                    intent.setData(Uri.parse(SettingsLoader.load(DataKeys.LINK)));
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    ((AlertDialog) extra).dismiss();
                }
            }
        }
    }
}
