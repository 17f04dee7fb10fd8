/*
 * Dismisses a result dialog and runs one of three actions on the item map, chosen by kind. The
 * first opens BrowserActivity with a map value as the extra. The second copies a prefixed map
 * value to the clipboard and shows a toast. Any other kind queues a file download with Aria and
 * shows a snackbar with an action. The owner is cast to the callback class that matches the kind.
 */
package com.dallevex.vip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.arialyy.aria.core.Aria;
import com.google.android.material.snackbar.Snackbar;
import com.dallevex.vip.databinding.ActivityWallpaperSearchBinding;
import com.dallevex.vip.utils.DecodingResponseConverter;
import com.dallevex.vip.utils.StoragePaths;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public final class ResultActionListener implements View.OnClickListener {
	public final int kind;
	public final DecodingResponseConverter owner;
	public final AlertDialog dialog;
	public final HashMap data;

	public ResultActionListener(DecodingResponseConverter owner, AlertDialog dialog, HashMap data, int kind) {
		this.kind = kind;
		this.owner = owner;
		this.dialog = dialog;
		this.data = data;
	}

	@Override
	public void onClick(View view) {
		switch (kind) {
			case 0:
				SgameImageActivity$1 sgameOwner = (SgameImageActivity$1) owner;
				dialog.dismiss();
				sgameOwner.activity.startActivity(new Intent(sgameOwner.activity.context, BrowserActivity.class)
						.putExtra(SgameImageActivity$1.stringDecrypt("177c65"),
								String.valueOf(data.get(SgameImageActivity$1.stringDecrypt("0b7f71")))));
				break;
			case 1:
				StickerSearchActivity$2 stickerOwner = (StickerSearchActivity$2) owner;
				dialog.dismiss();
				((ClipboardManager) stickerOwner.activity.context
						.getSystemService(StickerSearchActivity$2.stringDecrypt("445258444f50534e4b")))
						.setPrimaryClip(ClipData.newPlainText(StickerSearchActivity$2.stringDecrypt("445258444f50534e4b"),
								StickerSearchActivity$2.stringDecrypt("4f415d595e14485d1b59515b5f16175b5d4e4e1110515f1f") + data.get(StickerSearchActivity$2.stringDecrypt("574c4841"))));
				// The toast comes after setPrimaryClip, so it only shows if the clipboard call did
				// not throw.
				Toast.makeText(stickerOwner.activity.context,
						StickerSearchActivity$2.stringDecrypt("c21c743530630d3345283248"), Toast.LENGTH_SHORT).show();
				break;
			default:
				WallpaperSearchActivity$3 wallpaperOwner = (WallpaperSearchActivity$3) owner;
				dialog.dismiss();
				WallpaperSearchActivity activity = wallpaperOwner.outer;
				// create() queues the task. The file path joins the storage root, the app name and
				// a timestamp formatted from the current date, so each download's name depends on
				// when it was queued. The extend field carries a second map value along with the
				// task. String.valueOf turns missing keys into the text null rather than failing.
				Aria.download(activity.context)
						.load(String.valueOf(data.get(WallpaperSearchActivity$3.decodeString("140f"))))
						.ignoreCheckPermissions()
						.ignoreFilePathOccupy()
						.setExtendField(String.valueOf(data.get(WallpaperSearchActivity$3.decodeString("1714151007"))))
						.setFilePath(StoragePaths.getRootPath() + WallpaperSearchActivity$3.decodeString("4c") + activity.getString(R.string.app_name) + WallpaperSearchActivity$3.decodeString("4cc2762d516606a06e2c040e0a40") + new SimpleDateFormat(WallpaperSearchActivity$3.decodeString("2b086d4808485608")).format(new Date()) + WallpaperSearchActivity$3.decodeString("4d561601"))
						.create();
				// The snackbar is anchored on the activity binding's root view, and its action is
				// handled by a NavigationClickListener of kind 8 that holds the same owner.
				Snackbar.make(((ActivityWallpaperSearchBinding) activity.binding).getRoot(), WallpaperSearchActivity$3.decodeString("865a0d5c59045667224d65305c543b6b5d08506517774101"), Snackbar.LENGTH_LONG)
						.setAction(WallpaperSearchActivity$3.decodeString("86640c605336"), new NavigationClickListener(wallpaperOwner, 8))
						.show();
				break;
		}
	}
}
