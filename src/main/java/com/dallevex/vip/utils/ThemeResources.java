package com.dallevex.vip.utils;

import android.content.res.Resources;

import com.google.android.material.shape.EdgeTreatment;

/**
 * The edge the translation panel's shape gets, made from the app's resources: a plain straight edge.
 */
public class ThemeResources extends EdgeTreatment {
    public final Resources resources;

    public ThemeResources(Resources resources) {
        this.resources = resources;
    }
}
