/*
 * Handles a tap on a wallpaper search result by building a three-button alert dialog, titling it
 * with a file name guessed from the item's link and showing that link as the message. The buttons
 * start with null handlers, and the show listener gets the holder, the dialog and the item map so
 * it can attach them. The holder must be a WallpaperSearchActivity$1 and the item a HashMap, or
 * the casts throw ClassCastException.
 */
package com.google.android.exoplayer2;

import android.view.View;
import android.webkit.URLUtil;

import androidx.appcompat.app.AlertDialog;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dallevex.vip.activity.WallpaperSearchActivity$1;
import com.dallevex.vip.activity.WallpaperSearchDialogListener;
import com.dallevex.vip.base.BaseAdapter;

import java.util.HashMap;

/**
 * Item click of the wallpaper search grid (code 4): opens the open/download/copy dialog whose
 * buttons WallpaperSearchDialogListener wires up when it shows.
 */
public final class WallpaperSearchItemClickDispatcher implements BaseAdapter.OnItemClickListener {
    public final int kind;
    public final Object target;

    public WallpaperSearchItemClickDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // com.dallevex.vip.base.BaseAdapter.OnItemClickListener
    public void onItemClick(View view, int i, Object obj) {
        HashMap hashMap = (HashMap) obj;
        WallpaperSearchActivity$1 wallpaperSearchActivity$1 = (WallpaperSearchActivity$1) this.target;
        // The dialog is built on the context reached through the holder's outer field.
        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(wallpaperSearchActivity$1.outer.context);
        // The buttons get null handlers; the show listener attaches the real ones.
        materialAlertDialogBuilder.setNeutralButton(R.string.wallpaper_copy, null);
        materialAlertDialogBuilder.setNegativeButton(R.string.wallpaper_download, null);
        materialAlertDialogBuilder.setPositiveButton(R.string.wallpaper_open, null);
        AlertDialog create = materialAlertDialogBuilder.create();
        // String.valueOf turns a missing entry into the text "null", which then becomes both the
        // message and the source of the guessed title.
        String url = String.valueOf(hashMap.get(WallpaperSearchActivity$1.decodeString("6a67")));
        // Both header arguments are null, so the name is derived from the URL alone.
        create.setTitle(URLUtil.guessFileName(url, null, null));
        create.setMessage(url);
        // The listener is set before show() so it runs on this first display.
        create.setOnShowListener(new WallpaperSearchDialogListener(wallpaperSearchActivity$1, create, hashMap));
        create.show();
    }
}
