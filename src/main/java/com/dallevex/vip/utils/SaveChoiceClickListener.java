/*
 * Saves a newly picked option from a single-choice dialog and recreates the activity so it reloads
 * with the change. The picked text is stored under the themeSetting key, and its index, as a
 * string, under indexSetting.
 */
package com.dallevex.vip.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Build;

import androidx.appcompat.app.AlertDialog;

import com.dallevex.vip.service.db.ConfigStore;

import config.DataKeys;

public final class SaveChoiceClickListener implements DialogInterface.OnClickListener {
    public final int originalIndex;
    public final String[] choices;
    public final Activity activity;

    public SaveChoiceClickListener(Activity activity, String[] choices, int originalIndex) {
        this.originalIndex = originalIndex;
        this.choices = choices;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        final int finalIdx = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
        // Nothing happens when no row is checked or the pick equals originalIndex, so choosing the
        // current option again skips both the save and the recreate.
        if (finalIdx != -1 && finalIdx != originalIndex) {
            ConfigStore.putCached(choices[finalIdx], DataKeys.themeSetting.key);
            ConfigStore.putCached(String.valueOf(finalIdx), DataKeys.indexSetting.key);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S && android.os.Process.isApplicationUid(android.os.Process.myUid())) {
                // On this branch, a Throwable from the first recreate() leads to one more attempt;
                // a second failure propagates.
                try {
                    activity.recreate();
                } catch (Throwable t) {
                    activity.recreate();
                }
            } else {
                activity.recreate();
            }
        }
    }
}
