/*
 * Click listener shared by bottom-sheet buttons. Mode 0 only dismisses the dialog, and any other
 * mode passes the dialog and the clicked view to MusicActivity.onSheetButtonClick.
 */
package com.dallevex.vip.fragment;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dallevex.vip.music.activity.MusicActivity;

public final class DialogButtonListener implements View.OnClickListener {

    /**
     * Chooses the action; only 0 gets its own case.
     */
    public final int mode;
    public final BottomSheetDialog dialog;

    public DialogButtonListener(BottomSheetDialog dialog, int i) {
        this.mode = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                dialog.dismiss();
                break;
            default:
                MusicActivity.onSheetButtonClick(this.dialog, v);
                break;
        }
    }
}
