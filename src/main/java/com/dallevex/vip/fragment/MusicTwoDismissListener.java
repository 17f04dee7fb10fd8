/*
 * Does the same job as MusicOneDismissListener for MusicTwoFragment, reached through
 * owner.owner.this$0. When the playback sheet closes, it resets the fragment's MediaPlayer and
 * removes the fragment's runnable from its handler, ending playback and scheduled updates.
 */
package com.dallevex.vip.fragment;

import android.content.DialogInterface;

public final class MusicTwoDismissListener implements DialogInterface.OnDismissListener {

    public final MusicTwoResponseCallback owner;

    public MusicTwoDismissListener(MusicTwoResponseCallback musicTwoResponseCallback) {
        this.owner = musicTwoResponseCallback;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        MusicTwoFragment musicTwoFragment = owner.owner.this$0;
        MusicTwoFragment.getMediaPlayer(musicTwoFragment).reset();
        MusicTwoFragment.getHandler(musicTwoFragment).removeCallbacks(MusicTwoFragment.getRunnable(musicTwoFragment));
    }
}
