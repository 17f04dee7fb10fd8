/*
 * Animates the search view's root clip, keeping the clip rectangle fixed at startBounds while the
 * corner radius moves from startCornerRadius to endCornerRadius with the animation's fraction.
 */
package com.google.android.material.search;

import android.animation.ValueAnimator;
import android.graphics.Rect;

import com.google.android.material.animation.AnimationUtils;

public final class ClipBoundsUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SearchViewTransition transition;
    public final float startCornerRadius;
    public final float endCornerRadius;
    public final Rect startBounds;

    public ClipBoundsUpdateListener(SearchViewTransition searchViewTransition, float startCornerRadius,
            float endCornerRadius, Rect startBounds) {
        this.transition = searchViewTransition;
        this.startCornerRadius = startCornerRadius;
        this.endCornerRadius = endCornerRadius;
        this.startBounds = startBounds;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float fraction = animation.getAnimatedFraction();
        // lerp gives start + (end - start) * fraction; for radii 24 and 0 at fraction 0.25 the
        // radius is 18.
        this.transition.rootView.updateClipBoundsAndCornerRadius(startBounds, AnimationUtils.lerp(startCornerRadius, endCornerRadius, fraction));
    }
}
