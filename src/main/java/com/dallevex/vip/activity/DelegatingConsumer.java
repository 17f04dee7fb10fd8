/*
 * Forwards a pull-to-refresh to one of two static handlers, picked by kind. Kind 0 passes the
 * target as SgameImageActivity with a String argument. Any other kind passes a HlxSqAppFragment
 * with its binding. The RefreshLayout is passed through unchanged.
 */
package com.dallevex.vip.activity;

import com.dallevex.vip.databinding.FragmentMusicTwoBinding;
import com.dallevex.vip.fragment.HlxSqAppFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class DelegatingConsumer implements OnRefreshListener {
	public final int kind;
	public final Object target;
	public final Object argument;

	public DelegatingConsumer(int kind, Object target, Object argument) {
		this.kind = kind;
		this.target = target;
		this.argument = argument;
	}

	@Override
	public void onRefresh(RefreshLayout callback) {
		// Target and argument are untyped, so their classes must match the kind or the casts
		// throw.
		switch (kind) {
			case 0:
				SgameImageActivity.onImageLoaded((SgameImageActivity) target, (String) argument, callback);
				break;
			default:
				HlxSqAppFragment.onRefresh((HlxSqAppFragment) target, (FragmentMusicTwoBinding) argument, callback);
				break;
		}
	}
}
