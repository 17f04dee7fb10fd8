/*
 * Dismisses the bound bottom-sheet dialog when the MediaPlayer reaches the end of playback, so the
 * sheet closes without any user action.
 */
package com.dallevex.vip.fragment;

import android.media.MediaPlayer;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SheetDismissOnCompletion implements MediaPlayer.OnCompletionListener {
    public final BottomSheetDialog dialog;

    public SheetDismissOnCompletion(BottomSheetDialog bottomSheetDialog) {
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        this.dialog.dismiss();
    }
}
