/*
 * Carries an activity, a text and a selector so that one Runnable type can hand the text to one of
 * three activity helpers. run() picks the helper from the selector and casts the stored activity
 * to that helper's type.
 */
package com.dallevex.vip.activity;

import com.dallevex.vip.base.BaseActivity;

/**
 * 按 selector 把文本交给对应 Activity 处理的 {@link Runnable}。
 */
public final class ActivityActionRunnable2 implements Runnable {
	public final int selector;
	public final BaseActivity activity;
	public final String text;

	public ActivityActionRunnable2(BaseActivity activity, String text, int selector) {
		this.selector = selector;
		this.activity = activity;
		this.text = text;
	}

	@Override
	public final void run() {
		switch (selector) {
			case 0:
				FolderCleanActivity.accessAppendLog((FolderCleanActivity) activity, (String) text);
				return;
			case 1:
				PictureWaterActivity.showMessage((PictureWaterActivity) activity, (String) text);
				return;
			// Every selector other than 0 and 1 ends up here, so the activity must then be a
			// ShortVideoTestActivity or the cast throws ClassCastException.
			default:
				ShortVideoTestActivity.requestVideoParse((ShortVideoTestActivity) activity, (String) text);
				return;
		}
	}
}
