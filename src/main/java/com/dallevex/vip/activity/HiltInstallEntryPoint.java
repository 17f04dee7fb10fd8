/*
 * Empty entry-point interface that Hilt installs into the application-wide singleton component.
 */
package com.dallevex.vip.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({dagger.hilt.components.SingletonComponent.class})
@GeneratedEntryPoint
public interface HiltInstallEntryPoint {
}
