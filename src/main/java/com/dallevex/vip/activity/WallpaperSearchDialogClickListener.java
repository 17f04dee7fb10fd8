/*
 * Closes a dialog on the wallpaper screen, then opens BrowserActivity with one map value as a
 * string extra. The enclosing WallpaperSearchActivity is reached through owner.outer, and its
 * context and startActivity launch the browser.
 */
package com.dallevex.vip.activity;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

/**
 * 壁纸
 */
public final class WallpaperSearchDialogClickListener implements View.OnClickListener {
    public final WallpaperSearchActivity$1 owner;
    public final AlertDialog dialog;
    public final HashMap<String, Object> map;

    public WallpaperSearchDialogClickListener(WallpaperSearchActivity$1 owner, AlertDialog dialog, HashMap<String, Object> map) {
        this.owner = owner;
        this.dialog = dialog;
        this.map = map;
    }

    @Override
    public final void onClick(View v) {
        // Dismissed before navigation so the dialog is not left showing over the screen
        // underneath.
        dialog.dismiss();
        WallpaperSearchActivity activity = owner.outer;
        Intent intent = new Intent(activity.context, BrowserActivity.class);
        String extraKey = WallpaperSearchActivity$1.decodeString("68677e");
        String mapKey = WallpaperSearchActivity$1.decodeString("6a67");
        // A missing map entry becomes the text "null" through String.valueOf, so the browser
        // always receives a non-null extra.
        activity.startActivity(intent.putExtra(extraKey, String.valueOf(map.get(mapKey))));
    }
}
