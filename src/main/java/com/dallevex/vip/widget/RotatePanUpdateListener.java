package com.dallevex.vip.widget;

import android.animation.ValueAnimator;

/** Turns the disc to each angle of the spin animation. */
public final class RotatePanUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final RotatePan pan;

    public RotatePanUpdateListener(RotatePan pan) {
        this.pan = pan;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        pan.setRotate((Integer) animation.getAnimatedValue());
    }
}
