/*
 * Forwards the media browser's connection event to MusicActivity, which then builds the
 * controller; the other connection events keep the base class's behaviour.
 */
package com.dallevex.vip.music.activity;

import android.support.v4.media.MediaBrowserCompat;

/**
 * The player's link to {@link com.dallevex.vip.music.notification.MediaService}.
 */
public final class MusicActivity$2 extends MediaBrowserCompat.ConnectionCallback {
    public final MusicActivity this$0;

    public MusicActivity$2(MusicActivity musicActivity) {
        this.this$0 = musicActivity;
    }

    public static String decodeString(String str) {
        return ""; // hidden string: not decoded (README)
    }

    @Override
    public final void onConnected() {
        // Runs on the browser's callback thread once connect has finished.
        this$0.onConnected();
    }
}
