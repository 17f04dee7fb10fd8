package com.dallevex.vip;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/* The dialog's cancel button: ConsumerItemFunc.dismissDialogClickAlt closes it. */
public final class DialogViewClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int kind;

    public DialogViewClickListener(AlertDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ConsumerItemFunc.dismissDialogClickAlt(dialog, view);
    }
}
