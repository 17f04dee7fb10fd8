/*
 * Serves as a player-listener event and as list-click handlers, and the role decides what type
 * target must be. invoke reads a PlaybackInfo target and tells a Player.Listener whether playback
 * is really running. onItemClick with kind 2 opens a three-button dialog for a sticker entry; any
 * other kind opens app details through CollectionSoftwareFragment.
 */
package com.google.android.exoplayer2;

import android.view.View;
import android.webkit.URLUtil;

import androidx.appcompat.app.AlertDialog;

import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dallevex.vip.activity.DialogShowListener6;
import com.dallevex.vip.activity.StickerSearchActivity$1;
import com.dallevex.vip.adapter.MusicKg2Adapter;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.fragment.CollectionSoftwareFragment;
import com.dallevex.vip.service.domain.AppDetailsEntity;

import java.util.HashMap;

public final class IsPlayingClickDispatcher implements ListenerSet.Event, MusicKg2Adapter.OnMoreClickListener, BaseAdapter.OnItemClickListener {
    /**
     * Only onItemClick reads kind; invoke ignores it and always casts target to PlaybackInfo.
     */
    public final int kind;
    public final Object target;

    public IsPlayingClickDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public void invoke(Object obj) {
        Player.Listener listener = (Player.Listener) obj;
        PlaybackInfo playbackInfo = (PlaybackInfo) this.target;
        // All three conditions must hold. For example, ready with playWhenReady but a suppression
        // reason set gives false, and so does buffering with playWhenReady.
        boolean isPlaying = playbackInfo.playbackState == Player.STATE_READY && playbackInfo.playWhenReady
                && playbackInfo.playbackSuppressionReason == Player.PLAYBACK_SUPPRESSION_REASON_NONE;
        listener.onIsPlayingChanged(isPlaying);
    }

    @Override // com.dallevex.vip.base.BaseAdapter.OnItemClickListener
    public void onItemClick(View view, int i, Object obj) {
        switch (this.kind) {
            case 2:
                HashMap hashMap = (HashMap) obj;
                StickerSearchActivity$1 stickerSearchActivity$1 = (StickerSearchActivity$1) this.target;
                MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(stickerSearchActivity$1.this$0.context);
                // All three buttons get null listeners here. The dialog and map go to
                // DialogShowListener6, which runs when the dialog is shown.
                materialAlertDialogBuilder.setNeutralButton(StickerSearchActivity$1.stringDecrypt("a2442c6d683b"), null);
                materialAlertDialogBuilder.setNegativeButton(StickerSearchActivity$1.stringDecrypt("a35936665005"), null);
                materialAlertDialogBuilder.setPositiveButton(StickerSearchActivity$1.stringDecrypt("a16a1f735c39"), null);
                AlertDialog create = materialAlertDialogBuilder.create();
                // Title and message use the same decoded prefix joined with the map's value under
                // a decoded key. guessFileName reduces that combined string to a file name for the
                // title, while the message shows it in full.
                create.setTitle(URLUtil.guessFileName(StickerSearchActivity$1.stringDecrypt("2f190501064c100543010903074e4f030516164948090747") + hashMap.get(StickerSearchActivity$1.stringDecrypt("37141019")), null, null));
                create.setMessage(StickerSearchActivity$1.stringDecrypt("2f190501064c100543010903074e4f030516164948090747") + hashMap.get(StickerSearchActivity$1.stringDecrypt("37141019")));
                // The show listener is set before show() so that it fires for this showing.
                create.setOnShowListener(new DialogShowListener6(stickerSearchActivity$1, create, hashMap));
                create.show();
                return;
            default:
                CollectionSoftwareFragment.openDetails((CollectionSoftwareFragment) this.target, view, (AppDetailsEntity) obj, i);
                return;
        }
    }
}
