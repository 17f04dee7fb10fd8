package com.dallevex.vip.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Ends the disc's turn when the spin animation ends. */
public final class RotatePanAnimListener extends AnimatorListenerAdapter {
    public final RotatePan pan;

    public RotatePanAnimListener(RotatePan pan) {
        this.pan = pan;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        pan.endRotate();
    }
}
