/*
 * Runs a music screen with three ways in. A keyword dialog searches or loads hot keywords as
 * chips, a link dialog looks up a shared link, and result rows play a song or open its link. Each
 * request checks UiUtils.isVpnConnected() first, shows the loading dialog and enqueues one of the
 * numbered callback classes. Playback uses a main-looper Handler, one MediaPlayer and one
 * updateTask Runnable that moves the progress bar; onDestroy stops that loop before it releases
 * the player.
 */
package com.dallevex.vip.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.Aria;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityMusicSearchBinding;
import com.dallevex.vip.databinding.DialogEditBinding;
import com.dallevex.vip.databinding.DialogEditMusicBinding;
import com.dallevex.vip.utils.StoragePaths;
import com.dallevex.vip.utils.UiUtils;

import java.util.HashMap;

import http.RequestBuilder;

/**
 * 音乐搜索: a keyword search fills the list ({@link MusicSearchActivity$5}), a link is looked up
 * for its sources ({@link MusicSearchActivity$1}), a song plays in the bottom card
 * ({@link MusicPlayTask}) or is downloaded.
 */
@Inverse("")
public class MusicSearchActivity extends BaseActivity<ActivityMusicSearchBinding> {
    /**
     * Bound to the main looper, so updateProgress runs on the UI thread and may touch binding
     * views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final MediaPlayer player = new MediaPlayer();
    private AlertDialog dialog;
    // One Runnable for every caller: removeCallbacks matches it by identity.
    private final Runnable updateTask = this::updateProgress;

    /** Hands the screen to the download callbacks. */
    public static final class CallBack {
        private final MusicSearchActivity a;

        public CallBack(MusicSearchActivity a) {
            this.a = a;
        }

        public MusicSearchActivity getA() {
            return a;
        }
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setTitle(stringDecrypt("", 20));
        binding.search.setOnClickListener(new ActivityClickListener(this, 2));
        binding.link.setOnClickListener(v -> showLinkDialog());
    }

    @Override
    public void onDestroy() {
        // The pending update is removed before release, because a queued updateProgress would
        // otherwise call isPlaying on a released player, which throws IllegalStateException.
        handler.removeCallbacks(updateTask);
        player.release();
        super.onDestroy();
    }

    /**
     * Re-posts itself every 1000 ms, playing or not, until onDestroy removes it; the bar gets
     * milliseconds from getCurrentPosition, so its max must be in milliseconds too, e.g. 30000 for
     * a 30 s song.
     */
    private void updateProgress() {
        if (player.isPlaying()) {
            binding.progressBar.setProgress(player.getCurrentPosition());
        }
        handler.postDelayed(updateTask, 1000);
    }

    public static Handler getHandler(MusicSearchActivity activity) {
        return activity.handler;
    }

    public static MediaPlayer getPlayer(MusicSearchActivity activity) {
        return activity.player;
    }

    public static Runnable getUpdateTask(MusicSearchActivity activity) {
        return activity.updateTask;
    }

    /**
     * getUpdateTask, this method and createProgressRunnable all return the same Runnable instance,
     * which is what removeCallbacks needs to match.
     */
    public static Runnable getProgressUpdater(MusicSearchActivity activity) {
        return activity.updateTask;
    }

    public static Runnable createProgressRunnable(MusicSearchActivity activity) {
        return activity.updateTask;
    }

    public static AlertDialog getDialogRef(MusicSearchActivity activity) {
        return activity.dialog;
    }

    public static AlertDialog getDialog(MusicSearchActivity activity) {
        return activity.dialog;
    }

