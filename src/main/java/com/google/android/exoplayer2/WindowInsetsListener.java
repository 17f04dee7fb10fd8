/*
 * Forwards window-inset callbacks to a static helper of LuckyWheelActivity, passing the stored
 * target with the view, the insets and the initial padding, and returns whatever insets that
 * helper returns.
 */
package com.google.android.exoplayer2;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.dallevex.vip.activity.LuckyWheelActivity;
import com.google.android.material.internal.ViewUtils;

/* 应用自身的监听 (放在库包名下, 非 ExoPlayer 的类): kind 4 为 LuckyWheelActivity 的悬浮按钮留出系统栏 */
@SuppressLint("RestrictedApi")
public final class WindowInsetsListener implements ViewUtils.OnApplyWindowInsetsListener {
    public final Object target;
    public final int kind;

    public WindowInsetsListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        // The target must be a LuckyWheelActivity, or this throws ClassCastException the first
        // time insets are applied.
        return LuckyWheelActivity.dispatchApplyInsets((LuckyWheelActivity) target, view, insets, initialPadding);
    }
}
