/*
 * Handles the positive button of the channel-choice dialog that ResponseDialogCallback builds. It
 * turns the checked row into a RequestEnqueuer and passes that, with the activity, to the
 * storage-permission request. channelKeys must line up with the dialog's rows, since the row
 * position is used as the index into it.
 */
package com.dallevex.vip.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.HashMap;

public final class ChoiceDialogClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final Context context;
    public final ArrayList<String> channelKeys;
    public final HashMap<String, String> paramsMap;
    public final HashMap<String, Object> extrasMap;
    public final ConstraintLayout layout;
    public final ResponseDialogCallback owner;

    public ChoiceDialogClickListener(ResponseDialogCallback owner, Activity activity, Context context, ArrayList<String> channelKeys,
                              HashMap<String, String> paramsMap, HashMap<String, Object> extrasMap, ConstraintLayout layout) {
        this.owner = owner;
        this.activity = activity;
        this.context = context;
        this.channelKeys = channelKeys;
        this.paramsMap = paramsMap;
        this.extrasMap = extrasMap;
        this.layout = layout;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The checked row is read from the list view because which is the button code here, not a
        // row. A position of -1 means nothing is checked, and then nothing is queued.
        int index = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
        if (index != -1) {
            RequestEnqueuer enqueuer = new RequestEnqueuer(owner, context, channelKeys, index, paramsMap, extrasMap, layout);
            StoragePaths.requestStoragePermission(activity, enqueuer);
        }
    }
}
