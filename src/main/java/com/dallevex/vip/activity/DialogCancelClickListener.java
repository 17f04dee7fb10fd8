/*
 * Handles a button in one of two dialogs, chosen by kind, and always dismisses that dialog first.
 * Kind 0 requests storage permission and passes a MultiModeDownloadConsumer, built from the data
 * map, as the callback. Any other kind starts PlayerActivity with the URL from a UrlProvider and
 * the browser toolbar's current title.
 */
package com.dallevex.vip.activity;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dallevex.vip.databinding.ActivityVideoParseBrowserBinding;
import com.dallevex.vip.utils.StoragePaths;

import java.util.HashMap;

import parser.UrlProvider;

public final class DialogCancelClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final AlertDialog dialog;
    /**
     * A HashMap for kind 0 and a UrlProvider for every other kind; the cast in each branch depends
     * on this pairing.
     */
    public final Object data;

    public DialogCancelClickListener(Object target, AlertDialog dialog, Object data, int kind) {
        this.kind = kind;
        this.target = target;
        this.dialog = dialog;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                ShortVideoTestActivity$1 owner = (ShortVideoTestActivity$1) target;
                dialog.dismiss();
                // The download work lives in the consumer (mode 2), which is passed to the
                // permission request as its callback instead of running here.
                MultiModeDownloadConsumer callback = new MultiModeDownloadConsumer(owner, (HashMap) data, 2);
                StoragePaths.requestStoragePermission(owner.activity, callback);
                break;
            }
            default: {
                VideoParseBrowserActivity$2 owner = (VideoParseBrowserActivity$2) target;
                dialog.dismiss();
                Intent intent = new Intent();
                intent.putExtra(VideoParseBrowserActivity$2.decode("0d2e37"), ((UrlProvider) data).getUrl());
                String titleKey = VideoParseBrowserActivity$2.decode("0c34343120");
                VideoParseBrowserActivity activity = owner.this$0;
                // The title is read at click time, so the player receives whatever the toolbar
                // shows at that moment.
                intent.putExtra(titleKey, ((ActivityVideoParseBrowserBinding) activity.binding).toolbar.getTitle());
                intent.putExtra(VideoParseBrowserActivity$2.decode("1133362c363a"), false);
                // The target class is set after the extras; an Intent created with no arguments
                // has no component until this call.
                intent.setClass(activity.context, PlayerActivity.class);
                activity.startActivity(intent);
                break;
            }
        }
    }
}
