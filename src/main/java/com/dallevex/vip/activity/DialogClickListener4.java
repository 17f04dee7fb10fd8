/*
 * Handles a button click inside a dialog. Kind 0 passes the dialog and a JSON payload to the
 * NetEase music screen. Any other kind closes the dialog, copies one map value to the clipboard
 * and shows a short toast.
 */
package com.dallevex.vip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

import org.json.JSONObject;

public final class DialogClickListener4 implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final AlertDialog dialog;
    /**
     * Its type depends on kind: a JSONObject for 0 and a HashMap otherwise, matching the casts in
     * onClick.
     */
    public final Object payload;

    public DialogClickListener4(Object target, AlertDialog dialog, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.dialog = dialog;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                MusicNetEaseActivity.onDialogButtonClick((MusicNetEaseActivity) target, dialog, (JSONObject) payload, v);
                break;
            }
            default: {
                WallpaperSearchActivity$1 callback = (WallpaperSearchActivity$1) target;
                dialog.dismiss();
                WallpaperSearchActivity activity = callback.outer;
                // The same decoded text serves as the clipboard service name and as the clip
                // label. The map value goes through String.valueOf, so a missing key copies the
                // text "null".
                ClipboardManager clipboard = (ClipboardManager) activity.context.getSystemService(WallpaperSearchActivity$1.decodeString("7e6f6579726d6e7376"));
                String label = WallpaperSearchActivity$1.decodeString("7e6f6579726d6e7376");
                String key = WallpaperSearchActivity$1.decodeString("74646a");
                clipboard.setPrimaryClip(ClipData.newPlainText(label, String.valueOf(((HashMap) payload).get(key))));
                Toast.makeText(activity.context, WallpaperSearchActivity$1.decodeString("f82149080d5e300e78150f75"), Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }
}
