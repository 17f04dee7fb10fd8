/*
 * Makes a staggered grid drop its cached item-to-column assignments whenever the attached list's
 * scroll state changes, so spans are worked out again on the next layout pass.
 */
package com.dallevex.vip.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public final class InvalidateSpansScrollListener extends RecyclerView.OnScrollListener {

      public final StaggeredGridLayoutManager layoutManager;

      public InvalidateSpansScrollListener(StaggeredGridLayoutManager layoutManager) {
            this.layoutManager = layoutManager;
      }

      @Override
      public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Runs after the superclass call on every state change, including the change to idle
            // when scrolling stops.
            layoutManager.invalidateSpanAssignments();
      }
}
