package com.dallevex.vip.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.dallevex.vip.SettingsLoader;
import com.dallevex.vip.databinding.Main2Binding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import config.DataKeys;

/**
 * The home: a pager over the four tabs (home, app store, featured tools, mine) driven by the
 * bottom navigation, under an app bar with the config's title and subtitle.
 */
public class Main2Activity extends HiltBaseActivity3<Main2Binding> {

    /**
     * The tab pages, created by name through the fragment factory. A page whose class is not in the
     * build yet is left out of the pager (it joins with its fragment).
     */
    private static final String[] PAGES = {
            "com.dallevex.vip.fragment.OneFragment",
            "com.dallevex.vip.fragment.TwoFragment",
            "com.dallevex.vip.fragment.ThreeFragment",
            "com.dallevex.vip.fragment.FourFragment"};

    private final List<String> pages = new ArrayList<>();

    @Override
    public void initActivity(Bundle savedInstanceState) {
        for (String page : PAGES) {
            try {
                Class.forName(page, false, getClassLoader());
                pages.add(page);
            } catch (ClassNotFoundException ignored) {
            }
        }
        binding.title.setText(SettingsLoader.getString(DataKeys.TITLE));
        binding.subtitle.setText(SettingsLoader.getString(DataKeys.SUBTITLE));
        binding.viewpager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), pages.get(position));
            }

            @Override
            public int getItemCount() {
                return pages.size();
            }
        });
        binding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                binding.bubbleTabBar.getMenu().getItem(tabOf(position)).setChecked(true);
            }
        });
        binding.bubbleTabBar.setOnItemSelectedListener(item -> onMenuItemSelected(this, item));
    }

    private int tabOf(int position) {
        return Arrays.asList(PAGES).indexOf(pages.get(position));
    }

    /** Bottom navigation: shows the page of the chosen tab. */
    public static boolean onMenuItemSelected(Main2Activity activity, MenuItem menuItem) {
        for (int i = 0; i < activity.binding.bubbleTabBar.getMenu().size(); i++) {
            if (activity.binding.bubbleTabBar.getMenu().getItem(i) == menuItem) {
                int position = activity.pages.indexOf(PAGES[i]);
                if (position >= 0) {
                    activity.binding.viewpager.setCurrentItem(position, false);
                }
                return true;
            }
        }
        return false;
    }
}
