/*
 * Makes the grid item at position 0 span three columns, and every other item span one column.
 */
package com.dallevex.vip.music.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 第一项占三个跨度，其余各占一个
 *
 */

public final class FirstRowSpanLookup extends GridLayoutManager.SpanSizeLookup {

    @Override
    public int getSpanSize(int position) {
        if (position == 0) {
            return 3;
        } else {
            return 1;
        }
    }

}
