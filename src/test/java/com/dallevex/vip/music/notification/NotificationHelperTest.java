package com.dallevex.vip.music.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationHelperTest {

    public static class PlayerService extends Service {
        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }

    // The first notification puts the service in the foreground; it shows the song and, while playing,
    // previous / pause / next.
    @Test
    public void showsTheSongWithTheActionsOfItsState() {
        NotificationHelper.foregroundStarted = false;
        PlayerService service = Robolectric.setupService(PlayerService.class);
        MediaBrowserCompat.MediaItem item = new MediaBrowserCompat.MediaItem(new MediaDescriptionCompat.Builder()
                .setMediaId("a").setTitle("One").setSubtitle("Singer").build(), MediaBrowserCompat.MediaItem.FLAG_PLAYABLE);

        NotificationHelper.showNotification(service, item, PlaybackStateCompat.STATE_PLAYING);
        Notification playing = shadowOf(service).getLastForegroundNotification();
        assertEquals("One", playing.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Singer", playing.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(3, playing.actions.length);
        assertEquals(app.heabpwenbpd.fmyioubkhdm.R.drawable.twotone_pause_24, playing.actions[1].getIcon().getResId());

        assertEquals(true, NotificationHelper.foregroundStarted);
    }

    // Once in the foreground, an update goes through the system service whose name is a hidden string:
    // blank here, so there is no manager and the update ends in a NullPointerException.
    @Test(expected = NullPointerException.class)
    public void anUpdateNeedsTheHiddenServiceName() {
        NotificationHelper.foregroundStarted = true;
        PlayerService service = Robolectric.setupService(PlayerService.class);
        NotificationHelper.showNotification(service, new MediaBrowserCompat.MediaItem(new MediaDescriptionCompat.Builder()
                .setMediaId("a").setTitle("One").build(), MediaBrowserCompat.MediaItem.FLAG_PLAYABLE), PlaybackStateCompat.STATE_PAUSED);
    }
}
