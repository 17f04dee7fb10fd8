package com.dallevex.vip.widget;

import android.animation.ValueAnimator;

/** Moves the compass pointer to each angle of its animation. */
public final class PointerUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CompassServantView view;

    public PointerUpdateListener(CompassServantView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.pointerAngle = (Float) animation.getAnimatedValue();
        view.invalidate();
    }
}
