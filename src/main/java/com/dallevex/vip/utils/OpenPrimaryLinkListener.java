/*
 * Opens the link stored under the primaryLink setting by starting an activity for an intent whose
 * action comes from AppDialogs.decodeString. If that fails, the error is printed and the dialog is
 * dismissed unless forced is set; on success the dialog stays open.
 */
package com.dallevex.vip.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dallevex.vip.SettingsLoader;

import config.DataKeys;

public final class OpenPrimaryLinkListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final Activity activity;
    public final boolean forced;

    public OpenPrimaryLinkListener(Activity activity, boolean forced, AlertDialog dialog) {
        this.activity = activity;
        this.forced = forced;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Activity activity = this.activity;
        try {
            Intent i = new Intent();
            i.setAction(AppDialogs.decodeString("2503061a110a01464b0b161d071656430e1b110a0d4c7413001e"));
            i.setData(Uri.parse(String.valueOf(SettingsLoader.getByKey(DataKeys.primaryLink.key))));
            // Errors from the setting lookup, from parsing or from startActivity, such as no
            // activity handling the intent, all reach the catch.
            activity.startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
            if (!forced)
                dialog.dismiss();
        }
    }
}
