/*
 * Routes a dialog button click to one of three handlers chosen by variantType. Values 0 and 1
 * dismiss the dialog and ask for storage permission on the outer activity of an avatar or
 * wallpaper callback, handing over a DownloadActionConsumer built from the stored HashMap. Any
 * other value forwards the adapter, dialog and stored entity to DownAdapter.onKeepFilesClick. The
 * host and variant are cast differently in each case, so the int given to the constructor must
 * match the objects supplied, or onClick throws ClassCastException.
 */
package com.dallevex.vip.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.common.AbsEntity;
import com.dallevex.vip.adapter.DownAdapter;
import com.dallevex.vip.utils.StoragePaths;

import java.io.Serializable;
import java.util.HashMap;

public final class DialogActionClickListener implements View.OnClickListener {
    public final int variantType;
    public final Object host;
    public final AlertDialog dialogInstance;
    public final Serializable variant;

    public DialogActionClickListener(Object obj, AlertDialog alertDialog, Serializable serializable, int i) {
        this.variantType = i;
        this.host = obj;
        this.dialogInstance = alertDialog;
        this.variant = serializable;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variantType) {
            case 0:
                AvatarTwoActivity$3 avatarCallback = (AvatarTwoActivity$3) this.host;
                // getClass() here only forces a NullPointerException if host is null, before the
                // dialog is touched.
                avatarCallback.getClass();
                this.dialogInstance.dismiss();
                // The avatar path passes mode 0 to the consumer, and the wallpaper path below
                // passes mode 2.
                DownloadActionConsumer downloadActionConsumer = new DownloadActionConsumer(avatarCallback, (HashMap) this.variant, 0);
                StoragePaths.requestStoragePermission(avatarCallback.this$0, downloadActionConsumer);
                return;
            case 1:
                WallpaperTwoActivity$5 wallpaperCallback = (WallpaperTwoActivity$5) this.host;
                wallpaperCallback.getClass();
                this.dialogInstance.dismiss();
                DownloadActionConsumer downloadActionConsumer2 = new DownloadActionConsumer(wallpaperCallback, (HashMap) this.variant, 2);
                StoragePaths.requestStoragePermission(wallpaperCallback.this$0, downloadActionConsumer2);
                return;
            default:
                DownAdapter.onKeepFilesClick((DownAdapter) this.host, this.dialogInstance, (AbsEntity) this.variant, view);
                return;
        }
    }
}
