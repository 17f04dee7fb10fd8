/*
 * Redraws the compass dial when the pointer animation ends, so the last drawn frame shows the
 * final angle.
 */
package com.dallevex.vip.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/* 指针动画结束: 表盘停在目标角度 */
public final class PointerAnimatorListener extends AnimatorListenerAdapter {
    public final CompassServantView view;

    public PointerAnimatorListener(CompassServantView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.invalidate();
    }
}
