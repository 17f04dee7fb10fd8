package com.google.android.material.search;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Keeps the expanded view transparent while the bar's children fade out.
 */
public final class ExpandedViewUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View expandedView;

    public ExpandedViewUpdateListener(View expandedView) {
        this.expandedView = expandedView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        this.expandedView.setAlpha(0.0f);
    }
}
