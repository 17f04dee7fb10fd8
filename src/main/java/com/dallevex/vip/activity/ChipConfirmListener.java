/*
 * Closes the dialog, then runs a music search with the text of the chip this listener was built
 * with, through the activity held by the owning callback.
 */
package com.dallevex.vip.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.chip.Chip;

public final class ChipConfirmListener implements View.OnClickListener {
	public final MusicSearchActivity$10 owner;
	public final AlertDialog dialog;
	public final Chip chip;

	public ChipConfirmListener(MusicSearchActivity$10 owner, AlertDialog dialog, Chip chip) {
		this.owner = owner;
		this.dialog = dialog;
		this.chip = chip;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
		MusicSearchActivity.searchKeyword(owner.activity, String.valueOf(chip.getText()));
	}
}
