/*
 * A Consumer that runs one of three actions, picked by an integer code, when it accepts a value.
 * Code 0 and the default case each queue a single Aria download for the HashMap in extra. They
 * then show a Snackbar whose action goes to DispatchClickListener, for AvatarTwoActivity$2 and
 * WallpaperTwoActivity$3 respectively. Code 1 passes the accepted AlertDialog and a JSONObject to
 * MusicKgActivity.showSongDialog.
 */
package com.dallevex.vip.activity;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.Aria;
import com.google.android.material.snackbar.Snackbar;
import com.dallevex.vip.databinding.ActivityAvatarTwoBinding;
import com.dallevex.vip.databinding.ActivityWallpaperTwoBinding;
import com.dallevex.vip.utils.StoragePaths;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.function.Consumer;

import org.json.JSONObject;

public final class DownloadResultConsumer implements Consumer {
    public final int type;
    public final Object target;
    public final Object extra;

    public DownloadResultConsumer(int type, Object target, Object extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void accept(Object obj) {
        switch (type) {
            case 0:
                Activity activity = (Activity) obj;


                // The URL under a decoded key serves as both the download source and the extend
                // field. The path ends with the formatted current time and a decoded suffix, and
                // no index is appended. Two downloads queued within the same formatted time
                // therefore build the same path.
                Aria.download(((AvatarTwoActivity$2) target).this$0.context)
                        .load(String.valueOf(((HashMap)extra).get(AvatarTwoActivity$2.stringDecrypt("3231303522"))))
                        .ignoreCheckPermissions()
                        .ignoreFilePathOccupy()
                        .setExtendField(String.valueOf(((HashMap)extra).get(AvatarTwoActivity$2.stringDecrypt("3231303522"))))
                        .setFilePath(StoragePaths.getRootPath() + StoragePaths.DirNames.DOWNLOAD_DIR + AvatarTwoActivity$2.stringDecrypt("694b09212b2f65") + new SimpleDateFormat(AvatarTwoActivity$2.stringDecrypt("0e2d486d2d6d732d")).format(new Date()) + AvatarTwoActivity$2.stringDecrypt("68733324"))
                        .create();

                // The Snackbar attaches to the root view of the activity's binding, reached
                // through this$0, so that binding must already be set.
                Snackbar make = Snackbar.make(((ActivityAvatarTwoBinding) ((AvatarTwoActivity$2) target).this$0.binding).getRoot(), AvatarTwoActivity$2.stringDecrypt("a37f28797c2173420768401579711e4e782d754032526424"), Snackbar.LENGTH_LONG);

                make.setAction(AvatarTwoActivity$2.stringDecrypt("a34129457613"), new DispatchClickListener((AvatarTwoActivity$2) target,1));
                make.show();
                return;
            case 1:
                // Here extra is read as a JSONObject rather than a HashMap, and the accepted
                // object is the dialog, not an Activity.
                JSONObject jSONObject = (JSONObject) extra;
                MusicKgActivity.showSongDialog((AlertDialog) obj, (MusicKgActivity) target,jSONObject);
                return;
            default:
                Activity activity2 = (Activity) obj;


                // Unlike code 0, the source URL and the extend field are read under two different
                // decoded keys, so they may hold different values.
                Aria.download(((WallpaperTwoActivity$3) target).this$0.context)
                        .load(String.valueOf(((HashMap)extra).get(WallpaperTwoActivity$3.stringDecrypt("730d"))))
                        .ignoreCheckPermissions()
                        .ignoreFilePathOccupy()
                        .setExtendField(String.valueOf(((HashMap)extra).get(WallpaperTwoActivity$3.stringDecrypt("7016171205"))))
                        .setFilePath(StoragePaths.getRootPath() + StoragePaths.DirNames.DOWNLOAD_DIR + WallpaperTwoActivity$3.stringDecrypt("2b6c2e060c0842") + new SimpleDateFormat(WallpaperTwoActivity$3.stringDecrypt("4c0a6f4a0a4a540a")).format(new Date()) + WallpaperTwoActivity$3.stringDecrypt("2a541403"))
                        .create();

                Snackbar make2 = Snackbar.make(((ActivityWallpaperTwoBinding) ((WallpaperTwoActivity$3) target).this$0.binding).getRoot(), WallpaperTwoActivity$3.stringDecrypt("e1580f5e5b065465204f67325e5639695f0a526715754303"), Snackbar.LENGTH_LONG);
                make2.setAction(WallpaperTwoActivity$3.stringDecrypt("e1660e625134"), new DispatchClickListener((WallpaperTwoActivity$3) target, 10));
                make2.show();
        }
    }
}
