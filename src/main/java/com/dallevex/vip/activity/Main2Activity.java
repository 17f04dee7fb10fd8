package com.dallevex.vip.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.dallevex.vip.SettingsLoader;
import com.dallevex.vip.databinding.Main2Binding;
import com.dallevex.vip.fragment.FourFragment;
import com.dallevex.vip.fragment.OneFragment;
import com.dallevex.vip.fragment.ThreeFragment;
import com.dallevex.vip.fragment.TwoFragment;
import com.dallevex.vip.utils.AppDialogs;

import config.DataKeys;

/**
 * The home: a pager over the four tabs (home, app store, featured tools, mine) driven by the
 * bottom navigation, under an app bar with the config's title and subtitle; on first creation it
 * shows the config's update and notice dialogs.
 */
public class Main2Activity extends HiltBaseActivity3<Main2Binding> {

    /** The tab pages, in the order of the bottom navigation, created through the fragment factory. */
    private static final Class<?>[] PAGES = {OneFragment.class, TwoFragment.class, ThreeFragment.class, FourFragment.class};

    @Override
    public void initActivity(Bundle savedInstanceState) {
        binding.title.setText(SettingsLoader.getString(DataKeys.TITLE));
        binding.subtitle.setText(SettingsLoader.getString(DataKeys.SUBTITLE));
        binding.viewpager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), PAGES[position].getName());
            }

            @Override
            public int getItemCount() {
                return PAGES.length;
            }
        });
        binding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                binding.bubbleTabBar.getMenu().getItem(position).setChecked(true);
            }
        });
        binding.bubbleTabBar.setOnItemSelectedListener(item -> onMenuItemSelected(this, item));
        if (savedInstanceState == null) {
            AppDialogs.showUpdateDialog(this);
            AppDialogs.showNotifyDialog(this);
        }
    }

    /** Bottom navigation: shows the page of the chosen tab. */
    public static boolean onMenuItemSelected(Main2Activity activity, MenuItem menuItem) {
        for (int i = 0; i < activity.binding.bubbleTabBar.getMenu().size(); i++) {
            if (activity.binding.bubbleTabBar.getMenu().getItem(i) == menuItem) {
                activity.binding.viewpager.setCurrentItem(i, false);
                return true;
            }
        }
        return false;
    }
}
