package com.google.android.material.search;

import com.google.android.material.internal.ClippableRoundedCornerLayout;

/**
 * The app's own holder of the views a search view show/hide animates (the listeners beside it read
 * them).
 */
public final class SearchViewTransition {
    public final SearchView searchView;
    public final ClippableRoundedCornerLayout rootView;
    public final SearchBar searchBar;

    public SearchViewTransition(SearchView searchView, ClippableRoundedCornerLayout rootView, SearchBar searchBar) {
        this.searchView = searchView;
        this.rootView = rootView;
        this.searchBar = searchBar;
    }
}
