/*
 * Routes a click on a dialog view to one of two activity handlers, picked by the integer given at
 * construction, passing along the captured activity, dialog interface, dialog, list and the
 * clicked view.
 */
package com.dallevex.vip.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dallevex.vip.base.BaseActivity;

import java.util.ArrayList;

public final class ActivityDialogClickListener implements View.OnClickListener {
    /**
     * Picks the handler: 0 sends the click to BuyerWelfareActivity and every other value to
     * RandomBeautiesActivity.
     */
    public final int kind;
    public final BaseActivity activity;
    public final DialogInterface di;
    public final androidx.appcompat.app.AlertDialog dialog;
    public final ArrayList list;

    public ActivityDialogClickListener(BaseActivity activity, DialogInterface di, AlertDialog dialog, ArrayList list, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.di = di;
        this.dialog = dialog;
        this.list = list;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                BuyerWelfareActivity.onUrlConfirmClick((BuyerWelfareActivity) activity, di, dialog, list, v);
                break;
            }
            // Any kind other than 0 lands here, so the activity must then be a
            // RandomBeautiesActivity or the cast throws ClassCastException.
            default: {
                RandomBeautiesActivity.onUrlChosen((RandomBeautiesActivity) activity, di, dialog, list, v);
                break;
            }
        }
    }
}
