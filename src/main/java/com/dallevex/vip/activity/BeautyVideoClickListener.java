/*
 * Holds the dialog, activity, item list and message array captured when a dialog button is wired.
 * On click it forwards all of them, together with the clicked view, to
 * BeautyVideoActivity.dispatchUrlSelected.
 */
package com.dallevex.vip.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

public final class BeautyVideoClickListener implements View.OnClickListener {
    /**
     * These are captured at construction and never reassigned, so the listener keeps the same
     * activity, dialogs and arrays for its whole life.
     */
    public final BeautyVideoActivity activity;
    public final DialogInterface dialogInterface;
    public final AlertDialog dialog;
    public final ArrayList items;
    public final String[] messages;

    public BeautyVideoClickListener(DialogInterface dialogInterface, AlertDialog dialog, BeautyVideoActivity activity, ArrayList items, String[] messages) {
        this.activity = activity;
        this.dialogInterface = dialogInterface;
        this.dialog = dialog;
        this.items = items;
        this.messages = messages;
    }

    @Override
    public final void onClick(View view) {
        DialogInterface dialogInterface = this.dialogInterface;
        AlertDialog dialog = this.dialog;
        BeautyVideoActivity.dispatchUrlSelected(activity,dialogInterface, dialog, items, messages, view);
    }
}
