package com.google.android.material.textfield;

import android.view.View;

import com.dallevex.vip.fragment.FourFragment;

/* Merged click listener of the "mine" tab; kind 9: the home-icon entry opens HomeIconActivity. */
public final class HomeIconClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public HomeIconClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 9:
            default:
                FourFragment.openHomeIcon((FourFragment) target, view);
        }
    }
}
