/*
 * Builds a translucent left-to-right gradient background from two color resources, and resolves
 * the saved app category from ConfigStore.
 */
package com.dallevex.vip.service.db;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;

import androidx.core.content.ContextCompat;

import app.heabpwenbpd.fmyioubkhdm.R;

import org.jetbrains.annotations.NotNull;

public final class GradientBackgrounds {

    @SuppressLint("ResourceType")
    @NotNull
    public static LayerDrawable createBackground(Context context) {
        Drawable[] layers = new Drawable[]{
                (new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{
                                ContextCompat.getColor(context, R.color.ui2_left_default),
                                ContextCompat.getColor(context, R.color.ui2_right_default)
                        })
                )};
        LayerDrawable layerDrawable = new LayerDrawable(layers);
        // 235 of 255 leaves the layer about 8% transparent.
        layerDrawable.setAlpha(235);
        return layerDrawable;
    }

    public static AppCategories.AppCategory getSavedCategory() {
        String savedKey = config.DataKeys.SAVED_CATEGORY.key;
        // The default key is a String, so getCached serializes it to JSON, decodes it as a String
        // and returns the default key when nothing is saved.
        String savedCategoryKey = (String) ConfigStore.getCached(AppCategories.AppCategory.DEFAULT.key,
                savedKey);

        for (AppCategories.AppCategory category : AppCategories.AppCategory.values()) {
            if (category.key.equals(savedCategoryKey)) {
                return category;
            }
        }

        // A saved key that no enum value has falls back to DEFAULT.
        return AppCategories.AppCategory.DEFAULT;
    }
}
