/*
 * Dismisses the given bottom-sheet dialog when the MediaPlayer finishes playback, so a playback
 * sheet closes by itself once the track ends.
 */
package com.dallevex.vip.fragment;

import android.media.MediaPlayer;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DismissOnCompletionListener implements MediaPlayer.OnCompletionListener {
    public final BottomSheetDialog dialog;

    public DismissOnCompletionListener(BottomSheetDialog bottomSheetDialog) {
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        dialog.dismiss();
    }
}
