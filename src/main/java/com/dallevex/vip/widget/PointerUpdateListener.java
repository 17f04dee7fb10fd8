/*
 * On each frame of the pointer animation, copies the animated angle into the view's pointerAngle
 * and redraws.
 */
package com.dallevex.vip.widget;

import android.animation.ValueAnimator;

/* 指针动画的每一帧: 表盘按动画中的角度重画 */
public final class PointerUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CompassServantView view;

    public PointerUpdateListener(CompassServantView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values, such as from ValueAnimator.ofFloat; other value
        // types fail this cast.
        view.pointerAngle = (float) animation.getAnimatedValue();
        view.invalidate();
    }
}
