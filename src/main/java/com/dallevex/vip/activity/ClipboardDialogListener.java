/*
 * Click handler for dialog buttons, where kind picks the action. Kind 0 hands the click to
 * MovieDetailsActivity.handleDialogClick. Any other kind dismisses the dialog, copies one map
 * value to the clipboard and shows a short toast.
 */
package com.dallevex.vip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

public final class ClipboardDialogListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final AlertDialog dialog;
    public final HashMap map;

    public ClipboardDialogListener(Object obj, AlertDialog alertDialog, HashMap hashMap, int i) {
        this.kind = i;
        this.owner = obj;
        this.dialog = alertDialog;
        this.map = hashMap;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MovieDetailsActivity.handleDialogClick((MovieDetailsActivity) this.owner, this.dialog, this.map, view);
                return;
            // In this branch owner must be a ShortVideoTestActivity$1. The dialog is dismissed
            // before the copy, so it closes even if the clipboard step throws.
            default: {
                ShortVideoTestActivity$1 outer = (ShortVideoTestActivity$1) this.owner;
                this.dialog.dismiss();
                ShortVideoTestActivity activity = outer.activity;
                ClipboardManager clipboard = (ClipboardManager) activity.context.getSystemService(ShortVideoTestActivity$1.stringDecrypt("5f0f0519120d0e1316"));
                // String.valueOf turns a missing map entry into the text "null" instead of
                // failing. The same decoded string serves as both the service name and the clip
                // label.
                clipboard.setPrimaryClip(ClipData.newPlainText(ShortVideoTestActivity$1.stringDecrypt("5f0f0519120d0e1316"), String.valueOf(this.map.get(ShortVideoTestActivity$1.stringDecrypt("55040a")))));
                Toast.makeText(activity.context, ShortVideoTestActivity$1.stringDecrypt("d94129686d3e506e18756f15"), Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
