package com.google.android.material.search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Marks a search bar expand as running from its start (HideBarListener clears it at the end).
 */
public final class ExpandSetListener extends AnimatorListenerAdapter {
    public final SearchBarTransition transition;

    public ExpandSetListener(SearchBarTransition transition) {
        this.transition = transition;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.transition.expandRunning = true;
    }
}
