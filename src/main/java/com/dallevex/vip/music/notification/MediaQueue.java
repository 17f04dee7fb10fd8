/*
 * Holds one shared playback queue made of a list of media items and a current index. The first
 * getInstance call creates it with an empty ArrayList and index 0.
 */
package com.dallevex.vip.music.notification;

import android.support.v4.media.MediaBrowserCompat;

import java.util.ArrayList;
import java.util.List;

public final class MediaQueue {
    public static MediaQueue instance;

    public List<MediaBrowserCompat.MediaItem> items;
    public int index;

    public static MediaQueue getInstance() {
        // Locks on MediaControllerHolder.class, the same monitor the other holders in this package
        // use, so creating any of these singletons goes through one lock.
        synchronized (MediaControllerHolder.class) {
            if (MediaQueue.instance == null) {
                MediaQueue.instance = new MediaQueue();
                MediaQueue.instance.items = new ArrayList<>();
                MediaQueue.instance.index = 0;
            }
        }
        return MediaQueue.instance;
    }

}
