/*
 * Waits until the source-picker dialog is on screen, then hands the shown dialog, the activity,
 * the source entries and their labels to a static method of BeautyVideoActivity. Doing this in
 * onShow matters because an AlertDialog's buttons can be looked up only after it has been shown.
 */
package com.dallevex.vip.activity;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.Map;

/**
 * When the source dialog shows, its confirm button is wired to the source choice.
 */
public final class UrlDialogShowListener implements DialogInterface.OnShowListener {
    public final BeautyVideoActivity activity;
    public final AlertDialog dialog;
    public final ArrayList<Map<String, Object>> urlList;
    public final String[] urlLabels;

    public UrlDialogShowListener(BeautyVideoActivity activity, AlertDialog dialog, ArrayList<Map<String, Object>> urlList, String[] urlLabels) {
        this.activity = activity;
        this.dialog = dialog;
        this.urlList = urlList;
        this.urlLabels = urlLabels;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        BeautyVideoActivity.dispatchUrlDialogShow(dialogInterface, dialog, activity, urlList, urlLabels);
    }
}
