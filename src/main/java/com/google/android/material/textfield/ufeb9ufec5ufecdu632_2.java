package com.google.android.material.textfield;

import android.view.View;

import com.dallevex.vip.fragment.FourFragment;

/* Merged click listener of the "mine" tab; kind 9: the home-icon entry opens HomeIconActivity. */
public final class ufeb9ufec5ufecdu632_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ufeb9ufec5ufecdu632_2(Object target, int kind) {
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
