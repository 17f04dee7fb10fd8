/*
 * Forwards each click to GameSearchActivity.noOpClick, passing along the clicked view and nothing
 * else.
 */
package com.dallevex.vip.activity;

import android.view.View;

public final class GameSearchClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GameSearchActivity.noOpClick(view);
    }
}
