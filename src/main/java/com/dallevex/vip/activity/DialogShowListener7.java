/*
 * Runs when a dialog is shown. For kind 0 it attaches its own click listeners to all three
 * AlertDialog buttons, and each listener carries the same AtlasParseActivity$2 owner, dialog and
 * item map. Any other kind hands a bottom sheet and its lock binding to
 * FourFragment.onLockSheetShow.
 */
package com.dallevex.vip.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dallevex.vip.databinding.DialogLockBinding;
import com.dallevex.vip.fragment.FourFragment;

import java.util.HashMap;

public final class DialogShowListener7 implements DialogInterface.OnShowListener {
    public final int kind;
    public final Object owner;
    public final AppCompatDialog dialog;
    public final Object extra;

    public DialogShowListener7(Object owner, AppCompatDialog dialog, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.dialog = dialog;
        this.extra = extra;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (kind) {
            case 0:
                AtlasParseActivity$2 copy = (AtlasParseActivity$2) owner;
                AlertDialog alertDialog = (AlertDialog) dialog;
                // The values -1, -2 and -3 are DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE
                // and BUTTON_NEUTRAL. Setting listeners directly on these buttons replaces
                // AlertDialog's default handling, which would otherwise dismiss the dialog on any
                // press.
                View positiveButton = alertDialog.getButton(-1);
                View negativeButton = alertDialog.getButton(-2);
                View neutralButton = alertDialog.getButton(-3);
                // One map instance is shared by all three listeners, so they all act on the same
                // item.
                HashMap map = (HashMap) extra;
                positiveButton.setOnClickListener(new AtlasParseDialogClickListener(copy, alertDialog, map));
                negativeButton.setOnClickListener(new AppDetailsClickListener2(copy, alertDialog, map, 1));
                neutralButton.setOnClickListener(new DialogActionClickListener2(copy, alertDialog, map, 0));
                break;
            default:
                FourFragment ownerFragment = (FourFragment) owner;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
                FourFragment.onLockSheetShow(ownerFragment, bottomSheetDialog, (DialogLockBinding) extra, dialogInterface);
                break;
        }
    }
}
