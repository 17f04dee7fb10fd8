/*
 * Closes the given dialog on every click, whatever the kind value; the clicked view itself is not
 * read.
 */
package com.dallevex.vip.adapter;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/* 对话框按钮: kind 0 关闭对话框 */
public final class DismissClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int kind;

    public DismissClickListener(AlertDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
