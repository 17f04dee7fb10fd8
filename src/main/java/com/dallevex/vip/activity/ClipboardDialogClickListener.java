/*
 * Handles a button inside an AlertDialog for three screens, chosen by the action code. Codes 0 and
 * 1 dismiss the dialog, copy one value from the params HashMap to the clipboard as plain text and
 * show a short toast, for AvatarTwoActivity$3 and WallpaperTwoActivity$5. Any other code passes
 * the dialog, and params as an AbsEntity, to DownAdapter.onDeleteFilesClick.
 */
package com.dallevex.vip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.common.AbsEntity;
import com.dallevex.vip.adapter.DownAdapter;

import java.io.Serializable;
import java.util.HashMap;

public final class ClipboardDialogClickListener implements View.OnClickListener {
    public final int action;
    public final AlertDialog dialog;
    public final Serializable params;
    /**
     * Typed Serializable so that one field can hold either a HashMap or an AbsEntity; its real
     * type must match the action code or the cast fails.
     */
    public final Object target;

    public ClipboardDialogClickListener(Object obj, AlertDialog alertDialog, Serializable serializable, int i) {
        this.action = i;
        this.target = obj;
        this.dialog = alertDialog;
        this.params = serializable;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                AvatarTwoActivity$3 avatarClickListener = (AvatarTwoActivity$3) target;
                // The dialog is dismissed first, so it is already closed even if the clipboard
                // step throws.
                this.dialog.dismiss();
                // The same encoded text is decoded twice: one result goes to getSystemService and
                // the other becomes the clip label.
                String stringDecrypt = AvatarTwoActivity$3.stringDecrypt("30606a767d62617c79");
                String stringDecrypt2 = AvatarTwoActivity$3.stringDecrypt("30606a767d62617c79");
                String stringDecrypt3 = AvatarTwoActivity$3.stringDecrypt("2773727760");
                Serializable serializable = this.params;
                AvatarTwoActivity avatarTwoActivity = avatarClickListener.this$0;
                // String.valueOf turns a missing key into the text "null", so a map without that
                // entry still copies something instead of throwing.
                String str = stringDecrypt3;
                ((ClipboardManager) avatarTwoActivity.context.getSystemService(stringDecrypt)).setPrimaryClip(ClipData.newPlainText(stringDecrypt2, String.valueOf(((HashMap) serializable).get(str))));
                Toast.makeText(avatarTwoActivity.context, AvatarTwoActivity$3.stringDecrypt("b62e460702513f01771a007a"), Toast.LENGTH_SHORT).show();
                return;
            // Same steps as case 0, using WallpaperTwoActivity$5's decoder and its own encoded
            // strings.
            case 1:
                WallpaperTwoActivity$5 wallpaperClickListener = (WallpaperTwoActivity$5) target;
                this.dialog.dismiss();
                String stringDecrypt4 = WallpaperTwoActivity$5.stringDecrypt("4e3d372b203f3c2124");
                String stringDecrypt5 = WallpaperTwoActivity$5.stringDecrypt("4e3d372b203f3c2124");
                String stringDecrypt6 = WallpaperTwoActivity$5.stringDecrypt("443638");
                Serializable serializable2 = this.params;
                WallpaperTwoActivity wallpaperTwoActivity = wallpaperClickListener.this$0;
                String str2 = stringDecrypt6;
                ((ClipboardManager) wallpaperTwoActivity.context.getSystemService(stringDecrypt4)).setPrimaryClip(ClipData.newPlainText(stringDecrypt5, String.valueOf(((HashMap) serializable2).get(str2))));
                Toast.makeText(wallpaperTwoActivity.context, WallpaperTwoActivity$5.stringDecrypt("c8731b5a5f0c625c2a475d27"), Toast.LENGTH_SHORT).show();
                return;
            // This branch does not dismiss the dialog itself; onDeleteFilesClick receives the
            // dialog and the clicked view.
            default:
                DownAdapter.onDeleteFilesClick((DownAdapter) this.target, this.dialog, (AbsEntity) this.params, view);
                return;
        }
    }
}
