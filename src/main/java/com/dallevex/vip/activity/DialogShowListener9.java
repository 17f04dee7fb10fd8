/*
 * Once the alert dialog is shown, attaches three listener objects to its positive, negative and
 * neutral buttons. Each listener is built from the same owner, dialog and map.
 */
package com.dallevex.vip.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dallevex.vip.DialogOptionListener;

import java.util.HashMap;

/**
 * 对话框显示后为三个按钮分别设置点击监听。
 */
public final class DialogShowListener9 implements DialogInterface.OnShowListener {
	public final WallpaperSearchActivity$3 owner;
	public final AlertDialog dialog;
	public final HashMap map;

	public DialogShowListener9(WallpaperSearchActivity$3 owner, AlertDialog dialog, HashMap map) {
		this.owner = owner;
		this.dialog = dialog;
		this.map = map;
	}

	@Override
	public final void onShow(DialogInterface dialog) {
		WallpaperSearchActivity$3 parent = this.owner;
		parent.getClass();
		AlertDialog dialog1 = this.dialog;
		// -1, -2 and -3 are the DialogInterface ids for the positive, negative and neutral
		// buttons. The buttons are fetched in onShow because AlertDialog creates them only when it
		// is shown.
		View positiveButton = dialog1.getButton(-1);
		View negativeButton = dialog1.getButton(-2);
		View neutralButton = dialog1.getButton(-3);
		HashMap map1 = this.map;
		// A listener set directly on the button view replaces the dialog's own click handling, so
		// these listeners decide when the dialog closes.
		positiveButton.setOnClickListener(new DialogOptionListener(parent, dialog1, map1, 1));
		negativeButton.setOnClickListener(new ResultActionListener(parent, dialog1, map1, 2));
		neutralButton.setOnClickListener(new HomeItemClickListener(parent, dialog1, map1, 2));
	}
}
