/*
 * Hilt entry point in the fragment component that injects dependencies into a ThreeFragment
 * through inject.
 */
package com.dallevex.vip.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@GeneratedEntryPoint
public interface ThreeFragmentInjector {
	void inject(ThreeFragment threeFragment);
}