    /** The search button: asks for a keyword. */
    public static void onSearchClick(MusicSearchActivity activity, View view) {
        // All three buttons start with null listeners and are bound through DialogShowListener4
        // once the dialog is shown.
        DialogEditMusicBinding editBinding = DialogEditMusicBinding.inflate(activity.getLayoutInflater());
        AlertDialog alertDialog = new MaterialAlertDialogBuilder(activity.context)
                .setTitle(stringDecrypt("", 20))
                .setView(editBinding.getRoot())
                .setPositiveButton(stringDecrypt("", 20), null)
                .setNeutralButton(stringDecrypt("", 20), null)
                .setNegativeButton(stringDecrypt("", 20), null)
                .create();
        alertDialog.setOnShowListener(new DialogShowListener4(activity, alertDialog, editBinding, 0));
        alertDialog.show();
    }

    /**
     * Runs after show, when getButton returns real buttons; the text watcher goes on the field and
     * each button gets its own listener.
     */
    public static void bindEditDialog(MusicSearchActivity activity, AlertDialog alertDialog, DialogEditMusicBinding editBinding, DialogInterface dialogInterface) {
        editBinding.textInputEditText.addTextChangedListener(new MusicSearchActivity$4(editBinding));
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new PictureBingClickListener(activity, editBinding, alertDialog, 0));
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new MainClickListener(alertDialog, 5));
        // The entry dialog is dismissed first, then hot keywords load, so the chip dialog doesn't
        // open on top of it.
        alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(v -> {
            alertDialog.dismiss();
            hotKeywords(activity);
        });
    }

    public static void onEditMusicClick(MusicSearchActivity activity, DialogEditMusicBinding editBinding, AlertDialog alertDialog, View view) {
        // An empty keyword shows the error and returns without dismissing, so the entry dialog
        // stays open; otherwise the dialog closes and the search runs.
        String keyword = String.valueOf(editBinding.textInputEditText.getText());
        if (TextUtils.isEmpty(keyword)) {
            editBinding.textInputLayout.setErrorEnabled(true);
            editBinding.textInputLayout.setError(stringDecrypt("", 20));
            return;
        }
        alertDialog.dismiss();
        searchKeyword(activity, keyword);
    }

    public static void handleSearchClick(AlertDialog alertDialog, View view) {
        alertDialog.dismiss();
    }

    public static void onDialogClick(AlertDialog alertDialog, View view) {
        alertDialog.dismiss();
    }

    public static void searchKeyword(MusicSearchActivity activity, String keyword) {
        // With a VPN reported nothing happens: no dialog, no request, no message.
        if (UiUtils.isVpnConnected()) {
            return;
        }
        UiUtils.showLoadingDialog(activity.context);
        RequestBuilder requestBuilder = new RequestBuilder();
        // The keyword is URI-encoded and appended, and MusicSearchActivity$5 handles the response.
        requestBuilder.url = stringDecrypt("", 20) + Uri.encode(keyword);
        requestBuilder.build().enqueue(new MusicSearchActivity$5(activity));
    }

    /** Hot keywords to pick from ({@link MusicSearchActivity$10}). */
    private static void hotKeywords(MusicSearchActivity activity) {
        if (UiUtils.isVpnConnected()) {
            return;
        }
        UiUtils.showLoadingDialog(activity.context);
        RequestBuilder requestBuilder = new RequestBuilder();
        // The url is the stringDecrypt text alone; no keyword is sent.
        requestBuilder.url = stringDecrypt("", 20);
        requestBuilder.build().enqueue(new MusicSearchActivity$10(activity));
    }

    /** The link button: asks for a shared link and looks up its sources. */
    private void showLinkDialog() {
        DialogEditBinding editBinding = DialogEditBinding.inflate(getLayoutInflater());
        AlertDialog alertDialog = new MaterialAlertDialogBuilder(context)
                .setTitle(stringDecrypt("", 20))
                .setView(editBinding.getRoot())
                .setPositiveButton(stringDecrypt("", 20), null)
                .setNegativeButton(stringDecrypt("", 20), null)
                .create();
        // Buttons are bound here, after show, because getButton returns null before then; the text
        // watcher is added at the same time.
        alertDialog.setOnShowListener(d -> {
            editBinding.textInputEditText.addTextChangedListener(new MusicSearchActivity$8(editBinding));
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new DialogEditClickListener(this, editBinding, alertDialog, 0));
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new ButtonClickDispatcher(alertDialog, 4));
        });
        alertDialog.show();
    }

    public static void onEditDialogClick(MusicSearchActivity activity, DialogEditBinding editBinding, AlertDialog alertDialog, View view) {
        String content = String.valueOf(editBinding.textInputEditText.getText());
        if (TextUtils.isEmpty(content)) {
            editBinding.textInputLayout.setErrorEnabled(true);
            editBinding.textInputLayout.setError(stringDecrypt("", 20));
            return;
        }
        // The dialog closes before the VPN check, so with a VPN the entered link is dropped
        // without a message.
        alertDialog.dismiss();
        if (UiUtils.isVpnConnected()) {
            return;
        }
        UiUtils.showLoadingDialog(activity.context);
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.url = stringDecrypt("", 20) + Uri.encode(content);
        // The raw link goes to the callback as well as, URI-encoded, into the url.
        requestBuilder.build().enqueue(new MusicSearchActivity$1(activity, content));
    }

    /** Loads a song's page; {@link MusicPlayTask} takes the play url from it. */
    public void play(String songId, String playUrl) {
        if (UiUtils.isVpnConnected()) {
            return;
        }
        UiUtils.showLoadingDialog(context);
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.url = playUrl;
        // MusicPlayTask wraps the MusicSearchActivity$2, which carries this screen and songId.
        requestBuilder.build().enqueue(new MusicPlayTask(new MusicSearchActivity$2(this, songId)));
    }

    /**
     * The song id comes from one key of song and the page url from one key of map;
     * onSearchItemClick passes the same row for both.
     */
    public static void onMusicItemClick(MusicSearchActivity activity, HashMap map, HashMap song) {
        activity.play(String.valueOf(song.get(stringDecrypt("", 20))), String.valueOf(map.get(stringDecrypt("", 20))));
    }

    /** A result in the list: marks it and plays it. */
    public static void onSearchItemClick(MusicSearchActivity activity, com.dallevex.vip.adapter.MusicAdapter adapter, int position, HashMap item) {
        // The row is marked before play, so the mark changes even if the VPN check stops playback.
        adapter.setSelection(position);
        onMusicItemClick(activity, item, item);
    }

    /** A result's more button: its link, to open in a browser. */
    public static void onMoreClick(MusicSearchActivity activity, HashMap item) {
        String url = String.valueOf(item.get(stringDecrypt("", 20)));
        // Unlike the entry dialogs, this positive button uses the builder's listener, so the
        // dialog closes on its own after the url opens; with no app for the url, startActivity
        // throws ActivityNotFoundException.
        new MaterialAlertDialogBuilder(activity.context)
                .setTitle(String.valueOf(item.get(stringDecrypt("", 20))))
                .setMessage(url)
                .setPositiveButton(stringDecrypt("", 20), (d, w) -> activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))))
                .setNegativeButton(stringDecrypt("", 20), null)
                .show();
    }

    public void downMusic(String name, String url) {
        // The download is queued only inside the permission callback, with it as the Aria
        // receiver; the path is root path, music directory, a stringDecrypt piece, the name and a
        // stringDecrypt suffix.
        StoragePaths.requestStoragePermission(this, it -> {
            Aria.download(it).load(url)
                    .ignoreCheckPermissions()
                    .ignoreFilePathOccupy()
                    .setExtendField(name)
                    .setFilePath(StoragePaths.getRootPath() + StoragePaths.DirNames.MUSIC_DIR + stringDecrypt("", 20) + name + stringDecrypt("", 20))
                    .create();
            UiUtils.showTopSnackBar(binding.getRoot(), stringDecrypt("", 20));
        });
    }
}
