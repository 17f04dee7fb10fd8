/*
 * Passes a dialog's show event to QqBindActivity.onBindDialogShow, together with the activity, the
 * AlertDialog and the list given at construction, so that static method can set up the shown
 * dialog with all three.
 */
package com.dallevex.vip.activity;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

public final class QqBindDialogShowListener implements DialogInterface.OnShowListener {
    public final QqBindActivity activity;
    public final AlertDialog dialog;
    /**
     * Passed on exactly as received; this class neither reads nor changes it.
     */
    public final ArrayList list;

    public QqBindDialogShowListener(QqBindActivity activity, AlertDialog alertDialog, ArrayList arrayList) {
        this.activity = activity;
        this.dialog = alertDialog;
        this.list = arrayList;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        ArrayList arrayList = this.list;
        QqBindActivity qqBindActivity = this.activity;
        QqBindActivity.onBindDialogShow(dialogInterface, this.dialog, qqBindActivity, arrayList);
    }
}
