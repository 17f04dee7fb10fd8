/*
 * Handles a click for the stored AlertDialog by mode: modes 0 and 1 hand the dialog and the
 * clicked view to HomeTwoAdapter and HomeThreeFragment, and any other mode just dismisses the
 * dialog.
 */
package com.dallevex.vip.adapter;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dallevex.vip.fragment.HomeThreeFragment;

public final class DialogClickListener implements View.OnClickListener {
    public final int switching;
    public final AlertDialog dialog;

    public DialogClickListener(AlertDialog alertDialog, int i) {
        this.switching = i;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.switching) {
            case 0:
                HomeTwoAdapter.accessDismissDialogAlt(this.dialog, view);
                return;
            case 1:
                HomeThreeFragment.onDialogClick(this.dialog, view);
                return;
            default:
                // Every mode other than 0 and 1, negatives included, ends up here.
                this.dialog.dismiss();
                return;
        }
    }
}
