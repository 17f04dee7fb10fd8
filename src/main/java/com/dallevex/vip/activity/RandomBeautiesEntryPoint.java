package com.dallevex.vip.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

import di.ActivityScopeComponent;

/**
 * Hilt entry point that injects RandomBeautiesActivity within ActivityScopeComponent.
 */
@InstallIn({ActivityScopeComponent.class})
@GeneratedEntryPoint
public interface RandomBeautiesEntryPoint {

    void inject(RandomBeautiesActivity activity);
}
