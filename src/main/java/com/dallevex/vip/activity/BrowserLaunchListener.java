/*
 * Closes a dialog and opens BrowserActivity. It passes the browser one string, taken from a
 * captured map under a key produced by WallpaperTwoActivity$1.stringDecrypt.
 */
package com.dallevex.vip.activity;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

public final class BrowserLaunchListener implements View.OnClickListener {

    public final WallpaperTwoActivity$1 owner;
    public final AlertDialog dialog;
    public final HashMap params;

    public BrowserLaunchListener(WallpaperTwoActivity$1 wallpaperTwoActivity$1, AlertDialog alertDialog, HashMap hashMap) {
        this.owner = wallpaperTwoActivity$1;
        this.dialog = alertDialog;
        this.params = hashMap;
    }

    @Override
    public final void onClick(View view) {
        WallpaperTwoActivity$1 wallpaperTwoActivity$1 = this.owner;
        // The dialog is dismissed before the new activity starts, so it is not left showing behind
        // or after the browser.
        this.dialog.dismiss();
        // this$0 is the enclosing WallpaperTwoActivity; its context builds the intent and the
        // activity itself starts it.
        WallpaperTwoActivity wallpaperTwoActivity = wallpaperTwoActivity$1.this$0;
        Intent intent = new Intent(wallpaperTwoActivity.context, BrowserActivity.class);
        // String.valueOf turns a missing map entry into the text "null" rather than passing a null
        // extra.
        intent.putExtra(WallpaperTwoActivity$1.stringDecrypt("70031a"), String.valueOf(this.params.get(WallpaperTwoActivity$1.stringDecrypt("7203"))));
        wallpaperTwoActivity.startActivity(intent);
    }
}
