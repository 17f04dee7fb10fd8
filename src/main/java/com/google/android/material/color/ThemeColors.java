/*
 * Resolves a color from a theme attribute and uses the given color resource when the theme does
 * not define that attribute.
 */
package com.google.android.material.color;

import android.content.Context;

import androidx.core.content.ContextCompat;

/* 应用自身的工具类 (放在库包名下): 取主题属性的颜色, 主题没有时用给定的颜色资源 */
public final class ThemeColors {

    public static int getColor(Context context, int colorAttr, int fallbackColorRes) {
        // The fallback resource is resolved first, so it must exist even when the attribute is
        // found.
        return MaterialColors.getColor(context, colorAttr, ContextCompat.getColor(context, fallbackColorRes));
    }
}
