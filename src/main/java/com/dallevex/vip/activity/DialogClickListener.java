/*
 * Shared click handler for alert dialog buttons. The selector chosen at construction picks the
 * branch, and target, dialog and extra are cast to the types that branch expects. Branches 0, 1, 3
 * and the default dismiss the dialog first. They then act on the outer activity, which they reach
 * through the callback's this$0 field. Branch 2 hands all of its arguments to MusicKgActivity. The
 * extra is a HashMap for 0, 1 and 3, a JSONObject for 2 and a String URI for the default, and a
 * mismatched pairing fails with ClassCastException only when the button is clicked.
 */
package com.dallevex.vip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.dallevex.vip.adapter.DownAdapter$1;
import com.dallevex.vip.adapter.DownAdapter$1$1;

import java.util.HashMap;

import org.json.JSONObject;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Fixed for the listener's lifetime; values 0 to 3 map to specific callers, and every other
     * value falls into the default branch.
     */
    public final int selector;
    public final Object target;
    public final AlertDialog dialog;
    public final Object extra;

    public DialogClickListener(Object target, AlertDialog dialog, Object extra, int selector) {
        this.selector = selector;
        this.target = target;
        this.dialog = dialog;
        this.extra = extra;
    }

    /** @noinspection ALL*/
    @Override
    public final void onClick(View v) {
        switch (selector) {
            case 0 -> {
                AvatarDetailsActivity$1 callback = (AvatarDetailsActivity$1) target;
                dialog.dismiss();
                AvatarDetailsActivity activity = callback.this$0;
                ClipboardManager clipboard = (ClipboardManager) activity.context.getSystemService(AvatarDetailsActivity$1.decode("312329353e21223f3a"));
                // String.valueOf turns a missing map entry into the text "null" instead of
                // throwing, so the clipboard always receives some text.
                clipboard.setPrimaryClip(ClipData.newPlainText(AvatarDetailsActivity$1.decode("312329353e21223f3a"),
                        String.valueOf(((HashMap) extra).get(AvatarDetailsActivity$1.decode("3b2826")))));
                Toast.makeText(activity.context, AvatarDetailsActivity$1.decode("b76d054441127c4234594339"), Toast.LENGTH_SHORT).show();
            }
            case 1 -> {
                AvatarTwoActivity$2 callback = (AvatarTwoActivity$2) target;
                dialog.dismiss();
                AvatarTwoActivity activity = callback.this$0;
                Intent intent = new Intent(activity.context, BrowserActivity.class);
                activity.startActivity(intent.putExtra(AvatarTwoActivity$2.decode("332a33"),
                        String.valueOf(((HashMap) extra).get(AvatarTwoActivity$2.decode("3231303522")))));
            }
            case 2 -> {
                // This branch does not call dismiss itself; it passes the dialog on, so closing it
                // is up to the called method.
                MusicKgActivity.lambda$onKsMusicList$1((MusicKgActivity) target, dialog, (JSONObject) extra, v);
            }
            case 3 -> {
                WallpaperTwoActivity$3 callback = (WallpaperTwoActivity$3) target;
                dialog.dismiss();
                WallpaperTwoActivity activity = callback.this$0;
                Intent intent = new Intent(activity.context, BrowserActivity.class);
                activity.startActivity(intent.putExtra(WallpaperTwoActivity$3.decode("710d14"),
                        String.valueOf(((HashMap) extra).get(WallpaperTwoActivity$3.decode("730d")))));
            }
            default -> {
                DownAdapter$1$1 callback = (DownAdapter$1$1) target;
                dialog.dismiss();
                DownAdapter$1 outer = callback.this$1;
                // Runs before the intent is built, so the list is refreshed even if starting the
                // activity later throws.
                outer.this$0.notifyDataSetChanged();
                // The extra must be a String here; Uri.parse does no validation, so a malformed
                // value surfaces only when startActivity looks for a handler.
                Uri uri = Uri.parse((String) extra);
                Intent intent = new Intent();
                intent.setAction(DownAdapter$1$1.decode("653c39252e353e79743429223829697c31242e3532734b2c3f21"));
                intent.setData(uri);
                outer.this$0.context.startActivity(intent);
            }
        }
    }
}
