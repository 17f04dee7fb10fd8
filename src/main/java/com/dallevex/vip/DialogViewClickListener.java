package com.dallevex.vip;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * The cancel button of the input dialogs: closes the dialog.
 */
public final class DialogViewClickListener implements View.OnClickListener {
    public final int tag;
    public final AlertDialog dialog;

    public DialogViewClickListener(AlertDialog dialog, int tag) {
        this.tag = tag;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ConsumerItemFunc.dismissDialogClickAlt(dialog, view);
    }
}
