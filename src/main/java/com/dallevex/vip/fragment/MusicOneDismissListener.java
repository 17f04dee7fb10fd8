/*
 * When the MusicOneFragment playback dialog is dismissed, resets the fragment's MediaPlayer and
 * removes the fragment's runnable from its handler. This stops playback and any scheduled updates
 * after the sheet closes.
 */
package com.dallevex.vip.fragment;

import android.content.DialogInterface;

public final class MusicOneDismissListener implements DialogInterface.OnDismissListener {

    public final MusicOneFragment owner;

    public MusicOneDismissListener(MusicOneFragment musicOneFragment$1$2) {
        this.owner = musicOneFragment$1$2;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        MusicOneFragment musicOneFragment = owner;
        MusicOneFragment.getMediaPlayer(musicOneFragment).reset();
        MusicOneFragment.getHandler(musicOneFragment).removeCallbacks(MusicOneFragment.getRunnable(musicOneFragment));
    }
}
