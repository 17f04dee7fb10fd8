/*
 * Lists every Aria download task and lets the user resume or stop them all. Each of those two
 * buttons calls Aria and then loadTasks. loadTasks builds a fresh DownAdapter from a copy of the
 * current task list, so the list shows the states after the action. A back press, from the toolbar
 * or the system, notifies the adapter before leaving.
 */
package com.dallevex.vip.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.dallevex.vip.adapter.DownAdapter;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityDownBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/* 下载管理: Aria 的全部下载任务, 可全部开始 / 全部暂停 */
public class DownActivity extends BaseActivity<ActivityDownBinding> {
    /**
     * Replaced on each reload; it stays null until the first loadTasks.
     */
    private DownAdapter adapter;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        binding.toolbar.setNavigationOnClickListener(new ClickRouter(this, 0));
        binding.start.setOnClickListener(new MultiViewClickListener(this, 1));
        binding.stop.setOnClickListener(new FeatureClickListener(this, 3));
        loadTasks();
    }

    private void loadTasks() {
        List<AbsEntity> tasks = Aria.download(this).getTotalTaskList();
        // A null task list becomes an empty list. Otherwise the list is copied, so the adapter
        // does not hold the list Aria returned.
        adapter = new DownAdapter(tasks == null ? new ArrayList<>() : new ArrayList<>(tasks));
        binding.rv.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        // The null check covers a back press that arrives before initActivity has built the
        // adapter.
        if (adapter != null) adapter.setBackPressed();
        super.onBackPressed();
    }

    public static void handleClick(DownActivity activity, View view) {
        activity.onBackPressed();
    }

    public static void onDownloadClick(DownActivity activity, View view) {
        Aria.download(activity).resumeAllTask();
        activity.loadTasks();
    }

    public static void onViewClick(DownActivity activity, View view) {
        Aria.download(activity).stopAllTask();
        activity.loadTasks();
    }

    public static void handleItemClick(DownActivity activity, String[] urls, View view, HashMap<String, String> map, int position) {
        // Opens the URL at position with whatever app handles ACTION_VIEW. Position must be within
        // urls, and Android throws ActivityNotFoundException if no app can handle the URL.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urls[position])));
    }
}
