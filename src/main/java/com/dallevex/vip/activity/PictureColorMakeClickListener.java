/*
 * Forwards each click to PictureColorMakeActivity.onViewClick; the listener holds no state.
 */
package com.dallevex.vip.activity;

import android.view.View;

public final class PictureColorMakeClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        PictureColorMakeActivity.onViewClick(v);
    }
}
