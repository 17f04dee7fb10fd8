/*
 * Click listener shared by two screens and chosen by selector. 0 hands a list and an image view to
 * the app-details collection handler; any other value dismisses a dialog and requests storage
 * permission with a download consumer.
 */
package com.dallevex.vip.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;

import com.dallevex.vip.utils.StoragePaths;

import java.util.HashMap;
import java.util.List;

/**
 * 按 selector 分派点击处理的 {@link View.OnClickListener}。
 */
public final class AppDetailsClickListener2 implements View.OnClickListener {
	public final int selector;
	public final Object owner;
	public final Object target;
	public final Object extra;

	public AppDetailsClickListener2(Object owner, Object target, Object extra, int selector) {
		this.selector = selector;
		this.owner = owner;
		this.target = target;
		this.extra = extra;
	}

	@Override
	public final void onClick(View view) {
		switch (selector) {
			case 0:
				{
					List list = (List) target;
					AppCompatImageView imageView = (AppCompatImageView) extra;
					AppDetailsActivity.onCollectionClicked((AppDetailsActivity) owner, list, imageView, view);
				}
				return;
			default:
				{
					AtlasParseActivity$2 parent = (AtlasParseActivity$2) owner;
					// getClass() makes a null owner fail here with NullPointerException before the
					// dialog is touched.
					parent.getClass();
					((AlertDialog) target).dismiss();
					// The consumer takes the parent and the map of download data, and the
					// permission request that receives it is made against the parent's outer
					// activity.
					AtlasDownloadConsumer consumer = new AtlasDownloadConsumer(0, parent, (HashMap) extra);
					StoragePaths.requestStoragePermission(parent.outer, consumer);
				}
				return;
		}
	}
}
