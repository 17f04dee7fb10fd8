/*
 * Handles a dialog button click in one of two ways, chosen by the index. Index 0 dismisses the
 * dialog, then requests storage permission on the Bing picture screen and passes the map to a
 * DialogDownloadConsumer (index 1). Any other index forwards the target activity, dialog, map and
 * view to ShortVideoTestActivity.openInBrowser.
 */
package com.dallevex.vip.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

public final class DialogButtonListener2 implements View.OnClickListener {
    public final int index;
    public final Object target;
    public final AlertDialog dialog;
    public final HashMap map;

    public DialogButtonListener2(Object target, AlertDialog dialog, HashMap map, int index) {
        this.index = index;
        this.target = target;
        this.dialog = dialog;
        this.map = map;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                PictureBingActivity$1 listener = (PictureBingActivity$1) target;
                listener.getClass();
                dialog.dismiss();
                DialogDownloadConsumer consumer = new DialogDownloadConsumer(listener, map, 1);
                com.dallevex.vip.utils.StoragePaths.requestStoragePermission(listener.outer, consumer);
                break;
            default:
                // This local holds the same map reference as the field it shadows.
                HashMap map = this.map;
                ShortVideoTestActivity.openInBrowser((ShortVideoTestActivity) target, dialog, map, view);
                break;
        }
    }
}
