/*
 * One callback object whose meaning depends on the interface it is used through. As an item-click
 * listener, it selects a row in a MusicAdapter and asks the music search activity to play that
 * song. As a load-more listener, it forwards to HlxSqAppFragment, and as a refresh listener, to
 * AvatarFragment. Both fields are untyped, so each use must pass the host and the adapter or
 * binding that its method casts to.
 */
package com.dallevex.vip.activity;

import android.view.View;

import com.dallevex.vip.adapter.MusicAdapter;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.databinding.FragmentAvatarBinding;
import com.dallevex.vip.databinding.FragmentMusicTwoBinding;
import com.dallevex.vip.fragment.AvatarFragment;
import com.dallevex.vip.fragment.HlxSqAppFragment;

import java.util.HashMap;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class MusicClickHandler implements BaseAdapter.OnItemClickListener, OnRefreshListener, OnLoadMoreListener {
	public final Object host;
	public final Object adapterOrFragment;

	public MusicClickHandler(Object host, Object adapterOrFragment) {
		this.host = host;
		this.adapterOrFragment = adapterOrFragment;
	}

	@Override
	public void onItemClick(View view, int position, Object obj) {
		HashMap map = (HashMap) obj;
		MusicSearchActivity$6 musicOwner = (MusicSearchActivity$6) host;
		((MusicAdapter) adapterOrFragment).setSelection(position);
		// String.valueOf turns a missing key into the text null rather than a null reference, so
		// play always receives two non-null strings.
		String songId = String.valueOf(map.get(MusicSearchActivity$6.decodeString("3e3d")));
		String playUrl = String.valueOf(map.get(MusicSearchActivity$6.decodeString("1a34373839")));
		musicOwner.this$0.play(songId, playUrl);
	}

	@Override
	public void onLoadMore(RefreshLayout callback) {
		HlxSqAppFragment.onLoadMore((HlxSqAppFragment) host, (FragmentMusicTwoBinding) adapterOrFragment, callback);
	}

	@Override
	public void onRefresh(RefreshLayout callback) {
		AvatarFragment.doRefresh((AvatarFragment) host, (FragmentAvatarBinding) adapterOrFragment, callback);
	}
}
