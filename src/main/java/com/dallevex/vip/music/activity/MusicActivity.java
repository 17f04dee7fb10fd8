/*
 * Sets up the pager, then connects a media browser to the playback service. Once connected,
 * onConnected builds a controller, publishes it through MediaControllerHolder and registers
 * MusicActivityCallback to mirror the session's metadata and state. The click handlers below read
 * the holder's controller and return early when it or its state is absent. A one-second progress
 * loop copies the session position into the circular indicator and the seek bar. The static
 * accessors let helper classes drive that loop and flag a drag; onDestroy tears down the loop, the
 * callback and the connection in that order.
 */
package com.dallevex.vip.music.activity;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.arialyy.aria.core.Aria;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dallevex.vip.activity.ButtonClickDispatcher;
import com.dallevex.vip.activity.ClickRouter;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityMusicBinding;
import com.dallevex.vip.databinding.DialogSheetEditBinding;
import com.dallevex.vip.music.fragment.ImageFragment;
import com.dallevex.vip.music.fragment.LrcFragment;
import com.dallevex.vip.music.fragment.MusicListFragment;
import com.dallevex.vip.music.fragment.MusicTwoFragment;
import com.dallevex.vip.music.fragment.PlayListFragment;
import com.dallevex.vip.music.notification.MediaControllerHolder;
import com.dallevex.vip.music.notification.MediaService;
import com.dallevex.vip.utils.StoragePaths;

import java.util.ArrayList;

/**
 * 在线音乐: song lists, playlists, cover and lyrics pages over a player bound to
 * {@link MediaService}; {@link MusicActivityCallback} shows what the session plays.
 */
@Inverse("")
public class MusicActivity extends BaseActivity<ActivityMusicBinding> {
    /**
     * Static, so it outlives any one activity instance and is shared by all of them.
     */
    public static ArrayList playList = new ArrayList();

    /**
     * Kept as fields so the pager returns the same instances for pages 0, 3 and 4, and other
     * classes can reach them.
     */
    public MusicListFragment musicListFragment;
    public ImageFragment imageFragment;
    public LrcFragment lrcFragment;

