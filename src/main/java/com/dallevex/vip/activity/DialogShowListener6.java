/*
 * Wires the three buttons of a sticker-search AlertDialog once it is shown. The positive button
 * gets a ButtonClickListener that carries the map. The negative button gets a DialogClickListener2
 * and the neutral button a ClickAndItemClickDispatcher, and each of these two is given only the
 * dialog.
 */
package com.dallevex.vip.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.search.ClickAndItemClickDispatcher;

import java.util.HashMap;

public final class DialogShowListener6 implements DialogInterface.OnShowListener {
    public final StickerSearchActivity$1 owner;
    public final AlertDialog dialog;
    public final HashMap map;

    public DialogShowListener6(StickerSearchActivity$1 owner, AlertDialog dialog, HashMap map) {
        this.owner = owner;
        this.dialog = dialog;
        this.map = map;
    }

    @Override
    public final void onShow(DialogInterface di) {
        StickerSearchActivity$1 listener = owner;
        listener.getClass();
        AlertDialog dialog = this.dialog;
        // The buttons are fetched in onShow because AlertDialog creates them when it is first
        // shown; -1, -2 and -3 are the positive, negative and neutral ids. Setting a listener
        // directly on a button replaces the dialog's default dismiss-on-click, so each listener
        // decides whether the dialog closes.
        View positiveButton = dialog.getButton(-1);
        View negativeButton = dialog.getButton(-2);
        View neutralButton = dialog.getButton(-3);
        ButtonClickListener buttonClickListener = new ButtonClickListener(listener, dialog, map, 0);
        positiveButton.setOnClickListener(buttonClickListener);
        negativeButton.setOnClickListener(new DialogClickListener2(dialog, 6));
        neutralButton.setOnClickListener(new ClickAndItemClickDispatcher(dialog, 5));
    }
}
