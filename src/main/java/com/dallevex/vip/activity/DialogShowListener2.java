/*
 * Attaches button listeners to a dialog when it is shown. An AlertDialog's buttons can be reached
 * through getButton only after the dialog is created, and onShow guarantees that. Index 0 forwards
 * to the folder screen with its bottom sheet and text binding. Index 1 wires the positive,
 * negative and neutral buttons of a wallpaper item dialog. Any other index wires the positive and
 * negative buttons of the alert dialog held in target.
 */
package com.dallevex.vip.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dallevex.vip.DialogOptionListener;
import com.dallevex.vip.adapter.DialogClickListener;
import com.dallevex.vip.databinding.DialogTextBinding;

import java.util.HashMap;

// Wires the dialog buttons once the dialog is shown; the variant is selected by index.
public final class DialogShowListener2 implements DialogInterface.OnShowListener {
    public final int index;
    public final Object target;
    /**
     * What this field holds depends on the index: a bottom sheet for 0, an AlertDialog for 1, and
     * a Context for every other index.
     */
    public final Object dialog;
    public final Object extra;

    public DialogShowListener2(Object target, Object dialog, Object extra, int index) {
        this.index = index;
        this.target = target;
        this.dialog = dialog;
        this.extra = extra;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (index) {
            case 0:
                LanzouFolderActivity.dispatchDialogShow((LanzouFolderActivity) target, (BottomSheetDialog) dialog, (DialogTextBinding) extra, dialogInterface);
                break;
            case 1:
                WallpaperTwoActivity$1 host = (WallpaperTwoActivity$1) target;
                AlertDialog root = (AlertDialog) dialog;
                HashMap<String, String> item = (HashMap<String, String>) extra;
                // All three listeners share the same host, dialog and item map; the negative and
                // neutral ones receive action codes 1 and 2.
                Button button = root.getButton(DialogInterface.BUTTON_POSITIVE);
                Button button1 = root.getButton(DialogInterface.BUTTON_NEGATIVE);
                Button button2 = root.getButton(DialogInterface.BUTTON_NEUTRAL);
                button.setOnClickListener(new BrowserLaunchListener(host, root, item));
                button1.setOnClickListener(new DialogActionListener(host, root, item, 1));
                button2.setOnClickListener(new DialogOptionListener(host, root, item, 2));
                break;
            default:
                // In this case target is the dialog itself. The positive listener gets the Context
                // from the dialog field and the String from extra, and the negative listener gets
                // code 2.
                AlertDialog root2 = (AlertDialog) target;
                Button button3 = root2.getButton(DialogInterface.BUTTON_POSITIVE);
                Button button4 = root2.getButton(DialogInterface.BUTTON_NEGATIVE);
                button3.setOnClickListener(new DialogActionListener(root2, (Context) dialog, (String) extra));
                button4.setOnClickListener(new DialogClickListener(root2, 2));
                break;
        }
    }
}
