/*
 * Supplies ViewPager2 with pages from a fixed list of fragments. The page count is the list size,
 * and each position maps to the fragment at the same index.
 */
package com.dallevex.vip.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/* ViewPager2 的页面适配器: 按顺序给出页面 Fragment */
public class ViewPager2Adapter extends FragmentStateAdapter {

    private final List<Fragment> fragments;

    public ViewPager2Adapter(@NonNull FragmentActivity activity, List<Fragment> fragments) {
        super(activity);
        this.fragments = fragments;
    }

    @NonNull @Override public Fragment createFragment(int position) {
        // Returns the instance stored in the list rather than building a new one, so the list must
        // hold one fragment per page.
        return fragments.get(position);
    }

    @Override public int getItemCount() {
        return fragments.size();
    }
}
