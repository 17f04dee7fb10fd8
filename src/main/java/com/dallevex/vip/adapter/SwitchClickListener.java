/*
 * Handles a click in one of two modes. Mode 0 passes the owning HomeTwoAdapter and a Chip to its
 * chip-search handler. Any other mode builds an Intent whose action comes from
 * AppDialogs.decodeString and whose data URI is the link from SettingsLoader, then starts it from
 * the owning activity.
 */
package com.dallevex.vip.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.chip.Chip;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.SettingsLoader;
import com.dallevex.vip.utils.AppDialogs;

public final class SwitchClickListener implements View.OnClickListener {
    public final int switching;
    public final Object owner;
    /**
     * Both Chip and AlertDialog implement KeyEvent.Callback, so this field can hold either one,
     * depending on the mode.
     */
    public final KeyEvent.Callback callback;

    public SwitchClickListener(Object obj, KeyEvent.Callback obj2, int i) {
        this.switching = i;
        this.owner = obj;
        this.callback = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.switching) {
            case 0:
                HomeTwoAdapter.accessOnChipSearch((HomeTwoAdapter) this.owner, (Chip) this.callback, view);
                return;
            default: {
                // In this mode owner must be a BaseActivity and callback an AlertDialog.
                Activity activity = (BaseActivity) this.owner;
                try {
                    Intent intent = new Intent();
                    intent.setAction(AppDialogs.decodeString(""));
                    intent.setData(Uri.parse(SettingsLoader.load(config.DataKeys.LINK)));
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    ((AlertDialog) this.callback).dismiss();
                }
                return;
            }
        }
    }
}
