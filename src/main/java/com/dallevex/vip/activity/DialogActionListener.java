/*
 * Dialog button handler with three actions chosen by kind: open BrowserActivity with a built
 * address, request storage permission before a wallpaper download, or copy text to the clipboard.
 * Every branch dismisses the dialog first. The two constructors differ in what context and data
 * hold, and each branch casts them to the types it needs.
 */
package com.dallevex.vip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.dallevex.vip.utils.StoragePaths;
import com.dallevex.vip.utils.UiUtils;

import java.io.Serializable;
import java.util.HashMap;

public final class DialogActionListener implements View.OnClickListener {
    public final int kind;
    public final AlertDialog dialog;
    public final Object context;
    public final Serializable data;

    /**
     * Always sets kind 2, so this form reaches only the clipboard branch. There, context must be a
     * Context and data is the text to copy.
     */
    public DialogActionListener(AlertDialog alertDialog, Context context, String text) {
        this.kind = 2;
        this.dialog = alertDialog;
        this.context = context;
        this.data = text;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                StickerSearchActivity$2 outer = (StickerSearchActivity$2) this.context;
                this.dialog.dismiss();
                StickerSearchActivity activity = outer.this$0;
                Intent intent = new Intent(activity.context, BrowserActivity.class);
                // The extra value is a decoded prefix joined with the map entry under a decoded
                // key. A missing entry appends the text "null".
                activity.startActivity(intent.putExtra(StickerSearchActivity$2.decode("525a43"), StickerSearchActivity$2.decode("4f415d595e14485d1b59515b5f16175b5d4e4e1110515f1f") + ((HashMap) this.data).get(StickerSearchActivity$2.decode("574c4841"))));
                return;
            }
            case 1: {
                WallpaperTwoActivity$1 outer = (WallpaperTwoActivity$1) this.context;
                this.dialog.dismiss();
                WallpaperDownloadConsumer consumer = new WallpaperDownloadConsumer(outer, (HashMap) this.data, 1);
                // The consumer is passed to requestStoragePermission instead of being called here,
                // which leaves the timing of the run to that method.
                StoragePaths.requestStoragePermission(outer.this$0, consumer);
                return;
            }
            default:
                this.dialog.dismiss();
                ((ClipboardManager) ((Context) this.context).getSystemService(UiUtils.decodeString("0c5b514d46595a4742"))).setPrimaryClip(ClipData.newPlainText(UiUtils.decodeString("0c5b514d46595a4742"), (String) this.data));
                Toast.makeText((Context) this.context, UiUtils.decodeString("8a157d3c396a043a4c213b41"), Toast.LENGTH_SHORT).show();
                return;
        }
    }

    /**
     * Kind comes from the caller. With kind 0 the converter must be a StickerSearchActivity$2, and
     * with kind 1 it must be a WallpaperTwoActivity$1.
     */
    public DialogActionListener(com.dallevex.vip.utils.DecodingResponseConverter converter, AlertDialog alertDialog, HashMap map, int i) {
        this.kind = i;
        this.context = converter;
        this.dialog = alertDialog;
        this.data = map;
    }
}
