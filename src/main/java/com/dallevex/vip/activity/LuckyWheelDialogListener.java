/*
 * Defers setup of an edit dialog until the dialog is shown. At that point it hands the dialog, its
 * DialogEditBinding and the shown interface to LuckyWheelActivity.dispatchDialogShow.
 */
package com.dallevex.vip.activity;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.dallevex.vip.databinding.DialogEditBinding;

public final class LuckyWheelDialogListener implements DialogInterface.OnShowListener {

    public final LuckyWheelActivity activity;
    public final AlertDialog dialog;
    public final DialogEditBinding binding;

    public LuckyWheelDialogListener(AlertDialog alertDialog, LuckyWheelActivity luckyWheelActivity, DialogEditBinding dialogEditBinding) {
        this.activity = luckyWheelActivity;
        this.dialog = alertDialog;
        this.binding = dialogEditBinding;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Running in onShow means the dialog's views and buttons exist by now. The captured dialog
        // and the callback's dialogInterface are passed side by side.
        LuckyWheelActivity.dispatchDialogShow(this.activity, this.dialog, this.binding, dialogInterface);
    }
}
