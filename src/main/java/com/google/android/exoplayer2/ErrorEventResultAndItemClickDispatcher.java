/*
 * Forwards callbacks from a player listener set, an adapter item-click interface and an
 * activity-result callback to the object held in target, with kind choosing the branch. invoke
 * passes the playback error of a PlaybackInfoSnapshot to a Player.Listener. onActivityResult hands
 * a picked Uri to one of three activities, and onItemClick either calls a handler or builds a
 * three-button dialog. timeUsToTargetTime turns a time into a clamped sample index from
 * FlacStreamMetadata. target is an untyped Object, so a kind that does not fit its type fails with
 * ClassCastException when the callback runs, not at construction.
 */
package com.google.android.exoplayer2;

import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dallevex.vip.activity.AppManagerActivity;
import com.dallevex.vip.activity.AvatarTwoActivity$2;
import com.dallevex.vip.activity.DialogButtonsShowListener;
import com.dallevex.vip.activity.ExtractAudioActivity;
import com.dallevex.vip.activity.PictureCompressActivity;
import com.dallevex.vip.activity.PictureSketchActivity;
import com.dallevex.vip.activity.WallpaperTwoActivity$3;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.fragment.AppListFragment;
import com.dallevex.vip.service.domain.AppDetailsEntity;

import java.util.HashMap;

/**
 * kind selects the branch. The type of target depends on both that kind and which callback is
 * called, so constructor arguments must agree.
 */
public final class ErrorEventResultAndItemClickDispatcher implements ListenerSet.Event, BaseAdapter.OnItemClickListener, ActivityResultCallback {
    /**
     * Each callback switches on this value, and any value without a case falls to default. For
     * example, in onActivityResult every kind except 4 and 5 goes to PictureSketchActivity.
     */
    public final int kind;
    /**
     * Receiver of the forwarded call, cast anew in each branch to the type that branch expects.
     */
    public final Object target;

    public ErrorEventResultAndItemClickDispatcher(Object obj, int i6) {
        this.kind = i6;
        this.target = obj;
    }

    @Override
    public void invoke(Object obj) {
        Player.Listener listener;
        // Only kind 0 does any work, so listeners notified through an instance of any other kind
        // receive nothing.
        switch (this.kind) {
            case 0:
                listener = (Player.Listener) obj;
                listener.onPlayerError(((PlaybackInfoSnapshot) this.target).playbackError);
                return;
            default:
                // ExoPlayer 2.19's AnalyticsListener has no onSeekProcessed any more (seeks are reported
                // through onPositionDiscontinuity).
                return;
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        // obj is cast to Uri in every branch, so the activity-result contract behind this callback
        // must deliver a Uri.
        switch (this.kind) {
            case 4:
                ExtractAudioActivity.accessOnFileSelected((ExtractAudioActivity) this.target, (Uri) obj);
                return;
            case 5:
                PictureCompressActivity.onImagePicked((PictureCompressActivity) this.target, (Uri) obj);
                return;
            default:
                PictureSketchActivity.dispatchImagePicked((PictureSketchActivity) this.target, (Uri) obj);
                return;
        }
    }

    @Override
    public void onItemClick(View view, int position, Object obj) {
        appinfo.AppInfo entry;
        HashMap hashMap;
        Object obj2;
        String decryptString;
        String stringDecrypt;
        // Kinds 2, 3 and 7 have their own cases. Every other value, including 0, 4 and 5, reaches
        // AppListFragment with obj cast to AppDetailsEntity.
        switch (this.kind) {
            case 2:
                AppManagerActivity.onAppItemClick((AppManagerActivity) this.target, view, (appinfo.AppInfo) obj, position);
                return;
            case 3:
                AvatarTwoActivity$2 avatarTwoActivity$2 = (AvatarTwoActivity$2) this.target;
                hashMap = (HashMap) obj;
                // The dialog is themed from the outer activity's context, reached through this$0.
                MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(avatarTwoActivity$2.this$0.context);
                stringDecrypt = AvatarTwoActivity$2.decryptString("a36c04454013");
                // None of the three buttons gets a click listener here. The dialog and the clicked
                // map go to DialogButtonsShowListener, which runs once the dialog is shown.
                AlertDialog create = materialAlertDialogBuilder.setNeutralButton(stringDecrypt, null).setNegativeButton(AvatarTwoActivity$2.decryptString("a2711e4e782d"), null).setPositiveButton(AvatarTwoActivity$2.decryptString("a042375b7411"), null).create();
                create.setTitle(AvatarTwoActivity$2.decryptString("a0583344740c575d0271741e"));
                decryptString = "3231303522";
                obj2 = hashMap.get(AvatarTwoActivity$2.decryptString(decryptString));
                // String.valueOf turns a missing map entry into the text "null" instead of
                // throwing.
                create.setMessage(String.valueOf(obj2));
                // This has to be registered before show(), or the show event would fire before any
                // listener exists.
                create.setOnShowListener(new DialogButtonsShowListener(avatarTwoActivity$2, create, hashMap, 0));
                create.show();
                return;
            case 7:
                WallpaperTwoActivity$3 wallpaperTwoActivity$3 = (WallpaperTwoActivity$3) this.target;
                hashMap = (HashMap) obj;
                MaterialAlertDialogBuilder materialAlertDialogBuilder2 = new MaterialAlertDialogBuilder(wallpaperTwoActivity$3.this$0.context);
                stringDecrypt = WallpaperTwoActivity$3.decryptString("e14b23626734");
                AlertDialog create2 = materialAlertDialogBuilder2.setNeutralButton(stringDecrypt, null).setNegativeButton(WallpaperTwoActivity$3.decryptString("e05639695f0a"), null).setPositiveButton(WallpaperTwoActivity$3.decryptString("e265107c5336"), null).create();
                create2.setTitle(WallpaperTwoActivity$3.decryptString("e27f1463532b707a25565339"));
                obj2 = hashMap.get(WallpaperTwoActivity$3.decryptString("730d"));
                create2.setMessage(String.valueOf(obj2));
                // Same flow as kind 3, but the last argument to DialogButtonsShowListener is 1
                // instead of 0.
                create2.setOnShowListener(new DialogButtonsShowListener(wallpaperTwoActivity$3, create2, hashMap, 1));
                create2.show();
                return;
            default:
                AppListFragment.onItemClick((AppListFragment) this.target, view, (AppDetailsEntity) obj, position);
                return;
        }
    }

    // Scales the microsecond value by the rate and clamps it to [0, count - 1].
    public long timeUsToTargetTime(long j3) {
        // Only callers whose target is a FlacStreamMetadata may use this method; any other target
        // throws ClassCastException.
        com.google.android.exoplayer2.extractor.FlacStreamMetadata sampleTable = (com.google.android.exoplayer2.extractor.FlacStreamMetadata) this.target;
        // Multiplying before dividing keeps sub-second precision. For example, with sampleRate 44100 and
        // j3 500000, the result is 22050; if totalSamples is 10000, a larger result is clamped to 9999.
        return com.google.android.exoplayer2.util.Util.constrainValue((j3 * sampleTable.sampleRate) / 1000000L, 0L, sampleTable.totalSamples - 1L);
    }
}
