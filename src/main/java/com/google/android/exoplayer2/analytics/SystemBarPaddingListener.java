/*
 * Pads the view so its content clears the system bars, adds a fixed dp amount on top, and returns
 * the insets unconsumed.
 */
package com.google.android.exoplayer2.analytics;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;

/* 应用自身的监听 (放在库包名下): 按系统栏高度加上给定 dp 的内边距 */
@SuppressLint("RestrictedApi")
public final class SystemBarPaddingListener implements ViewUtils.OnApplyWindowInsetsListener {
    public final View view;
    public final int padding;

    public SystemBarPaddingListener(View view, int padding) {
        this.view = view;
        this.padding = padding;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets, ViewUtils.RelativePadding initial) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // The dp value is scaled by screen density and truncated, so 8 dp at density 2.75 gives 22
        // pixels.
        int extra = (int) (padding * v.getResources().getDisplayMetrics().density);
        // Padding is rebuilt from the initial values on every call, so repeated inset passes do
        // not pile up, and start and end keep their original values.
        v.setPaddingRelative(initial.start, initial.top + bars.top + extra, initial.end, initial.bottom + bars.bottom);
        return insets;
    }
}
