/*
 * When the music playback bottom-sheet dialog appears, finds the dialog's internal sheet container
 * and forces its behavior to the expanded state. It then attaches a BottomSheetSlideCallback so
 * that the binding's line view reacts to dragging.
 */
package com.dallevex.vip.fragment;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dallevex.vip.databinding.DialogMusicPlayBinding;

import java.util.Objects;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final MusicOneFragment owner;
    public final BottomSheetDialog dialog;
    public final DialogMusicPlayBinding binding;

    public BottomSheetShowListener(MusicOneFragment owner, BottomSheetDialog dialog, DialogMusicPlayBinding binding) {
        this.owner = owner;
        this.dialog = dialog;
        this.binding = binding;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        FrameLayout bottomSheetInternal = (FrameLayout) this.dialog.findViewById(R.id.design_bottom_sheet);
        // Fails fast with a NullPointerException if the dialog has no sheet container.
        Objects.requireNonNull(bottomSheetInternal);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheetInternal);
        // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully instead of peeking.
        behavior.setState(3);
        behavior.addBottomSheetCallback(new BottomSheetSlideCallback(this.owner, this.binding));
    }
    }
