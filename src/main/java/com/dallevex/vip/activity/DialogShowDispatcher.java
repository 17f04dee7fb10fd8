/*
 * When a dialog is shown, it passes the owner, the dialog and its view binding to one of two
 * static setup methods, chosen by kind. Kind 0 goes to DrawActivity with an AlertDialog and a
 * seekbar binding. Any other kind goes to SniffAudioFragment with a BottomSheetDialog and a
 * music-play binding.
 */
package com.dallevex.vip.activity;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dallevex.vip.databinding.DialogMusicPlayBinding;
import com.dallevex.vip.databinding.DialogSeekbarBinding;
import com.dallevex.vip.fragment.SniffAudioFragment;

public final class DialogShowDispatcher implements DialogInterface.OnShowListener {
    public final int kind;
    public final Object owner;
    public final AppCompatDialog dialog;
    public final ViewBinding binding;

    public DialogShowDispatcher(Object owner, AppCompatDialog dialog, ViewBinding binding, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.dialog = dialog;
        this.binding = binding;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Every field is cast to the type its kind expects, so a mismatched constructor argument
        // fails with ClassCastException only when the dialog shows.
        switch (kind) {
            case 0:
                DrawActivity.setupDialogButtons((DrawActivity) owner, (AlertDialog) dialog, (DialogSeekbarBinding) binding, dialogInterface);
                break;
            default:
                SniffAudioFragment.onSheetShow((SniffAudioFragment) owner, (BottomSheetDialog) dialog, (DialogMusicPlayBinding) binding, dialogInterface);
                break;
        }
    }
}
