/*
 * Click listener for three dialogs, chosen by selector. 0 closes an alert dialog and requests
 * storage permission with a download consumer; 1 passes the draw screen's pen-size dialog and
 * seek-bar binding to its handler; any other value passes the music edit sheet's binding and
 * bottom sheet to its handler. The three Object fields hold different types in each branch, so the
 * constructor arguments must match the chosen selector.
 */
package com.dallevex.vip.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dallevex.vip.databinding.DialogSeekbarBinding;
import com.dallevex.vip.databinding.DialogSheetEditBinding;
import com.dallevex.vip.music.activity.MusicActivity;
import com.dallevex.vip.utils.StoragePaths;

import java.util.HashMap;

/**
 * 按 selector 分派到各个对话框点击处理的 {@link View.OnClickListener}。
 */
public final class DialogClickListener5 implements View.OnClickListener {
	public final int selector;
	public final Object target;
	public final Object arg;
	public final Object extra;

	public DialogClickListener5(Object target, Object arg, Object extra, int selector) {
		this.selector = selector;
		this.target = target;
		this.arg = arg;
		this.extra = extra;
	}

	@Override
	public final void onClick(View view) {
		switch (selector) {
			case 0:
				{
					AvatarDetailsActivity$1 owner = (AvatarDetailsActivity$1) target;
					owner.getClass();
					((AlertDialog) arg).dismiss();
					// The consumer takes the owner and the map, and permission is requested
					// against the owner's enclosing activity.
					DownloadConsumer consumer = new DownloadConsumer(owner, (HashMap) extra, 0);
					StoragePaths.requestStoragePermission(owner.this$0, consumer);
				}
				return;
			case 1: // v -> DrawActivity.applyPenSize(this, dialog, binding, v)
				{
					// Here the extra field holds the seek-bar binding and the arg field holds the
					// dialog.
					DialogSeekbarBinding binding = (DialogSeekbarBinding) extra;
					DrawActivity.applyPenSize((DrawActivity) target, (AlertDialog) arg, binding, view);
				}
				return;
			default: // v -> MusicActivity.onEditSheetClick(this, binding, sheet, v)
				{
					DialogSheetEditBinding binding = (DialogSheetEditBinding) arg;
					BottomSheetDialog dialog = (BottomSheetDialog) extra;
					MusicActivity.onEditSheetClick((MusicActivity) target, binding, dialog, view);
				}
				return;
		}
	}
}
