/*
 * Forwards a confirm click to QqBindActivity.onLineConfirmClick with the activity, both dialog
 * handles, the list of maps and the clicked view; all the work happens in that static method.
 */
package com.dallevex.vip.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * QQ绑定
 */
public final class QqBindClickListener implements View.OnClickListener {
    public final QqBindActivity activity;
    /**
     * Kept alongside the AlertDialog, and both handles are passed to the handler.
     */
    public final DialogInterface di;
    public final AlertDialog dialog;
    /**
     * Only the reference is stored, so changes made to this list elsewhere are visible to the
     * handler when the click happens.
     */
    public final ArrayList<HashMap<String, Object>> list;

    public QqBindClickListener(DialogInterface di, AlertDialog dialog, QqBindActivity activity, ArrayList<HashMap<String, Object>> list) {
        this.activity = activity;
        this.di = di;
        this.dialog = dialog;
        this.list = list;
    }

    @Override
    public final void onClick(View v) {
        QqBindActivity.onLineConfirmClick(activity, di, dialog, list, v);
    }
}
