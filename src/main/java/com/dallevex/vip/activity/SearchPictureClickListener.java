/*
 * Passes every click straight to SearchPictureActivity.emptyOnClick and holds no state of its own.
 */
package com.dallevex.vip.activity;

import android.view.View;

public final class SearchPictureClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        SearchPictureActivity.emptyOnClick(view);
    }
}
