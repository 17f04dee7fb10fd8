/*
 * Dialog-button listener for four screens, chosen by selector. 0 and 2 close an alert dialog, copy
 * one map value to the clipboard and show a toast; 1 closes the dialog and starts BrowserActivity
 * with a map value as an extra; any other value passes a binding and a bottom sheet to the music
 * screen's edit handler. In that last branch the dialog and map fields hold the binding and the
 * sheet.
 */
package com.dallevex.vip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dallevex.vip.databinding.DialogSheetEditBinding;
import com.dallevex.vip.music.activity.MusicActivity;

import java.util.HashMap;

/**
 * 按 selector 分派的对话框点击监听：复制到剪贴板、打开浏览器或编辑处理。
 */
public final class CopyAndBrowseClickListener implements View.OnClickListener {
	public final int selector;
	public final Object owner;
	public final Object dialog;
	public final Object map;

	public CopyAndBrowseClickListener(Object owner, Object dialog, Object map, int selector) {
		this.selector = selector;
		this.owner = owner;
		this.dialog = dialog;
		this.map = map;
	}

	@Override
	public final void onClick(View view) {
		switch (selector) {
			case 0: // 关闭对话框，复制内容到剪贴板并提示
				{
					AvatarTwoActivity$2 parent = (AvatarTwoActivity$2) owner;
					// Throws NullPointerException on a null owner before any dialog work is done.
					parent.getClass();
					((AlertDialog) dialog).dismiss();
					AvatarTwoActivity activity = parent.this$0;
					// The system service must come back as a ClipboardManager, or the cast throws
					// ClassCastException.
					ClipboardManager clipboardManager = (ClipboardManager) activity.context.getSystemService(AvatarTwoActivity$2.stringDecrypt("252228343f20233e3b"));
					String label = AvatarTwoActivity$2.stringDecrypt("252228343f20233e3b");
					String key = AvatarTwoActivity$2.stringDecrypt("3231303522");
					// String.valueOf turns a missing key into the text "null" instead of throwing,
					// so the clipboard always receives some text.
					clipboardManager.setPrimaryClip(ClipData.newPlainText(label, String.valueOf(((HashMap) map).get(key))));
					Toast.makeText(activity.context, AvatarTwoActivity$2.stringDecrypt("a36c044540137d4335584238"), Toast.LENGTH_SHORT).show();
				}
				return;
			case 1: // 关闭对话框，在 BrowserActivity 中打开
				{
					PictureBingActivity$1 parent = (PictureBingActivity$1) owner;
					parent.getClass();
					((AlertDialog) dialog).dismiss();
					PictureBingActivity activity = parent.this$0;
					// The same decoded string is both the extra name and the map key, so the
					// browser receives the value stored under that key; a missing key passes
					// "null".
					Intent intent = new Intent(activity.context, BrowserActivity.class).putExtra(PictureBingActivity$1.decryptString("501a03"), String.valueOf(((HashMap) map).get(PictureBingActivity$1.decryptString("501a03"))));
					activity.startActivity(intent);
				}
				return;
			case 2: // 关闭对话框，复制内容到剪贴板并提示
				{
					WallpaperTwoActivity$3 parent = (WallpaperTwoActivity$3) owner;
					parent.getClass();
					((AlertDialog) dialog).dismiss();
					WallpaperTwoActivity activity = parent.this$0;
					ClipboardManager clipboardManager = (ClipboardManager) activity.context.getSystemService(WallpaperTwoActivity$3.stringDecrypt("67050f13180704191c"));
					String label = WallpaperTwoActivity$3.stringDecrypt("67050f13180704191c");
					String key = WallpaperTwoActivity$3.stringDecrypt("6d0e00");
					// Same steps as selector 0, but with this screen's own strings and map.
					clipboardManager.setPrimaryClip(ClipData.newPlainText(label, String.valueOf(((HashMap) map).get(key))));
					Toast.makeText(activity.context, WallpaperTwoActivity$3.stringDecrypt("e14b236267345a64127f651f"), Toast.LENGTH_SHORT).show();
				}
				return;
			default: // p0 -> MusicActivity.onEditSheetButtonClick(this, binding, sheet, p0)
				{
					// In this branch the dialog field holds the binding and the map field holds
					// the bottom sheet.
					DialogSheetEditBinding binding = (DialogSheetEditBinding) dialog;
					BottomSheetDialog sheet = (BottomSheetDialog) map;
					MusicActivity.onEditSheetButtonClick((MusicActivity) owner, binding, sheet, view);
				}
				return;
		}
	}
}
