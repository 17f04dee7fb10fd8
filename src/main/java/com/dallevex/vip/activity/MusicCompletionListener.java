/*
 * When playback finishes, it resets the music search screen. The play button shows the play icon
 * again and the progress bar returns to zero. Pending progress updates are removed, and a dialog
 * that is still open is dismissed.
 */
package com.dallevex.vip.activity;

import android.media.MediaPlayer;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.dallevex.vip.databinding.ActivityMusicSearchBinding;
import com.dallevex.vip.utils.DecodingResponseConverter;

public final class MusicCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MusicPlayTask task;

    public MusicCompletionListener(MusicPlayTask outer) {
        this.task = outer;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        MusicSearchActivity$2 converter = this.task.activity;
        ((ActivityMusicSearchBinding) converter.this$0.binding).play.setImageResource(R.drawable.twotone_play_arrow_24);
        ((ActivityMusicSearchBinding) converter.this$0.binding).progressBar.setProgress(0);
        // Removing the updater keeps the handler from moving the progress bar again after it was
        // reset to zero.
        MusicSearchActivity.getHandler(converter.this$0).removeCallbacks(MusicSearchActivity.getProgressUpdater(converter.this$0));
        // With no dialog reference, completion stops after resetting the controls.
        if (MusicSearchActivity.getDialogRef(converter.this$0) != null) {
            MusicSearchActivity.getDialog(converter.this$0).dismiss();
        }
    }
}
