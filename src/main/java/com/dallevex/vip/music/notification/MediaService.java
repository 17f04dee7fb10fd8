package com.dallevex.vip.music.notification;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media.MediaBrowserServiceCompat;
import androidx.media.session.MediaButtonReceiver;

import java.util.List;

import http.RequestBuilder;

/**
 * The music player's service: one MediaPlayer and a media session whose transport controls play
 * the MediaQueue. The stream address of the current item is fetched and handed to the player by
 * StreamLoader; every state change is shown in the notification.
 */
public class MediaService extends MediaBrowserServiceCompat {
    private static MediaPlayer player;

    public MediaSessionCompat session;

    public static MediaPlayer getPlayer() {
        return player;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        player = new MediaPlayer();
        session = new MediaSessionCompat(this, "MediaService");
        session.setCallback(new SessionCallback());
        setSessionToken(session.getSessionToken());
        session.setActive(true);
        player.setOnPreparedListener(mediaPlayer -> {
            PlaybackStateCompat current = session.getController().getPlaybackState();
            boolean paused = current != null && current.getState() == PlaybackStateCompat.STATE_PAUSED;
            if (!paused) {
                mediaPlayer.start();
            }
            MediaBrowserCompat.MediaItem item = currentItem();
            if (item != null) {
                session.setMetadata(metadata(item.getDescription(), mediaPlayer.getDuration()));
            }
            setState(paused ? PlaybackStateCompat.STATE_PAUSED : PlaybackStateCompat.STATE_PLAYING);
        });
        player.setOnCompletionListener(mediaPlayer -> session.getController().getTransportControls().skipToNext());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        MediaButtonReceiver.handleIntent(session, intent);
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public BrowserRoot onGetRoot(@NonNull String clientPackageName, int clientUid, @Nullable Bundle rootHints) {
        return new BrowserRoot("root", null);
    }

    @Override
    public void onLoadChildren(@NonNull String parentId, @NonNull Result<List<MediaBrowserCompat.MediaItem>> result) {
        result.sendResult(MediaQueue.getInstance().items);
    }

    @Override
    public void onDestroy() {
        session.setActive(false);
        session.release();
        player.release();
        NotificationHelper.foregroundStarted = false;
        super.onDestroy();
    }

    private static MediaBrowserCompat.MediaItem currentItem() {
        MediaQueue queue = MediaQueue.getInstance();
        if (queue.items == null || queue.index < 0 || queue.index >= queue.items.size()) {
            return null;
        }
        return queue.items.get(queue.index);
    }

    private static MediaMetadataCompat metadata(MediaDescriptionCompat description, long duration) {
        return new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, description.getMediaId())
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, String.valueOf(description.getTitle()))
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, String.valueOf(description.getSubtitle()))
                .putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, description.getIconBitmap())
                .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration)
                .build();
    }

    private void setState(int state) {
        long position = state == PlaybackStateCompat.STATE_NONE ? 0 : player.getCurrentPosition();
        session.setPlaybackState(new PlaybackStateCompat.Builder()
                .setActions(PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE
                        | PlaybackStateCompat.ACTION_SKIP_TO_NEXT | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                        | PlaybackStateCompat.ACTION_SEEK_TO | PlaybackStateCompat.ACTION_STOP)
                .setState(state, position, 1.0f)
                .build());
        MediaBrowserCompat.MediaItem item = currentItem();
        if (item != null && state != PlaybackStateCompat.STATE_NONE) {
            NotificationHelper.showNotification(this, item, state);
        }
    }

    // Resets the player and asks for the stream of the queue's current item; StreamLoader sets it
    // as the data source and the prepared listener starts it.
    private void playCurrent() {
        MediaBrowserCompat.MediaItem item = currentItem();
        if (item == null) {
            return;
        }
        player.reset();
        session.setMetadata(metadata(item.getDescription(), 0));
        setState(PlaybackStateCompat.STATE_BUFFERING);
        RequestBuilder request = new RequestBuilder();
        request.url = StreamLoader.decryptString("") + item.getMediaId();
        request.build().enqueue(new StreamLoader(1));
    }

    private final class SessionCallback extends MediaSessionCompat.Callback {
        @Override
        public void onPlay() {
            PlaybackStateCompat state = session.getController().getPlaybackState();
            if (state != null && state.getState() == PlaybackStateCompat.STATE_PAUSED && !MediaQueue.getInstance().items.isEmpty()) {
                player.start();
                setState(PlaybackStateCompat.STATE_PLAYING);
            } else {
                playCurrent();
            }
        }

        @Override
        public void onPause() {
            if (player.isPlaying()) {
                player.pause();
            }
            setState(PlaybackStateCompat.STATE_PAUSED);
        }

        @Override
        public void onSkipToNext() {
            MediaQueue queue = MediaQueue.getInstance();
            if (queue.items.isEmpty()) {
                return;
            }
            queue.index = (queue.index + 1) % queue.items.size();
            playCurrent();
        }

        @Override
        public void onSkipToPrevious() {
            MediaQueue queue = MediaQueue.getInstance();
            if (queue.items.isEmpty()) {
                return;
            }
            queue.index = (queue.index - 1 + queue.items.size()) % queue.items.size();
            playCurrent();
        }

        @Override
        public void onSeekTo(long pos) {
            player.seekTo((int) pos);
            setState(player.isPlaying() ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED);
        }

        @Override
        public void onStop() {
            player.reset();
            setState(PlaybackStateCompat.STATE_NONE);
            stopForeground(true);
            NotificationHelper.foregroundStarted = false;
        }
    }
}
