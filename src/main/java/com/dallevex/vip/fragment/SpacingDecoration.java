/*
 * Splits a fixed gap between neighbouring grid cells according to each cell's column, and adds the
 * gap above every row after the first.
 */
package com.dallevex.vip.fragment;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/* 网格间距: 每行 spanCount 格, 格与格之间留同样的空 */
public class SpacingDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int spacing = 12;

    public SpacingDecoration(int spanCount) {
        // Clamped to at least 1, so the modulo and the divisions below never divide by zero.
        this.spanCount = Math.max(1, spanCount);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // With spanCount 3: column 0 gets left 0 and right 8, column 1 gets 4 and 4, column 2 gets
        // 8 and 0, so each inner gap totals 12.
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        if (position >= spanCount) {
            outRect.top = spacing;
        }
    }
}
