/*
 * Asks a staggered grid's layout manager to drop its item-to-span assignments on every scroll
 * state change, so the next layout pass can place items into columns afresh.
 */
package com.dallevex.vip.activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public final class StaggeredScrollListener extends RecyclerView.OnScrollListener {

    public final StaggeredGridLayoutManager layoutManager;

    public StaggeredScrollListener(StaggeredGridLayoutManager staggeredGridLayoutManager) {
        this.layoutManager = staggeredGridLayoutManager;
    }

    @Override
    public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int i) {
        // The superclass call comes first; the invalidation then runs for every scroll state, not
        // only when scrolling stops.
        super.onScrollStateChanged(recyclerView, i);
        this.layoutManager.invalidateSpanAssignments();
    }
}
