/*
 * Once a dialog appears, attaches custom click listeners to its positive, negative and neutral
 * buttons. Each listener receives the same owner, dialog and map so it can act on the chosen
 * search result.
 */
package com.dallevex.vip.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

public final class WallpaperSearchDialogListener implements DialogInterface.OnShowListener {

    public final WallpaperSearchActivity$1 owner;
    public final AlertDialog dialog;
    public final HashMap params;

    public WallpaperSearchDialogListener(WallpaperSearchActivity$1 wallpaperSearchActivity$1, AlertDialog alertDialog, HashMap hashMap) {
        this.owner = wallpaperSearchActivity$1;
        this.dialog = alertDialog;
        this.params = hashMap;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        WallpaperSearchActivity$1 wallpaperSearchActivity$1 = this.owner;
        AlertDialog alertDialog = this.dialog;
        // Buttons are fetched in onShow because AlertDialog creates them only once it is shown.
        // The values -1, -2 and -3 are DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE and
        // BUTTON_NEUTRAL.
        View positiveButton = alertDialog.getButton(-1);
        View negativeButton = alertDialog.getButton(-2);
        View neutralButton = alertDialog.getButton(-3);
        HashMap hashMap = this.params;
        // Setting listeners directly on the button views replaces the dialog's default handling,
        // so a press no longer dismisses the dialog automatically; each listener must close it
        // itself.
        positiveButton.setOnClickListener(new WallpaperSearchDialogClickListener(wallpaperSearchActivity$1, alertDialog, hashMap));
        negativeButton.setOnClickListener(new ButtonClickListener(wallpaperSearchActivity$1, alertDialog, hashMap, 1));
        neutralButton.setOnClickListener(new DialogClickListener4(wallpaperSearchActivity$1, alertDialog, hashMap, 1));
    }
}
