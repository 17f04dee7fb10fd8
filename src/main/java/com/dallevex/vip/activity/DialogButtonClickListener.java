/*
 * Handles a dialog button click in one of two ways, picked by an integer code. Code 0 forwards to
 * DecibelActivity with the dialog held in extra. Any other code treats extra as a URL and requests
 * storage permission, passing an ExpressDownloadConsumer built from the callback and that URL.
 */
package com.dallevex.vip.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dallevex.vip.utils.StoragePaths;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object extra;

    /**
     * The constructor takes the code first, unlike the sibling listeners that take it last.
     */
    public DialogButtonClickListener(int i,Object target, Object extra) {
        this.type =i;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                DecibelActivity.onRequestPermissionClick((DecibelActivity) target, (AlertDialog) extra, view);
                return;
            default:
                ExpressResultCallback callback = (ExpressResultCallback) target;
                String url = (String) extra;
                StoragePaths.requestStoragePermission(callback.outer.this$0, new ExpressDownloadConsumer(callback, url));
        }
    }
}
