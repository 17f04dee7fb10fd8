/*
 * Forwards a dialog button click to a static handler on one of two activities, passing the dialog
 * and the clicked view. Each constructor fixes kind. The LuckyWheelActivity constructor stores an
 * edit-dialog binding, and the SearchPictureActivity constructor stores a URL string in the same
 * binding field.
 */
package com.dallevex.vip.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.DialogEditBinding;

public final class DialogButtonListener implements View.OnClickListener {
	public final int kind;
	public final BaseActivity activity;
	public final Object binding;
	public final AlertDialog dialog;

	public DialogButtonListener(AlertDialog dialog, LuckyWheelActivity activity, DialogEditBinding binding) {
		this.kind = 0;
		this.activity = activity;
		this.binding = binding;
		this.dialog = dialog;
	}

	public DialogButtonListener(SearchPictureActivity activity, AlertDialog dialog, String url) {
		this.kind = 1;
		this.activity = activity;
		this.binding = url;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		// Kind is set only in the constructors, so the casts below always match what was stored.
		switch (kind) {
			case 0:
				LuckyWheelActivity.dispatchDialogConfirmClick((LuckyWheelActivity) activity,
						(DialogEditBinding) binding, dialog, view);
				break;
			default:
				SearchPictureActivity.cancelDialogOnClick((SearchPictureActivity) activity,
						dialog, (String) binding, view);
				break;
		}
	}
}
