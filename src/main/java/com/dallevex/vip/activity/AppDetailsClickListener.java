/*
 * Holds the dialog, its interface, the owning activity, a list and a consumer captured when a
 * single-choice dialog is built. On a view click it passes all of them, plus the clicked view, to
 * AppDetailsActivity.onSingleChoiceConfirm, so the click logic itself lives in the activity.
 */
package com.dallevex.vip.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.function.Consumer;

public final class AppDetailsClickListener implements View.OnClickListener {

    public final AppDetailsActivity activity;
    public final DialogInterface di;
    public final AlertDialog dialog;
    public final ArrayList list;
    public final Consumer consumer;

    public AppDetailsClickListener(DialogInterface dialogInterface, AlertDialog alertDialog, AppDetailsActivity appDetailsActivity, ArrayList arrayList, Consumer consumer) {
        this.activity = appDetailsActivity;
        this.di = dialogInterface;
        this.dialog = alertDialog;
        this.list = arrayList;
        this.consumer = consumer;
    }

    @Override
    public final void onClick(View view) {
        // The arguments go out in a different order from the constructor: activity first, then
        // dialog interface, dialog, list and consumer, with the view last.
        AppDetailsActivity.onSingleChoiceConfirm(this.activity, this.di, this.dialog, this.list, this.consumer, view);
    }
}
