/*
 * Listens to the search bar's collapse animation: when it starts the bar's on-load animation is
 * stopped, and when it ends the bar is shown again and the transition's collapseRunning flag
 * cleared.
 */
package com.google.android.material.search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ShowBarListener extends AnimatorListenerAdapter {
    public final SearchBarTransition transition;
    public final SearchBar bar;

    public ShowBarListener(SearchBarTransition searchBarTransition, SearchBar searchBar) {
        this.transition = searchBarTransition;
        this.bar = searchBar;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.bar.stopOnLoadAnimation();
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // collapseRunning is cleared only after the bar is shown again.
        this.bar.setVisibility(View.VISIBLE);
        this.transition.collapseRunning = false;
    }
}
