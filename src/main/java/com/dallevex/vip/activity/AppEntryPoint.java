/*
 * Declares an empty Hilt entry point installed in the activity component.
 */
package com.dallevex.vip.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@GeneratedEntryPoint
public interface AppEntryPoint {
}
