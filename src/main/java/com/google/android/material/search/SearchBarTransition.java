package com.google.android.material.search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.ExpandCollapseAnimationHelper;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The app's own state of a search bar expand/collapse (the listeners beside it read and set it):
 * whether one runs, the running animator set, and the listeners told about it.
 */
public final class SearchBarTransition {
    public final Set<AnimatorListenerAdapter> animatorListeners = new LinkedHashSet<>();
    public final Set<SearchBar.OnLoadAnimationCallback> barListeners = new LinkedHashSet<>();
    public boolean expandRunning;
    public boolean collapseRunning;
    @Nullable
    public Animator currentAnimator;

    /** Expands from the bar to the given view, offset by the app bar's top. */
    public static ExpandCollapseAnimationHelper createExpandCollapseHelper(SearchBar searchBar, View expandedView,
            @Nullable AppBarLayout appBarLayout) {
        return new ExpandCollapseAnimationHelper(searchBar, expandedView)
                .setCollapsedViewOffsetY(appBarLayout != null ? appBarLayout.getTop() : 0);
    }
}
