/*
 * Feeds each frame of a ValueAnimator into one of two targets, chosen by an integer type fixed at
 * construction. Type 0 clips a ClippableRoundedCornerLayout to its full width and height with the
 * animated value as corner radius. Any other type sets a DrawerArrowDrawable's progress. The
 * target is held as Object and cast on each frame, so a type that does not match its target throws
 * ClassCastException.
 */
package com.google.android.material.motion;

import android.animation.ValueAnimator;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

import com.google.android.material.internal.ClippableRoundedCornerLayout;

public final class MotionUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final Object target;

    public MotionUpdateListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator value) {
        switch (type) {
            case 0:
                ClippableRoundedCornerLayout layout = (ClippableRoundedCornerLayout) this.target;
                layout.updateClipBoundsAndCornerRadius(0, 0, layout.getWidth(), layout.getHeight(), (Float) value.getAnimatedValue());
                return;
            default:
                // The animator must produce Float values, since the animated value is cast to
                // Float before unboxing.
                float parseFloat = (float) ((Float) value.getAnimatedValue()).floatValue();
                ((DrawerArrowDrawable) this.target).setProgress(parseFloat);
                return;
        }
    }
}
