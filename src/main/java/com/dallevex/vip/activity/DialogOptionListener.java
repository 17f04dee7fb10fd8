/*
 * Acts on a choice made in a dialog for one of three screens, selected by the index, and every
 * branch first dismisses the dialog. Index 0 (avatar screen) and any index other than 0 and 1
 * (wallpaper screen) open BrowserActivity with a single string extra read from the data map. Index
 * 1 copies the URL of a UrlProvider to the clipboard and confirms it with a short toast.
 */
package com.dallevex.vip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

import parser.UrlProvider;

public final class DialogOptionListener implements View.OnClickListener {
    public final int index;
    public final Object owner;
    public final AlertDialog dialog;
    public final Object data;

    public DialogOptionListener(Object owner, AlertDialog dialog, Object data, int index) {
        this.index = index;
        this.owner = owner;
        this.dialog = dialog;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                AvatarTwoActivity$3 callback = (AvatarTwoActivity$3) owner;
                callback.getClass();
                dialog.dismiss();
                Intent intent = new Intent(callback.this$0.context, BrowserActivity.class);
                String decryptString = AvatarTwoActivity$3.stringDecrypt("266871");
                String decryptString2 = AvatarTwoActivity$3.stringDecrypt("2773727760");
                // String.valueOf turns a missing map entry into the text "null", so the browser
                // never receives a null extra.
                callback.this$0.startActivity(intent.putExtra(decryptString, String.valueOf(((HashMap) data).get(decryptString2))));
                break;
            case 1:
                VideoParseBrowserActivity$2 callback2 = (VideoParseBrowserActivity$2) owner;
                callback2.getClass();
                dialog.dismiss();
                // One string serves both as the system-service name and as the clip label. The
                // clipboard receives the provider's URL as plain text, replacing any previous
                // primary clip.
                VideoParseBrowserActivity videoParseBrowserActivity = callback2.outer;
                ((ClipboardManager) videoParseBrowserActivity.context.getSystemService(VideoParseBrowserActivity$2.decryptString("1b262c303b24273a3f"))).setPrimaryClip(ClipData.newPlainText(VideoParseBrowserActivity$2.decryptString("1b262c303b24273a3f"), ((UrlProvider) data).getUrl()));
                Toast.makeText(videoParseBrowserActivity.context, VideoParseBrowserActivity$2.decryptString("9d68004144177947315c463c"), Toast.LENGTH_SHORT).show();
                break;
            default:
                WallpaperTwoActivity$5 callback3 = (WallpaperTwoActivity$5) owner;
                callback3.getClass();
                dialog.dismiss();
                Intent intent2 = new Intent(callback3.this$0.context, BrowserActivity.class);
                String decryptString3 = WallpaperTwoActivity$5.stringDecrypt("58352c");
                String decryptString4 = WallpaperTwoActivity$5.stringDecrypt("5a35");
                // Uses the same string-extra pattern as index 0, with the wallpaper screen's keys,
                // so a missing entry again becomes "null".
                callback3.this$0.startActivity(intent2.putExtra(decryptString3, String.valueOf(((HashMap) data).get(decryptString4))));
                break;
        }
    }
}
