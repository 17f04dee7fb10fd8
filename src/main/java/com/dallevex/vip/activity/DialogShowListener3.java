/*
 * Wires click listeners onto the positive, negative and neutral buttons of a dialog once it is
 * shown, with kind choosing the set. Kind 0 serves an AtlasParseActivity callback, and any other
 * kind serves an SgameImageActivity callback. Every listener gets the same dialog and item map, so
 * all three buttons act on the one item the dialog was built for.
 */
package com.dallevex.vip.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dallevex.vip.utils.DecodingResponseConverter;

import java.util.HashMap;

public final class DialogShowListener3 implements DialogInterface.OnShowListener {
	public final int kind;
	public final DecodingResponseConverter owner;
	public final AlertDialog dialog;
	public final HashMap data;

	public DialogShowListener3(DecodingResponseConverter owner, AlertDialog dialog, HashMap data, int kind) {
		this.kind = kind;
		this.owner = owner;
		this.dialog = dialog;
		this.data = data;
	}

	@Override
	public void onShow(DialogInterface dialogInterface) {
		switch (kind) {
			case 0:
				AtlasParseActivity$5 atlasOwner = (AtlasParseActivity$5) owner;
				// AlertDialog.getButton only returns the buttons once the dialog is shown, which
				// is why they are wired here. Setting a listener directly on a button replaces the
				// default handler that would dismiss the dialog, so each listener decides for
				// itself when to close it. The dialog must define all three buttons, or getButton
				// returns null.
				View button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
				View button2 = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
				View button3 = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
				button.setOnClickListener(new DialogClickListener3(atlasOwner, dialog, data, 0));
				button2.setOnClickListener(new MusicClickListener2(atlasOwner, dialog, data, 0));
				button3.setOnClickListener(new MultiActionClickListener2(atlasOwner, dialog, data, 0));
				break;
			default:
				SgameImageActivity$1 sgameOwner = (SgameImageActivity$1) owner;
				View button4 = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
				View button5 = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
				View button6 = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
				button4.setOnClickListener(new ResultActionListener(sgameOwner, dialog, data, 0));
				button5.setOnClickListener(new HomeItemClickListener(sgameOwner, dialog, data, 0));
				// DialogClickListener3 serves both owners and tells them apart by its kind
				// argument, 0 or 1.
				button6.setOnClickListener(new DialogClickListener3(sgameOwner, dialog, data, 1));
				break;
		}
	}
}
