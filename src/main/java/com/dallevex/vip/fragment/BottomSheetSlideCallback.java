/*
 * Bottom sheet callback that resizes the play dialog's line view while the sheet is dragged; state
 * changes are ignored.
 */
package com.dallevex.vip.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dallevex.vip.databinding.DialogMusicPlayBinding;
import com.dallevex.vip.utils.UiUtils;

public final class BottomSheetSlideCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final MusicOneFragment owner;
    public final DialogMusicPlayBinding binding;

    public BottomSheetSlideCallback(MusicOneFragment owner, DialogMusicPlayBinding binding) {
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public final void onStateChanged(@NonNull View view, int newState) {

    }

    @Override
    public final void onSlide(@NonNull View view, float slideOffset) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.binding.line.getLayoutParams();
        // slideOffset runs from -1 (hidden) through 0 (collapsed) to 1 (expanded), so the width
        // scales from 0 to 80 dp, e.g. offset 0.5 gives 60 dp, converted to pixels with the
        // owner's context.
        layoutParams.width = UiUtils.dpToPx(this.owner.context, (slideOffset + 1.0F) * 40.0F);
        this.binding.line.setLayoutParams(layoutParams);
    }

    }
