/*
 * Tracks the show animation of a search view: when it starts the root view is made visible and the
 * search bar's on-load animation stopped, and when it ends focus and keyboard are requested and
 * the state set to SHOWN.
 */
package com.google.android.material.search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ShowSearchViewListener extends AnimatorListenerAdapter {
    public final SearchViewTransition transition;

    public ShowSearchViewListener(SearchViewTransition searchViewTransition) {
        this.transition = searchViewTransition;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.transition.rootView.setVisibility(View.VISIBLE);
        this.transition.searchBar.stopOnLoadAnimation();
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // In adjust-nothing soft input mode no focus or keyboard is requested, but the state still
        // becomes SHOWN.
        if (!this.transition.searchView.isAdjustNothingSoftInputMode()) {
            this.transition.searchView.requestFocusAndShowKeyboardIfNeeded();
        }
        this.transition.searchView.setTransitionState(SearchView.TransitionState.SHOWN);
    }
}
