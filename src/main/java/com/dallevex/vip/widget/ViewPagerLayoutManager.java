/*
 * A linear layout manager that attaches a PagerSnapHelper to its RecyclerView and turns scroll and
 * child attach events into ViewPagerListener calls. onInitComplete fires when a child attaches
 * while only one child is laid out, and onPageSelected fires when scrolling goes idle with a
 * single child on screen. onPageRelease fires as each child detaches. mDrift keeps the last scroll
 * delta, so a detach can tell which way the list was moving.
 */
package com.dallevex.vip.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager that snaps one full item at a time and reports page changes.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {

    private final PagerSnapHelper mPagerSnapHelper = new PagerSnapHelper();
    private ViewPagerListener mOnViewPagerListener;
    private RecyclerView mRecyclerView;
    private int mDrift;

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // The snap helper and the child listener are bound here, to the RecyclerView this manager
        // is attached to.
        mPagerSnapHelper.attachToRecyclerView(view);
        mRecyclerView = view;
        mRecyclerView.addOnChildAttachStateChangeListener(this);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            View viewIdle = mPagerSnapHelper.findSnapView(this);
            if (viewIdle == null) {
                return;
            }
            int positionIdle = getPosition(viewIdle);
            // Exactly one child means the page has fully settled. isBottom is true for the last
            // item: with 10 items, position 9.
            if (mOnViewPagerListener != null && getChildCount() == 1) {
                mOnViewPagerListener.onPageSelected(positionIdle, positionIdle == getItemCount() - 1);
            }
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The last delta is kept, and its sign is read later in onChildViewDetachedFromWindow.
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDrift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    public void setOnViewPagerListener(ViewPagerListener listener) {
        mOnViewPagerListener = listener;
    }

    @Override
    public void onChildViewAttachedToWindow(@NonNull View view) {
        // This also fires whenever the count drops back to one as a child attaches.
        if (mOnViewPagerListener != null && getChildCount() == 1) {
            mOnViewPagerListener.onInitComplete();
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(@NonNull View view) {
        if (mOnViewPagerListener == null) {
            return;
        }
        // A delta of zero counts as a move forward, so a detach with no prior scroll reports
        // isNext true.
        if (mDrift >= 0) {
            mOnViewPagerListener.onPageRelease(true, getPosition(view));
        } else {
            mOnViewPagerListener.onPageRelease(false, getPosition(view));
        }
    }
}
