/*
 * Fades a MaterialShapeDrawable background out over an animation by setting its interpolation to
 * one minus the animated fraction: 1 at the start, 0.25 at fraction 0.75 and 0 at the end.
 */
package com.google.android.material.search;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.google.android.material.shape.MaterialShapeDrawable;

public final class ShapeFadeListener implements ValueAnimator.AnimatorUpdateListener {
    public final MaterialShapeDrawable shape;
    public final View view;

    public ShapeFadeListener(View view, MaterialShapeDrawable shape) {
        this.shape = shape;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator value) {
        float interplt = value.getAnimatedFraction();
        shape.setInterpolation(1.0f - interplt);
        // The drawable is set as background on every frame and the view kept fully opaque, so only
        // the shape's interpolation changes what is seen.
        ViewCompat.setBackground(view, shape);
        view.setAlpha(1.0f);
    }
}
