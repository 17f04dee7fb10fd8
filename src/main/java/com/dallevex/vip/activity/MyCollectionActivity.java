/*
 * Screen of the user's saved items: two pages in a ViewPager2 with tabs, the first a
 * CollectionSoftwareFragment and the second a HomeThreeFragment, plus a toolbar back button and a
 * button that leads to DownActivity. initActivity builds the pages and their tab titles once, and
 * the two static click handlers hold what those buttons do.
 */
package com.dallevex.vip.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.material.tabs.TabLayoutMediator;
import com.dallevex.vip.adapter.ViewPager2Adapter;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityMyCollectionBinding;
import com.dallevex.vip.fragment.CollectionSoftwareFragment;
import com.dallevex.vip.fragment.HomeThreeFragment;

import java.util.ArrayList;

/* 我的收藏: 收藏的应用 (CollectionSoftwareFragment) 和收藏的工具 (HomeThreeFragment) 两页 */
public class MyCollectionActivity extends BaseActivity<ActivityMyCollectionBinding> {

    /** Preference key of the favourite tools (HomeTwoAdapter adds, HomeThreeFragment shows). */
    public enum CollectionKey { ﻝجﻭق }

    /** Preference key of the favourite apps (AppDetailsActivity adds, CollectionSoftwareFragment shows). */
    public enum CollectionKind { ﺙلﺩج }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        binding.toolbar.setNavigationOnClickListener(new ClickDispatcher(this, 5));
        binding.down.setOnClickListener(new ViewClickDispatcher(this, 3));
        // The fragment order must match the titles array: the mediator labels tab n with
        // titles[n], so index 0 is the apps page and index 1 the tools page.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new CollectionSoftwareFragment());
        fragments.add(new HomeThreeFragment());
        binding.viewpager.setAdapter(new ViewPager2Adapter(this, fragments));
        String[] titles = {getString(R.string.collection_tab_apps), getString(R.string.collection_tab_tools)};
        // The adapter is set before attach, because TabLayoutMediator needs the ViewPager2 to have
        // an adapter when it attaches.
        new TabLayoutMediator(binding.tabs, binding.viewpager, (tab, position) -> tab.setText(titles[position])).attach();
    }

    public static void handleClick(MyCollectionActivity activity, View view) {
        activity.onBackPressed();
    }

    public static void handleViewClick(MyCollectionActivity activity, View view) {
        activity.startActivity(new Intent(activity, DownActivity.class));
    }
}
