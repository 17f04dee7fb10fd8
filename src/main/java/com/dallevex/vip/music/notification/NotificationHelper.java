/*
 * Builds and posts the media-style notification for the current item, with previous, play-or-pause
 * and next buttons that each send a media-button intent. The first call promotes the given service
 * to the foreground. Later calls only re-post under the same notification id, tracked by the
 * static foregroundStarted flag. A local decoder turns hex text into the channel id, category,
 * action labels and service name.
 */
package com.dallevex.vip.music.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.media.app.NotificationCompat.MediaStyle;
import androidx.media.session.MediaButtonReceiver;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.dallevex.vip.application.Application;

public final class NotificationHelper {
    /**
     * Decides whether showNotification calls startForeground or notify. Nothing in this class
     * clears it once set.
     */
    public static boolean foregroundStarted = false;
    public static NotificationHelper instance;

    static {
        decryptString("");
        decryptString("");
    }

    // Decodes a hex-encoded, XOR-chained string.
    public static String decryptString(String data) {
        try {
            int a1 = (byte) 0x47;
            int b2 = (byte) 89;

            // Each two hex characters become one byte, so an odd trailing character is dropped.
            // Input shorter than two characters leaves rr empty, so rr[0] throws and the catch
            // returns an empty string.
            byte[] rr = new byte[data.length() / 2];
            final char[] l = data.toCharArray();

            for (int i = 0; i < rr.length; i++) {
                rr[i] = (byte) (("".indexOf(l[2 * i]) << 4) | "".indexOf(l[2 * i + 1]));
            }

            // The first byte is unmasked with 0x47 alone. For example, 0x10 becomes 0x57.
            byte SELF_KEY = (byte) (rr[0] ^ a1);
            rr[0] = SELF_KEY;

            for (int i = 1; i < rr.length; ++i) {
                // Each later byte is XORed with 89 (0x59) and with the previous decoded byte, so
                // errors carry forward. Continuing the example, 0x20 ^ 0x59 ^ 0x57 = 0x2E.
                SELF_KEY = (byte) ((rr[i] ^ b2) ^ SELF_KEY);
                rr[i] = SELF_KEY;
            }

            return new String(rr, "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Reads title, subtitle and artwork from the item's description. The actions are added in the
     * order previous, play/pause, next, which is what the compact-view indices rely on.
     */
    public static void showNotification(Service service, MediaBrowserCompat.MediaItem item, int state) {
        MediaDescriptionCompat description = item.getDescription();

        final NotificationCompat.Builder notification = new NotificationCompat.Builder(Application.instance, decryptString("")).setContentTitle(description.getTitle()).setContentText(description.getSubtitle()).setLargeIcon(description.getIconBitmap()).setDeleteIntent(MediaButtonReceiver.buildMediaButtonPendingIntent(Application.instance, PlaybackStateCompat.ACTION_STOP)).setVisibility(NotificationCompat.VISIBILITY_PUBLIC).setOnlyAlertOnce(true).setCategory(decryptString("")).setPriority(NotificationCompat.PRIORITY_HIGH).addAction(new NotificationCompat.Action.Builder(R.drawable.twotone_skip_previous_24, decryptString(""), MediaButtonReceiver.buildMediaButtonPendingIntent(Application.instance, PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS)).build());

        // The middle button reflects the given state: pause while playing, play for any other
        // state.
        if (state == PlaybackStateCompat.STATE_PLAYING) {
            notification.addAction(new NotificationCompat.Action.Builder(R.drawable.twotone_pause_24, decryptString(""), MediaButtonReceiver.buildMediaButtonPendingIntent(Application.instance, PlaybackStateCompat.ACTION_PAUSE)).build());
        } else {
            notification.addAction(new NotificationCompat.Action.Builder(R.drawable.twotone_play_arrow_24, decryptString(""), MediaButtonReceiver.buildMediaButtonPendingIntent(Application.instance, PlaybackStateCompat.ACTION_PLAY)).build());
        }

        // Indices 0, 1, 2 pick the three actions added above, so adding an action earlier would
        // shift which ones show in the compact view.
        notification.addAction(new NotificationCompat.Action.Builder(R.drawable.twotone_skip_next_24, decryptString(""), MediaButtonReceiver.buildMediaButtonPendingIntent(Application.instance, PlaybackStateCompat.ACTION_SKIP_TO_NEXT)).build()).setStyle(new MediaStyle().setShowActionsInCompactView(0, 1, 2).setShowCancelButton(true));

        // Uses the item's artwork as the small icon when present, otherwise a fixed play-circle
        // drawable.
        if (description.getIconBitmap() != null) {
            notification.setSmallIcon(IconCompat.createWithBitmap(description.getIconBitmap()));
        } else {
            notification.setSmallIcon(R.drawable.twotone_play_circle_24);
        }

        Notification built = notification.build();
        // FLAG_NO_CLEAR | FLAG_FOREGROUND_SERVICE
        built.flags = 32 | 64;

        // A repeated notify with the same id replaces the existing notification instead of adding
        // a new one.
        if (foregroundStarted) {
            ((NotificationManager) service.getSystemService(decryptString(""))).notify(1602965165, built);
        } else {
            // The overload with a foreground service type exists from API 29 (Q), so older
            // releases use the two-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                service.startForeground(1602965165, built, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);

            } else {
                service.startForeground(1602965165, built);
            }
            foregroundStarted = true;
        }
    }

    /**
     * Lazily creates the instance under the shared MediaControllerHolder.class lock. All the
     * working methods are static, so the instance carries no state.
     */
    public static NotificationHelper getInstance() {
        synchronized (MediaControllerHolder.class) {
            if (NotificationHelper.instance == null) {
                NotificationHelper.instance = new NotificationHelper();
            }
        }
        return NotificationHelper.instance;
    }
}
