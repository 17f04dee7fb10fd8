package com.dallevex.vip.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Empty entry point installed into di.ResponseConverter; it declares no methods.
 */
@InstallIn({di.ResponseConverter.class})
@GeneratedEntryPoint
public interface HiltInstallEntryPoint {
}
