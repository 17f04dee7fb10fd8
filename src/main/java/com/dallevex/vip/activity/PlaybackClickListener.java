/*
 * Click listener that captures no state. Selector 0 calls the avatar-make screen's static click
 * handler; any other value sends skip-to-previous through the shared media controller's transport
 * controls.
 */
package com.dallevex.vip.activity;

import android.view.View;

import com.dallevex.vip.music.notification.MediaControllerHolder;

/**
 * 按 selector 分派的无捕获点击监听。
 */
public final class PlaybackClickListener implements View.OnClickListener {
	public final int selector;

	public PlaybackClickListener(int selector) {
		this.selector = selector;
	}

	@Override
	public final void onClick(View view) {
		switch (selector) {
			case 0:
				AvatarMakeActivity.handleClick(view);
				return;
			default: // 播放上一首
				// Goes through the singleton holder, so it acts on whatever controller the holder
				// has at the time of the click.
				MediaControllerHolder.getInstance().controller
						.getTransportControls().skipToPrevious();
				return;
		}
	}
}
