/*
 * Listens for the end of an animation and iterates the transition's barListeners list of
 * SearchBar.OnLoadAnimationCallback entries.
 */
package com.google.android.material.search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.Iterator;

public final class SearchTransitionEndListener extends AnimatorListenerAdapter {
    public final SearchBarTransition transition;

    public SearchTransitionEndListener(SearchBarTransition searchBarTransition) {
        this.transition = searchBarTransition;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The list is read from the transition when the animation ends, so callbacks added while
        // it ran are included.
        Iterator<SearchBar.OnLoadAnimationCallback> it = this.transition.barListeners.iterator();
        while (it.hasNext()) {
            it.next();
        }
    }
}
