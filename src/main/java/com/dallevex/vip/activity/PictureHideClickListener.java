package com.dallevex.vip.activity;

import android.view.View;

/** @noinspection ALL */
public final class PictureHideClickListener implements View.OnClickListener {
    /**
     * Attaching this listener makes the view clickable with no visible action.
     */
    @Override
    public final void onClick(View view) {
        // Only reads the field; the value is not used.
        int status = PictureHideActivity$1.status;
    }
}
