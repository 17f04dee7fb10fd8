package com.dallevex.vip.music.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.os.Looper;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MediaServiceTest {

    private static MediaBrowserCompat.MediaItem item(String id, String title) {
        return new MediaBrowserCompat.MediaItem(new MediaDescriptionCompat.Builder()
                .setMediaId(id).setTitle(title).setSubtitle("Singer").build(), MediaBrowserCompat.MediaItem.FLAG_PLAYABLE);
    }

    private static MediaSessionCompat.Callback sessionCallback(MediaSessionCompat session) throws Exception {
        Field impl = MediaSessionCompat.class.getDeclaredField("mImpl");
        impl.setAccessible(true);
        Method getCallback = impl.getType().getMethod("getCallback");
        getCallback.setAccessible(true);
        return (MediaSessionCompat.Callback) getCallback.invoke(impl.get(session));
    }

    // Skipping moves through the queue (wrapping at its end), asks for the song's stream and shows the song in the
    // foreground notification. The stream address is a hidden string, so the request ends on StreamLoader's
    // error path and the session stays buffering (a further state change would end on the notification
    // update's hidden service name, see NotificationHelperTest).
    @Test
    public void skipPlaysTheQueueAndShowsTheNotification() throws Exception {
        NotificationHelper.foregroundStarted = false;
        MediaQueue.getInstance().items = new ArrayList<>(List.of(item("a", "One"), item("b", "Two")));
        MediaQueue.getInstance().index = 1;
        MediaService service = Robolectric.setupService(MediaService.class);

        // Robolectric models no session IPC (a controller's transport command never reaches the session), so the
        // skip is handed to the session's callback as the framework would hand it on.
        sessionCallback(service.session).onSkipToNext();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, MediaQueue.getInstance().index);
        assertEquals(PlaybackStateCompat.STATE_BUFFERING, service.session.getController().getPlaybackState().getState());
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("One", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }
}
