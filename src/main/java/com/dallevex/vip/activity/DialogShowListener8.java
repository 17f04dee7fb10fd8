/*
 * Once the dialog is shown, assigns a listener to each of its three buttons; all three share the
 * browser callback and the URL provider.
 */
package com.dallevex.vip.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import parser.UrlProvider;

public final class DialogShowListener8 implements DialogInterface.OnShowListener {
    public final VideoParseBrowserActivity$2 host;
    public final androidx.appcompat.app.AlertDialog dialog;
    public final UrlProvider listener;

    public DialogShowListener8(VideoParseBrowserActivity$2 host, androidx.appcompat.app.AlertDialog dialog, UrlProvider listener) {
        this.host = host;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public final void onShow(DialogInterface ignoredDialog) {
        VideoParseBrowserActivity$2 this$1 = host;
        AlertDialog dialog = this.dialog;
        View btnPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        btnPositive.setOnClickListener(new DialogCancelClickListener(this$1, dialog, listener, 1));
        View btnNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        // Unlike the other two buttons, the negative button's listener receives no dialog
        // reference.
        btnNegative.setOnClickListener(new VideoParseClickListener(0, this$1, this.listener));
        View btnNeutral = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
        btnNeutral.setOnClickListener(new DialogOptionListener(this$1, dialog, listener, 1));
    }
}
