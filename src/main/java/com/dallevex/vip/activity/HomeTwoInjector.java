/*
 * Hilt entry point, installed in the activity component, whose inject method fills the injected
 * fields of a HomeTwoActivity.
 */
package com.dallevex.vip.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface HomeTwoInjector {

    void inject(HomeTwoActivity homeTwoActivity);
}
