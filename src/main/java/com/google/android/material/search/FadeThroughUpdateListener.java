/*
 * Passes each animated value straight to a FadeThroughDrawable's setProgress, so the animator's
 * value range becomes the drawable's progress range.
 */
package com.google.android.material.search;

import android.animation.ValueAnimator;

import com.google.android.material.internal.FadeThroughDrawable;

public final class FadeThroughUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final FadeThroughDrawable fadeThroughDrawable;

    public FadeThroughUpdateListener(FadeThroughDrawable fadeThroughDrawable) {
        this.fadeThroughDrawable = fadeThroughDrawable;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The animator must be a float animator; any other value type fails the cast to Float.
        this.fadeThroughDrawable.setProgress(((Float) animation.getAnimatedValue()).floatValue());
    }
}
