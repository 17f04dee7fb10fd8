/*
 * A Hilt entry point installed in the activity component, through which RandomBeautiesActivity
 * receives its injections.
 */
package com.dallevex.vip.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface RandomBeautiesEntryPoint {

    void inject(RandomBeautiesActivity activity);
}
