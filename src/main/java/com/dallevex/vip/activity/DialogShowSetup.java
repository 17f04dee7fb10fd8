/*
 * Wires the three buttons of a sticker search dialog once it is shown, because its buttons can be
 * reached only after creation. Every listener receives the same outer host, dialog and parameter
 * map, so all three buttons act on one shared map. The anchor view goes only to the negative
 * button's listener.
 */
package com.dallevex.vip.activity;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

public final class DialogShowSetup implements DialogInterface.OnShowListener {
    public final StickerSearchActivity$2 owner;
    public final AlertDialog dialog;
    public final HashMap params;
    public final View anchorView;


    public DialogShowSetup(View anchorView, AlertDialog dialog, StickerSearchActivity$2 owner, HashMap params) {
        this.owner = owner;
        this.dialog = dialog;
        this.params = params;
        this.anchorView = anchorView;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        StickerSearchActivity$2 owner = this.owner;
        AlertDialog root = this.dialog;
        Button button = root.getButton(DialogInterface.BUTTON_POSITIVE);
        Button button1 = root.getButton(DialogInterface.BUTTON_NEGATIVE);
        Button button2 = root.getButton(DialogInterface.BUTTON_NEUTRAL);
        HashMap fileInfo = this.params;
        // Codes 0 and 1 tell the shared listener classes which branch to run.
        button.setOnClickListener(new DialogActionListener(owner, root, fileInfo, 0));
        button1.setOnClickListener(new StickerSearchClickListener(anchorView, root, owner, fileInfo));
        button2.setOnClickListener(new ResultActionListener(owner, root, fileInfo, 1));
    }
}
