package com.dallevex.vip.activity;

import android.view.View;

/**
 * All handling lives in PictureClarityActivity.handleClick.
 */
public final class PictureClarityClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PictureClarityActivity.doNothing(view);
    }
}
