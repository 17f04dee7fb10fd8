/*
 * Runs setup on a dialog once it is shown, with caseId choosing the owner type, the dialog subtype
 * and what data holds. Case 0 wires the three AlertDialog buttons to listeners that share the
 * owner, the dialog and a string map. Case 1 hands an option list to
 * RandomBeautiesActivity.onDialogShow. Any other value expands a BottomSheetDialog and attaches a
 * sheet callback bound to the music play view binding. dialog is declared as AppCompatDialog, so
 * passing the wrong subtype for a case fails with ClassCastException when the dialog appears.
 */
package com.dallevex.vip.activity;

import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dallevex.vip.DialogActionListener;
import com.dallevex.vip.databinding.DialogMusicPlayBinding;
import com.dallevex.vip.fragment.LineWidthSheetCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final int caseId;
    public final Object owner;
    public final AppCompatDialog dialog;
    public final Object data;

    public BottomSheetShowListener(Object owner, AppCompatDialog dialog, Object item, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.dialog = dialog;
        this.data = item;
    }

    @Override
    public final void onShow(DialogInterface p1) {
        switch (this.caseId) {
            case 0: {
                AvatarDetailsActivity$1 clickListener = (AvatarDetailsActivity$1) this.owner;
                AlertDialog dialog = (AlertDialog) this.dialog;
                // -1, -2 and -3 are the positive, negative and neutral button ids. The views exist
                // only after the dialog is shown, which is why the wiring runs in onShow.
                View okButton = dialog.getButton(-1);
                View neutralButton = dialog.getButton(-2);
                View cancelButton = dialog.getButton(-3);
                HashMap<String, String> map = (HashMap<String, String>) this.data;
                okButton.setOnClickListener(new DialogActionListener(clickListener, dialog, map, 1));
                neutralButton.setOnClickListener(new DialogClickListener5(clickListener, dialog, map, 0));
                cancelButton.setOnClickListener(new DialogClickListener(clickListener, dialog, map, 0));
                return;
            }
            case 1: {
                ArrayList<String> options = (ArrayList<String>) this.data;
                AlertDialog dialog = (AlertDialog) this.dialog;
                // The raw DialogInterface from onShow is passed along together with the cast
                // dialog.
                RandomBeautiesActivity.onDialogShow(((RandomBeautiesActivity) this.owner), dialog, options, p1);
                return;
            }
            default: {
                com.dallevex.vip.fragment.MusicTwoResponseCallback musicTwoResponseCallback = (com.dallevex.vip.fragment.MusicTwoResponseCallback) this.owner;
                DialogMusicPlayBinding binding = (DialogMusicPlayBinding) this.data;
                // design_bottom_sheet is the Material library's id for the sheet container inside
                // a BottomSheetDialog, and BottomSheetBehavior.from needs that view.
                FrameLayout frameLayout = ((BottomSheetDialog) this.dialog).findViewById(R.id.design_bottom_sheet);
                // Throws NullPointerException here if the container is absent, before
                // BottomSheetBehavior.from is reached.
                Objects.requireNonNull(frameLayout);
                BottomSheetBehavior behavior = BottomSheetBehavior.from(frameLayout);
                // Opens the sheet fully at once instead of at its peek height.
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                behavior.addBottomSheetCallback(new LineWidthSheetCallback(musicTwoResponseCallback, binding));
            }
        }
    }
}
