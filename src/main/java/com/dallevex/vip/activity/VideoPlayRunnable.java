/*
 * Starts playback of a resolved video URL in the list row at position. It stores the URL in that
 * row's map and attaches the row's overlay to the shared controller. It then moves the shared
 * video view into the row's container, starts it and records the position as current.
 */
package com.dallevex.vip.activity;

import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import com.dallevex.vip.adapter.BeautyVideoAdapter;
import com.dallevex.vip.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;

import xyz.doikki.videoplayer.controller.BaseVideoController;

public final class VideoPlayRunnable implements Runnable {
	public final BeautyVideoActivity$4 owner;
	public final int position;
	public final String url;
	public final BeautyVideoAdapter.VideoHolder holder;

	public VideoPlayRunnable(BeautyVideoActivity$4 owner, int position, String url, BeautyVideoAdapter.VideoHolder holder) {
		this.owner = owner;
		this.position = position;
		this.url = url;
		this.holder = holder;
	}

	@Override
	public void run() {
		BeautyVideoActivity activity = owner.activity;
		ArrayList list = BeautyVideoActivity.getListmap(activity);
		HashMap map = (HashMap) list.get(position);
		map.put(BeautyVideoActivity$4.stringDecrypt("3a637a"), url);
		BaseVideoController controller = BeautyVideoActivity.getController(activity);
		controller.addControlComponent(holder.mTikTokView, true);
		holder.title.setText("");
		BeautyVideoActivity.getVideoView(activity).setUrl(url);
		View view = BeautyVideoActivity.getVideoView(activity);
		AlertDialog dialog = UiUtils.loadingDialog;
		// 先把播放器从原来的父布局中移除
		if (view != null) {
			ViewParent parent = view.getParent();
			if (parent instanceof FrameLayout) {
				((FrameLayout) parent).removeView(view);
			}
		}
		// A view can have only one parent, so addView throws IllegalStateException if the removal
		// above did not detach it. Index 0 puts the player beneath the container's other children.
		holder.mPlayerContainer.addView(BeautyVideoActivity.getVideoView(activity), 0);
		BeautyVideoActivity.getVideoView(activity).start();
		BeautyVideoActivity.setCurPos(activity, position);
	}
}
