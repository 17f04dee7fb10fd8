package com.dallevex.vip;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dallevex.vip.activity.AvatarTwoActivity$2;
import com.dallevex.vip.activity.DownloadActionConsumer;
import com.dallevex.vip.activity.WallpaperTwoActivity$3;
import com.dallevex.vip.databinding.DialogEditBinding;
import com.dallevex.vip.utils.StoragePaths;

import java.util.HashMap;

/**
 * Index 0 is the confirm button of the link input dialog. Indexes 1 and 3 are the save button of
 * the avatar and wallpaper item dialogs: they close the dialog and save the item once storage may
 * be written.
 */
public final class SwitchClickListener implements View.OnClickListener {
    public final int index;
    public final Object owner;
    public final AlertDialog dialog;
    public final Object extra;

    public SwitchClickListener(Object owner, AlertDialog dialog, Object extra, int i) {
        this.index = i;
        this.owner = owner;
        this.dialog = dialog;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                ConsumerItemFunc.onUrlConfirm((DialogEditBinding) owner, dialog, (Context) extra, view);
                break;
            case 1: {
                AvatarTwoActivity$2 callback = (AvatarTwoActivity$2) owner;
                dialog.dismiss();
                StoragePaths.requestStoragePermission(callback.this$0,
                        new DownloadActionConsumer(callback, (HashMap) extra, 0));
                break;
            }
            default: {
                WallpaperTwoActivity$3 callback = (WallpaperTwoActivity$3) owner;
                dialog.dismiss();
                StoragePaths.requestStoragePermission(callback.this$0,
                        new DownloadActionConsumer(callback, (HashMap) extra, 2));
                break;
            }
        }
    }
}
