/*
 * Forwards every click it receives to DebugActivity.handleClick, passing the clicked view
 * unchanged.
 */
package com.dallevex.vip.activity;

import android.view.View;

public final class DebugClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DebugActivity.handleClick(view);
    }
}
