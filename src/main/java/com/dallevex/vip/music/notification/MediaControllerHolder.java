/*
 * Keeps one process-wide MediaControllerCompat slot. It is created lazily under a class lock on
 * the first getInstance call, and callers then read and assign the public controller field
 * directly.
 */
package com.dallevex.vip.music.notification;

import android.support.v4.media.session.MediaControllerCompat;

public final class MediaControllerHolder {
    public static MediaControllerHolder instance;

    public MediaControllerCompat controller;

    public static MediaControllerHolder getInstance() {
        synchronized (MediaControllerHolder.class) {
            if (MediaControllerHolder.instance == null) {
                MediaControllerHolder.instance = new MediaControllerHolder();
            }
        }
        return MediaControllerHolder.instance;
    }
}
