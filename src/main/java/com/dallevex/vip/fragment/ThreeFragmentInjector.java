package com.dallevex.vip.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(u639u643ufeedufed9.u628ufe99u630u646_2.class)
@GeneratedEntryPoint
public interface ThreeFragmentInjector {
	/**
	 * Hilt entry point through which ThreeFragment receives its injected fields.
	 */
	void inject(ThreeFragment threeFragment);
}
