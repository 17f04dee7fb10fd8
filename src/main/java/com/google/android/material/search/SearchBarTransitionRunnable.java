/*
 * Builds and starts the search bar's expand animation: a 75 ms linear fade of the bar's children,
 * followed by a 300 ms expand of the bar into the given view. The transition supplies the
 * listeners to attach and receives the started set as currentAnimator. With instant true the whole
 * set runs with zero duration.
 */
package com.google.android.material.search;

import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.MultiViewUpdateListener;
import com.google.android.material.internal.ViewUtils;

import java.util.Iterator;
import java.util.List;

public final class SearchBarTransitionRunnable implements Runnable {
    public final SearchBar bar;
    public final boolean instant;
    public final AppBarLayout layout;
    public final View view;
    public final SearchBarTransition transition;

    public SearchBarTransitionRunnable(SearchBarTransition searchBarTransition, SearchBar searchBar, View view, AppBarLayout appBarLayout, boolean z) {
        this.transition = searchBarTransition;
        this.bar = searchBar;
        this.view = view;
        this.layout = appBarLayout;
        this.instant = z;
    }

    @Override
    public final void run() {
        SearchBarTransition searchBarTransition = this.transition;
        SearchBar searchBar = this.bar;
        View view2 = this.view;
        AppBarLayout appBarLayout = this.layout;
        boolean z = this.instant;
        AnimatorSet animatorSet = new AnimatorSet();
        // The center view is removed from the faded children, so it keeps its alpha while the rest
        // fade from 1 to 0.
        List<View> children = ViewUtils.getChildren(searchBar);
        if (searchBar.getCenterView() != null) {
            children.remove(searchBar.getCenterView());
        }
        ValueAnimator fadeAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        fadeAnimator.addUpdateListener(MultiViewUpdateListener.alphaListener(children));
        // The same fade value also drives the expanded view through ExpandedViewUpdateListener.
        fadeAnimator.addUpdateListener(new ExpandedViewUpdateListener(view2));
        fadeAnimator.setDuration(75L);
        fadeAnimator.setInterpolator(AnimationUtils.LINEAR_INTERPOLATOR);
        // playSequentially makes the expand wait for the fade; HideBarListener is attached through
        // the expand helper, so the bar is hidden by that animation rather than by the fade.
        animatorSet.playSequentially(fadeAnimator,
                SearchBarTransition.createExpandCollapseHelper(searchBar, view2, appBarLayout).setDuration(300L)
                .addListener(new HideBarListener(searchBarTransition, searchBar)).getExpandAnimator());
        animatorSet.addListener(new ExpandSetListener(searchBarTransition));
        // Every listener registered on the transition is added after ExpandSetListener, so it is
        // called after ExpandSetListener for each event.
        Iterator<AnimatorListenerAdapter> it = searchBarTransition.animatorListeners.iterator();
        while (it.hasNext()) {
            animatorSet.addListener(it.next());
        }
        if (z) {
            // setDuration on an AnimatorSet applies to each child, so 0 here also replaces the 75
            // and 300 ms steps.
            animatorSet.setDuration(0L);
        }
        animatorSet.start();
        // Stored only after start, so currentAnimator always refers to a set that has already been
        // started.
        searchBarTransition.currentAnimator = animatorSet;
    }
}
