/*
 * Attaches click listeners to an AlertDialog's buttons once the dialog is shown, choosing which
 * listeners by an integer type. The buttons only exist after show, so this OnShowListener is where
 * custom listeners replace the default ones; a click then runs that logic instead of the dialog's
 * built-in dismiss. Types 0 and 1 set all three buttons and pass the owner, the dialog and a
 * HashMap payload. Other types set two buttons and treat the payload as a String.
 */
package com.dallevex.vip.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dallevex.vip.SwitchClickListener;
import com.dallevex.vip.adapter.DownAdapter$1$1;
import com.dallevex.vip.adapter.FragmentClickListener;

import java.io.Serializable;
import java.util.HashMap;

public final class DialogButtonsShowListener implements DialogInterface.OnShowListener {
    public final int type;
    public final Object owner;
    public final AlertDialog dialog;
    public final Serializable data;

    public DialogButtonsShowListener(Object object, AlertDialog alertDialog, Serializable serializable, int n) {
        this.type = n;
        this.owner = object;
        this.dialog = alertDialog;
        this.data = serializable;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.type) {
            case 0: {
                AvatarTwoActivity$2 $AvatarTwoActivity$2 = (AvatarTwoActivity$2) this.owner;
                $AvatarTwoActivity$2.getClass();
                AlertDialog alertDialog = this.dialog;
                // -1, -2 and -3 are BUTTON_POSITIVE, BUTTON_NEGATIVE and BUTTON_NEUTRAL. getButton
                // returns null for a button the dialog was not built with, so for these cases all
                // three must have been set on the builder.
                View b1 = alertDialog.getButton(-1);
                View b2 = alertDialog.getButton(-2);
                View b3 = alertDialog.getButton(-3);
                final HashMap params = (HashMap) this.data;
                // Case 0 gives the three listener classes codes 1, 1 and 0, while case 1 gives the
                // same classes 3, 3 and 2, so each dialog source takes its own branch inside those
                // listeners.
                b1.setOnClickListener(new DialogClickListener($AvatarTwoActivity$2, alertDialog, params, 1));
                b2.setOnClickListener(new SwitchClickListener($AvatarTwoActivity$2, alertDialog, params, 1));
                b3.setOnClickListener(new CopyAndBrowseClickListener($AvatarTwoActivity$2, alertDialog, params, 0));
                return;
            }
            case 1: {
                WallpaperTwoActivity$3 $WallpaperTwoActivity$3 = (WallpaperTwoActivity$3) this.owner;
                $WallpaperTwoActivity$3.getClass();
                AlertDialog alertDialog = this.dialog;
                View b1 = alertDialog.getButton(-1);
                View b2 = alertDialog.getButton(-2);
                View b3 = alertDialog.getButton(-3);
                final HashMap params = (HashMap) this.data;
                b1.setOnClickListener(new DialogClickListener($WallpaperTwoActivity$3, alertDialog, params, 3));
                b2.setOnClickListener(new SwitchClickListener($WallpaperTwoActivity$3, alertDialog, params, 3));
                b3.setOnClickListener(new CopyAndBrowseClickListener($WallpaperTwoActivity$3, alertDialog, params, 2));
                return;
            }
            default: {
                // Covers every type other than 0 and 1. It sets only the positive and negative
                // buttons and casts the payload to String for DialogClickListener code 4.
                DownAdapter$1$1 $DownAdapter$1$1 = (DownAdapter$1$1) this.owner;
                $DownAdapter$1$1.getClass();
                AlertDialog alertDialog = this.dialog;
                alertDialog.getButton(-1).setOnClickListener(new DialogClickListener($DownAdapter$1$1, alertDialog, (String) this.data, 4));
                // FragmentClickListener takes its type code as the first argument, unlike the
                // other listeners built here.
                alertDialog.getButton(-2).setOnClickListener(new FragmentClickListener(0, $DownAdapter$1$1, alertDialog));
            }
        }
    }
}
