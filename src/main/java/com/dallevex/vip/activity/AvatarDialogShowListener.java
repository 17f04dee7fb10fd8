/*
 * Wires the three buttons of an AlertDialog once it is shown, because getButton only returns the
 * button views after the dialog has been shown. owner, dialog and the item map are handed
 * unchanged to each new button listener. caseId picks both the owner's type and the case numbers
 * passed to those listeners: 0 means AvatarTwoActivity$3, and any other value means
 * WallpaperTwoActivity$5.
 */
package com.dallevex.vip.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;


import java.util.HashMap;

public final class AvatarDialogShowListener implements DialogInterface.OnShowListener {
    public final int caseId;
    public final Object owner;
    public final AlertDialog dialog;
    public final HashMap<String, String> map;

    public AvatarDialogShowListener(Object owner, AlertDialog dialog, HashMap<String, String> item, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.dialog = dialog;
        this.map = item;
    }

    @Override
    public final void onShow(DialogInterface p1) {
        switch (this.caseId) {
            case 0: {
                AvatarTwoActivity$3 clickListener = (AvatarTwoActivity$3) this.owner;
                AlertDialog dialog = this.dialog;
                // -1, -2 and -3 are AlertDialog's positive, negative and neutral button ids, so
                // neutralButton holds the negative button and cancelButton holds the neutral one.
                View okButton = dialog.getButton(-1);
                View neutralButton = dialog.getButton(-2);
                View cancelButton = dialog.getButton(-3);
                HashMap<String, String> map = this.map;
                // Setting a listener on the button view itself replaces the dialog's built-in
                // button handling, so these listeners decide whether and when the dialog closes.
                okButton.setOnClickListener(new DialogOptionListener(clickListener, dialog, map, 0));
                neutralButton.setOnClickListener(new DialogActionClickListener(clickListener, dialog, map, 0));
                cancelButton.setOnClickListener(new ClipboardDialogClickListener(clickListener, dialog, map, 0));
                return;
            }
            default: {
                WallpaperTwoActivity$5 clickListener = (WallpaperTwoActivity$5) this.owner;
                AlertDialog dialog = this.dialog;
                View okButton = dialog.getButton(-1);
                View neutralButton = dialog.getButton(-2);
                View cancelButton = dialog.getButton(-3);
                HashMap<String, String> map = this.map;
                // Same wiring as case 0, but the listener case numbers are 2, 1 and 1, so those
                // listeners run different branches than they do for the avatar owner.
                okButton.setOnClickListener(new DialogOptionListener(clickListener, dialog, map, 2));
                neutralButton.setOnClickListener(new DialogActionClickListener(clickListener, dialog, map, 1));
                cancelButton.setOnClickListener(new ClipboardDialogClickListener(clickListener, dialog, map, 1));
            }
        }
    }
}
