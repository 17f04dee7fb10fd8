/*
 * Displays one text taken from the starting intent. The back button closes the screen.
 */
package com.dallevex.vip.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityDebugBinding;
import com.google.android.material.internal.ViewUtils;

import config.ToolKeys;
import constants.ExtraKeys;

/**
 * Shows the error (or debug target) it is given: the start's error message, or the target of a
 * home entry that has no screen.
 */
public class DebugActivity extends BaseActivity<ActivityDebugBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        Intent intent = getIntent();
        String message = intent.getStringExtra(ExtraKeys.ERROR_MESSAGE.name());
        // The order of the checks sets the priority: an error message wins over the debug extra,
        // which wins over the target extra. If none of them is set, the view is given null.
        if (message == null) {
            message = intent.getStringExtra(ToolKeys.DEBUG.name());
        }
        if (message == null) {
            message = intent.getStringExtra(ToolKeys.target.name());
        }
        binding.message.setText(message);
        binding.back.setOnClickListener(new DebugClickListener());
    }

    /**
     * Finishes whichever activity owns the view. The cast fails if the view's context is not
     * itself an Activity.
     */
    public static void handleClick(View view) {
        ((Activity) view.getContext()).finish();
    }

    public static void onViewClick(DebugActivity activity, View view) {
        activity.finish();
    }

    /**
     * Adds the system-bar top and bottom insets to the view's initial padding and keeps start and
     * end unchanged. For example, an initial top of 16 with a 24-pixel status bar gives 40.
     */
    public static WindowInsetsCompat applyWindowInsets(DebugActivity activity, View view, WindowInsetsCompat insets,
                                                       ViewUtils.RelativePadding initialPadding) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(initialPadding.start, initialPadding.top + bars.top, initialPadding.end,
                initialPadding.bottom + bars.bottom);
        return insets;
    }
}