    /**
     * Tied to the main looper, so the progress loop updates views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    // One Runnable for every caller: removeCallbacks matches it by identity.
    private final Runnable progressRunnable = this::updateProgress;
    /**
     * While true, updateProgress leaves the seek bar alone so it does not fight the user's drag.
     */
    private boolean trackingTouch;
    private MediaBrowserCompat mediaBrowser;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        musicListFragment = new MusicListFragment();
        imageFragment = new ImageFragment();
        lrcFragment = new LrcFragment();
        // Pages reads the fragment fields, so they must be built before the adapter is set.
        binding.viewPager.setAdapter(new Pages(this));
        binding.sheetLayout.setOnClickListener(new ButtonClickDispatcher(this, 10));
        binding.playFab.setOnClickListener(new ClickRouter(this, 9));
        mediaBrowser = new MediaBrowserCompat(this, new ComponentName(this, MediaService.class), new MusicActivity$2(this), null);
        // connect is asynchronous; MusicActivity$2 calls onConnected once the service answers.
        mediaBrowser.connect();
    }

    @Override
    public void onDestroy() {
        // Removed first, so no update runs against a destroyed activity.
        handler.removeCallbacks(progressRunnable);
        MediaControllerCompat controller = MediaControllerHolder.getInstance().controller;
        // Both are null if the activity is destroyed before the connection completes.
        if (controller != null && connectionCallback != null) {
            controller.unregisterCallback(connectionCallback);
        }
        mediaBrowser.disconnect();
        super.onDestroy();
    }

    /**
     * Set in onConnected and kept so onDestroy can unregister the same object.
     */
    MusicActivityCallback connectionCallback;

    /** Called by {@link MusicActivity$2} once the session is reachable. */
    void onConnected() {
        // The session token is only available after a successful connection, which is why this
        // runs from the connection callback.
        MediaControllerCompat controller = new MediaControllerCompat(this, mediaBrowser.getSessionToken());
        MediaControllerHolder.getInstance().controller = controller;
        // Attaching the controller to the activity makes
        // MediaControllerCompat.getMediaController(activity) return it.
        MediaControllerCompat.setMediaController(this, controller);
        connectionCallback = new MusicActivityCallback(this);
        controller.registerCallback(connectionCallback);
        // registerCallback only reports later changes, so the current metadata and state are
        // pushed once by hand to fill the screen straight away.
        connectionCallback.onMetadataChanged(controller.getMetadata());
        connectionCallback.onPlaybackStateChanged(controller.getPlaybackState());
    }

    private void updateProgress() {
        MediaControllerCompat controller = MediaControllerHolder.getInstance().controller;
        if (controller != null && controller.getPlaybackState() != null) {
            long position = controller.getPlaybackState().getPosition();
            binding.progressCircular.setProgress((int) position);
            // A position beyond the bar's range is skipped: with valueTo 200000, a position of
            // 200500 leaves the bar unchanged.
            if (!trackingTouch && position <= binding.seekbar.getValueTo()) {
                binding.seekbar.setValue(position);
            }
        }
        // Reposts unconditionally, so the loop keeps running until onDestroy removes it.
        handler.postDelayed(progressRunnable, 1000);
    }

    public ActivityMusicBinding getBinding() {
        return binding;
    }

    public static Handler getHandler(MusicActivity activity) {
        return activity.handler;
    }

    public static Runnable getProgressRunnable(MusicActivity activity) {
        return activity.progressRunnable;
    }

    public static boolean isTrackingTouch(MusicActivity activity) {
        return activity.trackingTouch;
    }

    public static void setTrackingTouch(MusicActivity activity, boolean trackingTouch) {
        activity.trackingTouch = trackingTouch;
    }

    /** The bottom sheet: shows the cover page. */
    public static void handleClick(MusicActivity activity, View view) {
        // Index 4 falls to the default case of Pages, which returns the cover fragment.
        activity.binding.viewPager.setCurrentItem(4);
    }

    /** The play button before a song is loaded: plays or pauses the session. */
    public static void onMusicPlayClick(MusicActivity activity, View view) {
        MediaControllerCompat controller = MediaControllerHolder.getInstance().controller;
        // Before the connection or without a playback state, the click does nothing.
        if (controller == null || controller.getPlaybackState() == null) {
            return;
        }
        // Any state other than playing, such as paused, stopped or buffering, sends play.
        if (controller.getPlaybackState().getState() == PlaybackStateCompat.STATE_PLAYING) {
            controller.getTransportControls().pause();
        } else {
            controller.getTransportControls().play();
        }
    }

    /** Downloads the playing song. */
    public static void onMusicDownloadClick(MusicActivity activity, View view) {
        MediaControllerCompat controller = MediaControllerHolder.getInstance().controller;
        if (controller == null || controller.getMetadata() == null) {
            return;
        }
        MediaMetadataCompat metadata = controller.getMetadata();
        String title = metadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE);
        // The download is only created inside the permission callback; the file path is the
        // storage root, then the music folder, then the song title and a fixed suffix.
        StoragePaths.requestStoragePermission(activity, it -> Aria.download(it)
                .load(metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI))
                .ignoreCheckPermissions()
                .ignoreFilePathOccupy()
                .setExtendField(title)
                .setFilePath(StoragePaths.getRootPath() + StoragePaths.DirNames.MUSIC_DIR + title + stringDecrypt("", 23))
                .create());
    }

    /** The sheet editor's confirm button: a name is required. */
    public static void onEditSheetClick(MusicActivity activity, DialogSheetEditBinding binding, BottomSheetDialog dialog, View view) {
        // On an empty name the layout shows an error and the dialog stays open.
        if (TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
            binding.textInputLayout.setErrorEnabled(true);
            binding.textInputLayout.setError(stringDecrypt("", 23));
            return;
        }
        dialog.dismiss();
    }

    /**
     * Delegates to onEditSheetClick with the same arguments.
     */
    public static void onEditSheetButtonClick(MusicActivity activity, DialogSheetEditBinding binding, BottomSheetDialog dialog, View view) {
        onEditSheetClick(activity, binding, dialog, view);
    }

    /**
     * Both sheet handlers only dismiss the dialog.
     */
    public static void onBottomSheetClick(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onSheetButtonClick(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    /** Song lists, hot playlists, my playlists, cover, lyrics. */
    private static final class Pages extends FragmentStateAdapter {
        /**
         * Pages 0, 3 and 4 come from the activity's fields, so the same instances are reused;
         * pages 1 and 2 get new fragments on each call.
         */
        private final MusicActivity activity;

        Pages(MusicActivity activity) {
            super(activity);
            this.activity = activity;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Any position of 4 or above falls to the default case and returns the cover fragment.
            switch (position) {
                case 0:
                    return activity.musicListFragment;
                case 1:
                    return new MusicTwoFragment();
                case 2:
                    return new PlayListFragment();
                case 3:
                    return activity.lrcFragment;
                default:
                    return activity.imageFragment;
            }
        }

        @Override
        public int getItemCount() {
            // Five pages: cases 0 to 3 plus the default case.
            return 5;
        }
    }
}
