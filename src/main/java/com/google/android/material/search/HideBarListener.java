/*
 * Listens to the search bar's expand animation: when it starts the bar becomes invisible, and when
 * it ends the transition's expandRunning flag is cleared.
 */
package com.google.android.material.search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class HideBarListener extends AnimatorListenerAdapter {
    public final SearchBarTransition transition;
    public final SearchBar bar;

    public HideBarListener(SearchBarTransition searchBarTransition, SearchBar searchBar) {
        this.transition = searchBarTransition;
        this.bar = searchBar;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // The bar keeps its layout space while hidden.
        this.bar.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // A cancelled Animator also calls onAnimationEnd, so the flag is cleared whether the
        // expand finishes or is cancelled.
        this.transition.expandRunning = false;
    }
}
