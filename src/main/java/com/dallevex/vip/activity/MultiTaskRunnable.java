/*
 * Runnable for three tasks, chosen by selector. 0 shows a result string on the colour-make screen;
 * 1 starts an asynchronous HTTP request built from the text; any other value sets a bitmap as the
 * thumbnail on a list-item binding.
 */
package com.dallevex.vip.activity;

import android.graphics.Bitmap;

import com.hjq.permissions.LinkUtils;
import com.dallevex.vip.adapter.ParseAdapter;
import com.dallevex.vip.databinding.ItemSniffVideoBinding;

import http.RequestBuilder;

/**
 * 按 selector 分派执行的 {@link Runnable}。
 */
public final class MultiTaskRunnable implements Runnable {
	public final int selector;
	public final Object target;
	public final Object arg;

	public MultiTaskRunnable(int selector, Object target, Object arg) {
		this.selector = selector;
		this.target = target;
		this.arg = arg;
	}

	@Override
	public final void run() {
		switch (selector) {
			case 0: // () -> PictureColorMakeActivity.showResult(activity, text)
				PictureColorMakeActivity.showResult((PictureColorMakeActivity) target, (String) arg);
				return;
			case 1:
				{
					ExpressActivity$5 owner = (ExpressActivity$5) target;
					owner.getClass();
					RequestBuilder builder = new RequestBuilder();
					String prefix = ExpressActivity$5.decryptText("03475b5f");
					String toRemove = ExpressActivity$5.decryptText("37");
					String text = (String) arg;
					// The URL is the prefix plus the text with every occurrence of the second
					// string removed, then reduced by LinkUtils.firstLink.
					builder.url = LinkUtils.firstLink(prefix + text.replace(toRemove, ""));
					// The callback receives the original text, not the cleaned URL.
					builder.build().enqueue(new ShortVideoParseCallback(owner, text));
				}
				return;
			default: // () -> ParseAdapter.setThumbnail(binding, bitmap)
				ParseAdapter.setThumbnail((ItemSniffVideoBinding) target, (Bitmap) arg);
				return;
		}
	}
}
