package com.dallevex.vip.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** When the pointer animation ends, the pointer's last angle becomes its resting one. */
public final class PointerAnimatorListener extends AnimatorListenerAdapter {
    public final CompassServantView view;

    public PointerAnimatorListener(CompassServantView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.lastAngle = view.pointerAngle;
        view.invalidate();
    }
}
