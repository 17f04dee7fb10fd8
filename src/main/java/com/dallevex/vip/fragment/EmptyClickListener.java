/*
 * Click listener that does nothing when the view is clicked.
 */
package com.dallevex.vip.fragment;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View it) {
    }
}
