/*
 * Bottom-sheet callback that resizes the handle line of the music-play dialog while the sheet is
 * dragged. It reaches the fragment's context through its owning MusicTwoResponseCallback. State
 * changes are not handled.
 */
package com.dallevex.vip.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dallevex.vip.databinding.DialogMusicPlayBinding;
import com.dallevex.vip.utils.UiUtils;

public final class LineWidthSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final DialogMusicPlayBinding binding;
    public final MusicTwoResponseCallback owner;

    public LineWidthSheetCallback(MusicTwoResponseCallback musicTwoResponseCallback, DialogMusicPlayBinding dialogMusicPlayBinding) {
        this.owner = musicTwoResponseCallback;
        this.binding = dialogMusicPlayBinding;
    }

    @Override
    public final void onSlide(@NonNull View bottomSheet, float slideOffset) {
        DialogMusicPlayBinding binding = this.binding;
        // The handle line grows from 40dp (collapsed) to 80dp (expanded) while sliding.
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.line.getLayoutParams();
        // slideOffset is -1 when hidden, 0 when collapsed and 1 when expanded. Offset 0.5 gives
        // (0.5 + 1) * 40 = 60dp, and fully hidden gives 0dp; UiUtils.dpToPx converts the result to
        // pixels.
        layoutParams.width = UiUtils.dpToPx(owner.owner.this$0.context, (slideOffset + 1.0f) * 40.0f);
        binding.line.setLayoutParams(layoutParams);
    }

    /**
     * Left empty, so the line width depends only on the slide offset.
     */
    @Override
    public final void onStateChanged(@NonNull View bottomSheet, int newState) {
    }
}
