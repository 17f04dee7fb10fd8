/*
 * Chains two animations: when the watched animation ends, the given view is removed from layout
 * and only then is the stored AnimatorSet started.
 */
package com.google.android.material.search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;

public final class HideViewThenStartListener extends AnimatorListenerAdapter {
    public final View view;
    public final AnimatorSet set;

    public HideViewThenStartListener(View view, AnimatorSet animatorSet) {
        this.view = view;
        this.set = animatorSet;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.view.setVisibility(View.GONE);
        this.set.start();
    }
}
