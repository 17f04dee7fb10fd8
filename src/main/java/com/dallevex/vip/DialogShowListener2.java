/*
 * Runs when a dialog is shown, the point at which AlertDialog's buttons can be fetched, to attach
 * click handlers to them. Each constructor fixes the mode. The context-and-binding constructor
 * sets 0 and delegates button binding to ConsumerItemFunc. The ShortVideoTestActivity$1
 * constructor sets 1, and onShow then wires all three buttons itself with the shared map.
 */
package com.dallevex.vip;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dallevex.vip.activity.ShortVideoTestActivity$1;
import com.dallevex.vip.activity.DialogCancelClickListener;
import com.dallevex.vip.activity.ClipboardDialogListener;
import com.dallevex.vip.activity.DialogActionClickListener2;
import com.dallevex.vip.databinding.DialogEditBinding;

import java.util.HashMap;

public final class DialogShowListener2 implements DialogInterface.OnShowListener {
    public final int mode;
    public final AlertDialog dialog;
    public final Object owner;
    public final Object payload;

    public DialogShowListener2(Context context, AlertDialog dialog, DialogEditBinding binding) {
        this.mode = 0;
        this.dialog = dialog;
        this.owner = binding;
        this.payload = context;
    }

    public DialogShowListener2(ShortVideoTestActivity$1 activityCallback, AlertDialog dialog, HashMap data) {
        this.mode = 1;
        this.owner = activityCallback;
        this.dialog = dialog;
        this.payload = data;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (mode) {
            case 0:
                ConsumerItemFunc.bindWallpaperDialogButtons(dialog, (DialogEditBinding) owner, (Context) payload, dialogInterface);
                break;
            default:
                ShortVideoTestActivity$1 outerRef = (ShortVideoTestActivity$1) owner;
                outerRef.getClass();
                // getButton returns null for a button the dialog was not built with, so this
                // branch needs positive, negative and neutral buttons all set.
                View positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                View negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                View neutralButton = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
                // Each button gets its own listener class with a distinct index, and all three
                // share the same owner, dialog and map.
                positiveButton.setOnClickListener(new DialogActionClickListener2(outerRef, dialog, (HashMap) payload, 2));
                negativeButton.setOnClickListener(new DialogCancelClickListener(outerRef, dialog, (HashMap) payload, 0));
                neutralButton.setOnClickListener(new ClipboardDialogListener(outerRef, dialog, (HashMap) payload, 1));
                break;
        }
    }
}
