/*
 * Wires the positive, negative and neutral buttons of an AlertDialog once it is shown, giving each
 * a listener that shares the same host callback, dialog and parameter map. The buttons are looked
 * up in onShow because AlertDialog.getButton returns null until the dialog has been shown. Setting
 * a listener directly on a Button replaces the default behaviour of closing the dialog, so each
 * listener decides for itself whether to dismiss it.
 */
package com.dallevex.vip.activity;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final PictureBingActivity$1 host;
    public final AlertDialog dialogInstance;
    public final HashMap params;

    public DialogShowListener(PictureBingActivity$1 pictureBingActivity$1, AlertDialog alertDialog, HashMap hashMap) {
        this.host = pictureBingActivity$1;
        this.dialogInstance = alertDialog;
        this.params = hashMap;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        PictureBingActivity$1 pictureBingActivity$1 = this.host;
        // Fails fast with a NullPointerException if the host is null, before any button is
        // touched.
        pictureBingActivity$1.getClass();
        AlertDialog alertDialog = this.dialogInstance;
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new CopyAndBrowseClickListener(pictureBingActivity$1, alertDialog, this.params, 1));
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new DialogButtonListener2(pictureBingActivity$1, alertDialog, this.params, 0));
        alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(new PictureBingClickListener(pictureBingActivity$1, alertDialog, this.params));
    }
}
