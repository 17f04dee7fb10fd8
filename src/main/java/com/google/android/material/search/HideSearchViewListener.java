/*
 * Tracks the hide animation of a search view: its state becomes HIDING when the animation starts
 * and HIDDEN when it ends, with the root view set to GONE just before the final state.
 */
package com.google.android.material.search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class HideSearchViewListener extends AnimatorListenerAdapter {
    public final SearchViewTransition transition;

    public HideSearchViewListener(SearchViewTransition searchViewTransition) {
        this.transition = searchViewTransition;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.transition.searchView.setTransitionState(SearchView.TransitionState.HIDING);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        SearchViewTransition searchViewTransition = this.transition;
        // The root view drops out of layout before the state reports HIDDEN.
        searchViewTransition.rootView.setVisibility(View.GONE);
        // In adjust-nothing soft input mode focus and keyboard are left as they are; otherwise
        // focus is cleared and the keyboard hidden before the state is set to HIDDEN.
        if (!searchViewTransition.searchView.isAdjustNothingSoftInputMode()) {
            searchViewTransition.searchView.clearFocusAndHideKeyboard();
        }
        searchViewTransition.searchView.setTransitionState(SearchView.TransitionState.HIDDEN);
    }
}
