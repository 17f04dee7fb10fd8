/*
 * Confirm-button listener of the pen-size dialog: a click passes the activity, the dialog and its
 * seekbar binding to DrawActivity.applyPenSize.
 */
package com.dallevex.vip.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dallevex.vip.databinding.DialogSeekbarBinding;

/** The pen-size dialog's confirm button: hands the slider value to DrawActivity (kind 1). */
public final class SeekbarConfirmListener implements View.OnClickListener {
    public final DrawActivity activity;
    public final AlertDialog dialog;
    public final DialogSeekbarBinding binding;
    public final int kind;

    public SeekbarConfirmListener(DrawActivity activity, AlertDialog dialog, DialogSeekbarBinding binding, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        DrawActivity.applyPenSize(activity, dialog, binding, view);
    }
}
