/*
 * Runs when a dialog is shown and passes the dialog, a payload and the DialogInterface to one of
 * two static handlers, picked by an integer code. Code 0 reads the payload as a HashMap for
 * MovieDetailsActivity. Any other code reads it as an Aria AbsEntity for the DownAdapter delete
 * dialog.
 */
package com.dallevex.vip.activity;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.common.AbsEntity;
import com.dallevex.vip.adapter.DownAdapter;

import java.io.Serializable;
import java.util.HashMap;

public final class DialogShowListener10 implements DialogInterface.OnShowListener {
    public final int type;
    public final Object target;
    public final AlertDialog dialog;
    /**
     * The field is typed Serializable so it can hold either payload; the cast in onShow must match
     * type.
     */
    public final Serializable data;

    public DialogShowListener10(Object target, AlertDialog AlertDialog, Serializable serializable, int type) {
        this.type = type;
        this.target = target;
        this.dialog = AlertDialog;
        this.data = serializable;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        switch (type) {
            case 0://MovieDetailsActivity
                AlertDialog AlertDialog = this.dialog;
                HashMap map = (HashMap) this.data;
                MovieDetailsActivity.bindDialogButtons((MovieDetailsActivity) this.target, AlertDialog, map, dialogInterface);
                return;
            default://DownAdapter
                AlertDialog AlertDialog1 = this.dialog;
                AbsEntity absEntity = (AbsEntity) this.data;
                DownAdapter.onDeleteDialogShow((DownAdapter) this.target, AlertDialog1, absEntity, dialogInterface);
        }
    }
}
