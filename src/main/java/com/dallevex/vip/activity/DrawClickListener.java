/*
 * Forwards each click, with its view, to the drawing screen's static handler.
 */
package com.dallevex.vip.activity;

import android.view.View;

public final class DrawClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        DrawActivity.doNothing(view);
    }
}
