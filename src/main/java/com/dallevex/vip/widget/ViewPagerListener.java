package com.dallevex.vip.widget;

/**
 * Page events of {@link ViewPagerLayoutManager}.
 */
public interface ViewPagerListener {

    void onInitComplete();

    void onPageRelease(boolean isNext, int position);

    void onPageSelected(int position, boolean isBottom);
}
