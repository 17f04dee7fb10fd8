/*
 * Parses a JSON reply with Gson and then either triggers the detail page's download or shows a
 * rounded dialog with share text. The reply map's entry under one decoded key is turned back into
 * JSON and parsed again as a task-share map, and one field in that map picks the branch. On the
 * dialog branch, the title and message come from getTaskShareFor on the owning AppDetailsActivity,
 * with decoded defaults when they are empty. The neutral button hands the task map to
 * CopyTextConsumer.
 */
package com.dallevex.vip.activity;

import android.app.Dialog;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.gson.Gson;
import com.dallevex.vip.databinding.ActivityAppDetailsBinding;
import com.dallevex.vip.utils.RoundedDialog;

import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;

import constants.ShareKeys;

public final class AppDetailsDialogRunnable implements Runnable {
    public final AppDetailsActivity.ShareClickListener owner;
    public final String json;

    public AppDetailsDialogRunnable(AppDetailsActivity.ShareClickListener shareClickListener, String str) {
        this.owner = shareClickListener;
        this.json = str;
    }

    @Override
    public final void run() {
        AppDetailsActivity.ShareClickListener shareClickListener = this.owner;
        // Precondition: json must parse to a non-null map, since get is called on the result with
        // no null check and run has no catch.
        HashMap hashMap = (HashMap) new Gson().fromJson(this.json, new AppDetailsActivity.ResultMapType().getType());
        // The nested value comes back from the first parse as a generic Gson structure, so it is
        // written back to JSON and parsed again to get a TaskShareType map.
        HashMap hashMap2 = (HashMap) new Gson().fromJson(new Gson().toJson(hashMap.get(AppDetailsActivity.ShareClickListener.decodeString("7c110101"))), new AppDetailsActivity.TaskShareType().getType());
        // lang3 StringUtils.equals returns false for null against text, so a missing field sends
        // control to the dialog branch.
        if (StringUtils.equals((CharSequence) hashMap2.get(AppDetailsActivity.ShareClickListener.decodeString("6b0f1d070324320203")), AppDetailsActivity.ShareClickListener.decodeString("6c121304"))) {
            AppDetailsActivity appDetailsActivity = shareClickListener.owner;
            // markShareUser runs before the download button's click is simulated, so the download
            // handler sees the user already marked.
            AppDetailsActivity.markShareUser(appDetailsActivity);
            ((ActivityAppDetailsBinding) appDetailsActivity.binding).download.callOnClick();
            return;
        }
        AppDetailsActivity appDetailsActivity2 = shareClickListener.owner;
        String taskShareFor = AppDetailsActivity.getTaskShareFor(appDetailsActivity2, ShareKeys.TITLE);
        String taskShareFor2 = AppDetailsActivity.getTaskShareFor(appDetailsActivity2, ShareKeys.MESSAGE);
        RoundedDialog roundedDialog = new RoundedDialog(appDetailsActivity2.context);
        // The title falls back to a decoded default when getTaskShareFor yields empty text; this
        // check uses the app's own StringUtils, not the lang3 class imported above.
        if (com.dallevex.vip.utils.StringUtils.isEmpty(taskShareFor)) {
            taskShareFor = AppDetailsActivity.ShareClickListener.decodeString("fd791a764a05595a1d504d27");
        }
        TextView textView = roundedDialog.binding.alertTitle;
        if (textView != null) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(taskShareFor);
        }
        roundedDialog.maxLines = 5;
        // The message is taskShareFor2 unless it is empty, in which case a decoded default is
        // used; the third argument is read from the task map under another decoded key and is null
        // if that key is absent.
        roundedDialog.setFirstWarning(ContextCompat.getDrawable(appDetailsActivity2.context, R.drawable.icon_four_jl), com.dallevex.vip.utils.StringUtils.isEmpty(taskShareFor2) ? AppDetailsActivity.ShareClickListener.decodeString("fd4c3a6278107141065f4b194b61087c5a33705f367e7a0c604b0a5548277b4b144a7b3f537b10717f2a4d4827774114") : taskShareFor2, (String) hashMap2.get(AppDetailsActivity.ShareClickListener.decodeString("6b0f1d07033c2a00")));
        // CopyTextConsumer receives the whole task map, not only the message text.
        roundedDialog.setNeutralButton(AppDetailsActivity.ShareClickListener.decodeString("fd553d7c792a4b6e394c7c3f"), new CopyTextConsumer(shareClickListener, hashMap2));
        Dialog dialog = roundedDialog.dialog;
        dialog.show();
        // On API 30+ the dialog takes 80% of the window width.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // getCurrentWindowMetrics exists only from API 30, which is why this block is gated;
            // on older versions the dialog keeps its default width.
            int width = appDetailsActivity2.getWindowManager().getCurrentWindowMetrics().getBounds().width();
            // A 1080 px window gives 864 px.
            dialog.getWindow().setLayout((width * 8) / 10, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
