/*
 * Click listener that passes the clicked view and a held AlertDialog to one of two static close
 * methods: type 0 goes to AvatarMakeActivity.dismissDialog, and any other type goes to
 * CollectionSoftwareFragment.closeDialog.
 */
package com.dallevex.vip.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dallevex.vip.fragment.CollectionSoftwareFragment;

public final class DialogClickDispatcher2 implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogClickDispatcher2(AlertDialog dialog, int n) {
        this.type = n;
        this.dialog = dialog;
    }

    public final int type;

    @Override
    public final void onClick(View view) {
        // Every nonzero code, negative ones included, takes the fragment path.
        if (this.type != 0) {
            AlertDialog dialog = this.dialog;
            CollectionSoftwareFragment.closeDialog(dialog, view);
            return;
        }
        AlertDialog dialog2 = this.dialog;
        AvatarMakeActivity.dismissDialog(dialog2, view);
    }
}
