/*
 * Click handler for the third update-dialog button that starts an activity for the configured URL,
 * using an Intent action produced by AppDialogs.decodeString.
 */
package com.dallevex.vip.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dallevex.vip.SettingsLoader;

public final class OpenLinkClickListener implements View.OnClickListener {
    public final Activity activity;
    public final boolean forced;
    public final AlertDialog dialog;

    public OpenLinkClickListener(Activity activity, boolean forced, AlertDialog dialog) {
        this.activity = activity;
        this.forced = forced;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        try {
            Intent intent = new Intent();
            intent.setAction(AppDialogs.decodeString("2503061a110a01464b0b161d071656430e1b110a0d4c7413001e"));
            // A missing URL setting becomes the text "null" through String.valueOf before parsing.
            intent.setData(Uri.parse(String.valueOf(SettingsLoader.getByKey(config.DataKeys.URL.key))));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // The dialog closes only when starting the activity throws and the update is not
            // forced; after a successful start it stays open.
            if (!this.forced) {
                this.dialog.dismiss();
            }
        }
    }
}
