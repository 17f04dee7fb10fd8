/*
 * Dismisses a result dialog and then acts on the clicked item's map, with kind choosing the
 * action. Kind 0 opens BrowserActivity with a URL built from a fixed prefix plus one map value.
 * Any other kind asks for storage permission and hands the map to a wallpaper download consumer.
 * The owner is cast to the callback class that matches the kind, so a mismatched pair throws
 * ClassCastException.
 */
package com.dallevex.vip.activity;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dallevex.vip.utils.DecodingResponseConverter;
import com.dallevex.vip.utils.StoragePaths;

import java.util.HashMap;

public final class ButtonClickListener implements View.OnClickListener {
	public final int kind;
	public final DecodingResponseConverter owner;
	public final AlertDialog dialog;
	public final HashMap data;

	public ButtonClickListener(DecodingResponseConverter owner, AlertDialog dialog, HashMap data, int kind) {
		this.kind = kind;
		this.owner = owner;
		this.dialog = dialog;
		this.data = data;
	}

	@Override
	public void onClick(View v) {
		switch (kind) {
			case 0:
				StickerSearchActivity$1 stickerOwner = (StickerSearchActivity$1) owner;
				dialog.dismiss();
				stickerOwner.this$0.startActivity(new Intent(stickerOwner.this$0.context, BrowserActivity.class)
						.putExtra(StickerSearchActivity$1.stringDecrypt("32021b"),
								StickerSearchActivity$1.stringDecrypt("2f190501064c100543010903074e4f030516164948090747") + data.get(StickerSearchActivity$1.stringDecrypt("37141019"))));
				break;
			default:
				WallpaperSearchActivity$1 wallpaperOwner = (WallpaperSearchActivity$1) owner;
				dialog.dismiss();
				StoragePaths.requestStoragePermission(wallpaperOwner.outer,
						new WallpaperDownloadConsumer2(wallpaperOwner, data));
				break;
		}
	}
}
