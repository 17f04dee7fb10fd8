package com.dallevex.vip.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dallevex.vip.SettingsLoader;
import com.dallevex.vip.base.BaseActivity;

import config.DataKeys;

/**
 * First button of the notice dialog: opens the configured link. A failed launch closes the dialog.
 */
public final class IntentLaunchClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final AlertDialog dialog;

    public IntentLaunchClickListener(BaseActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        try {
            Intent intent = new Intent();
            intent.setAction(AppDialogs.decodeString("2503061a110a01464b0b161d071656430e1b110a0d4c7413001e"));
            intent.setData(Uri.parse(SettingsLoader.load(DataKeys.LINK)));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            this.dialog.dismiss();
        }
    }
}
