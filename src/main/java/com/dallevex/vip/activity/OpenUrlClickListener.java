/*
 * On click, builds an Intent whose action comes from a decoded string and whose data is the
 * provider's URL, then starts it from the owner's activity.
 */
package com.dallevex.vip.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import parser.UrlProvider;

/**
 * 点击后用外部 Intent 打开 {@link UrlProvider} 提供的地址。
 */
public final class OpenUrlClickListener implements View.OnClickListener {
	public final VideoParseCallbackImpl owner;
	public final UrlProvider urlProvider;

	public OpenUrlClickListener(VideoParseCallbackImpl owner, UrlProvider urlProvider) {
		this.owner = owner;
		this.urlProvider = urlProvider;
	}

	@Override
	public final void onClick(View view) {
		UrlProvider provider = this.urlProvider;
		VideoParseCallbackImpl parent = this.owner;
		parent.getClass();
		try {
			Intent intent = new Intent();
			String sss = VideoParseCallbackImpl.decryptString("6b42475b504b40070a4a575c465717024f5a504b4c0d3552415f");
			intent.setAction(sss);
			intent.setData(Uri.parse(provider.getUrl()));
			parent.activity.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
