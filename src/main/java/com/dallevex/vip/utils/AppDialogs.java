/*
 * Builds and shows the app's dialogs from values read through SettingsLoader and ConfigStore.
 * showUpdateDialog compares a configured version with the installed versionName and, when they
 * differ, fills a DialogInformBinding layout with configured texts and gives each button a
 * listener holding the dialog and the forced flag. showNotifyDialog fills the same layout with
 * notice settings, but only when the NOTIFY setting is non-empty. showChoiceDialog offers the
 * enabled app categories as single-choice items, showNoticeDialog hands the configured share text
 * to UiUtils.shareText, and labels and some keys come from decodeString.
 */
package com.dallevex.vip.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;

import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dallevex.vip.SettingsLoader;
import com.dallevex.vip.activity.ActivityClickListener5;
import com.dallevex.vip.activity.MultiActionClickListener;
import com.dallevex.vip.activity.MusicSearchClickListener;
import com.dallevex.vip.activity.NavClickListener;
import com.dallevex.vip.adapter.SwitchClickListener;
import com.dallevex.vip.application.Application;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.DialogInformBinding;
import com.dallevex.vip.service.db.AppCategories;
import com.dallevex.vip.service.db.ConfigStore;
import com.dallevex.vip.service.db.GradientBackgrounds;

import java.util.Arrays;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class AppDialogs {
    // Decodes a hex string whose bytes are XOR-chained with a fixed key.
    public static String decodeString(String str) {
        // An empty input fails at bArr[0] and, like any other exception here, is printed and
        // turned into an empty string.
        try {
            // Each pair of hex characters becomes one byte, so a 12-character input yields 6 bytes
            // and an odd trailing character is ignored; uppercase digits are not found by indexOf,
            // which returns -1 and produces a wrong byte rather than an exception.
            byte[] bArr = new byte[str.length() / 2];
            char[] charArray = str.toCharArray();
            String str2 = "0123456789abcdef";
            for (int i = 0; i < bArr.length; i++) {
                bArr[i] = (byte) (((str2.indexOf(charArray[i * 2]) << 4) | str2.indexOf(charArray[(i * 2) + 1])));
            }
            byte key = 12;
            // The first byte is XORed with 0x44 alone; each later byte is XORed with the already
            // decoded previous byte and the key, so the loop must run left to right. For raw bytes
            // 0x44, 0x4d the result is 0x00, then 0x00 ^ 0x4d ^ 0x0c = 0x41.
            bArr[0] = (byte) (0x44 ^ bArr[0]);
            for (int i2 = 1; i2 < bArr.length; i2++) {
                bArr[i2] = (byte) (bArr[i2 - 1] ^ bArr[i2] ^ key);
            }
            return new String(bArr, "UTF-8");        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    /**
     * Does nothing when the configured version text equals the installed versionName.
     */
    public static void showUpdateDialog(Activity activity) {
        String text = String.valueOf(SettingsLoader.getByKey(config.DataKeys.VERSION.key));
        String versionName = null;
        PackageManager pm = Application.context.getPackageManager();
        try {
            versionName = pm.getPackageInfo(Application.context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // If the package lookup failed, versionName stays null and equals returns false, so the
        // dialog is still shown; a missing VERSION setting becomes the text "null" through
        // String.valueOf and also differs.
        if (!text.equals(versionName)) {
            // A forced update makes the dialog non-cancelable.
            boolean forced = org.apache.commons.lang3.StringUtils.equals(String.valueOf(SettingsLoader.getByKey(config.DataKeys.FORCE.key)), decodeString("a15530697933"));
            DialogInformBinding notifyInform = DialogInformBinding.inflate(LayoutInflater.from(activity));
            notifyInform.activityMain.setBackground(GradientBackgrounds.createBackground(activity));
            AlertDialog create = new AlertDialog.Builder(activity).create();
            create.setView(notifyInform.getRoot());
            create.setCancelable(!forced);
            create.setOnShowListener(new EmptyDialogShowListener());
            create.show();
            create.getWindow().setWindowAnimations(R.style.BottomSheetAnimation);
            Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.rounded_background);
            // With alpha 0 the window background is invisible, leaving the gradient set on
            // activityMain as the only visible backdrop.
            drawable.setAlpha(0);
            create.getWindow().setBackgroundDrawable(drawable);
            notifyInform.imageTag.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.icon_huo_jian));
            // The update dialog uses only the tag icon; showNotifyDialog may instead load a
            // picture into notifyInform.image.
            notifyInform.imageCard.setVisibility(View.GONE);
            notifyInform.title.setText(String.valueOf(SettingsLoader.getByKey(config.DataKeys.TITLE.key)));
            notifyInform.subTitle.setText(String.valueOf(SettingsLoader.getByKey(config.DataKeys.SUBTITLE.key)));
            notifyInform.button1.setText(String.valueOf(SettingsLoader.getByKey(config.DataKeys.BUTTON1.key)));
            notifyInform.button2.setText(String.valueOf(SettingsLoader.getByKey(config.DataKeys.BUTTON2.key)));
            notifyInform.button3.setText(String.valueOf(SettingsLoader.getByKey(config.DataKeys.BUTTON3.key)));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // The dialog takes 80% of the current window width, so 1080 px gives 864. Below API
                // 30 the default dialog width is kept.
                int i = (activity.getWindowManager().getCurrentWindowMetrics().getBounds().width() * 8) / 10;
                create.getWindow().setLayout(i, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            // Texts above were set through String.valueOf, so a null setting would read "null";
            // these checks hide such buttons instead.
            if (StringUtils.isNull(SettingsLoader.getByKey(config.DataKeys.BUTTON1.key))) {
                notifyInform.button1.setVisibility(View.GONE);
            }
            if (StringUtils.isNull(SettingsLoader.getByKey(config.DataKeys.BUTTON2.key))) {
                notifyInform.button2.setVisibility(View.GONE);
            }
            if (StringUtils.isNull(SettingsLoader.getByKey(config.DataKeys.BUTTON3.key))) {
                notifyInform.button3.setVisibility(View.GONE);
            }
            // Each listener receives forced and the dialog so it can decide whether to dismiss;
            // OpenLinkClickListener, for example, dismisses only when opening its link throws and
            // the update is not forced.
            notifyInform.button1.setOnClickListener(new OpenPrimaryLinkListener(activity, forced, create));
            notifyInform.button2.setOnClickListener(new OpenSecondaryLinkListener(activity, forced, create));
            notifyInform.button3.setOnClickListener(new OpenLinkClickListener(activity, forced, create));
        }
    }
    /**
     * Shows no dialog of its own; the share text setting goes straight to UiUtils.shareText.
     */
    public static void showNoticeDialog(Activity activity) {
        UiUtils.shareText(activity, SettingsLoader.getString(config.DataKeys.SHARE_TEXT));
    }
    public static void showChoiceDialog(Activity activity) {
        // The cached value must be a numeric string: Integer.parseInt throws NumberFormatException
        // on null or non-numeric text, and the exception leaves this method before any dialog is
        // built.
        int selectedItem = Integer.parseInt((String) ConfigStore.getCached(decodeString("74"), config.DataKeys.CHOICE_INDEX.key));
        // Only enabled categories are listed, in enum order and trimmed, so selectedItem indexes
        // this filtered list; with three categories of which the second is disabled, index 1 marks
        // the third one.
        String[] items = Arrays.stream(AppCategories.AppCategory.values())
                .filter((Predicate<AppCategories.AppCategory>) new EnabledFilter())
                .map(l -> String.valueOf(l.getText()).trim())
                .collect(Collectors.toList())
                .toArray(new String[0]);
        AlertDialog dialog = new MaterialAlertDialogBuilder(activity)
                .setPositiveButton(decodeString("a34a03474738"), new SaveChoiceClickListener(activity, items, selectedItem))
                .setNegativeButton(decodeString("a166157c5c32"), null)
                .setSingleChoiceItems(items, selectedItem, null)
                .create();
        dialog.setTitle(decodeString("a161036d67234a500f5e4736"));
        dialog.show();
    }
    /**
     * Shows nothing when the NOTIFY setting is empty.
     */
    public static void showNotifyDialog(BaseActivity activity) {
        if (StringUtils.isNotEmpty(SettingsLoader.getString(config.DataKeys.NOTIFY))) {
            DialogInformBinding notifyInform = DialogInformBinding.inflate(LayoutInflater.from(activity));
            AlertDialog create = new AlertDialog.Builder(activity).create();
            notifyInform.activityMain.setBackground(GradientBackgrounds.createBackground(activity));
            create.setView(notifyInform.getRoot());
            create.setOnShowListener(new EmptyDialogShowListener());
            create.show();
            Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.rounded_background);
            drawable.setAlpha(0);
            create.getWindow().setBackgroundDrawable(drawable);
            notifyInform.imageTag.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.icon_tong_zhi));
            notifyInform.title.setText(SettingsLoader.getString(config.DataKeys.NOTIFY));
            notifyInform.subTitle.setText(SettingsLoader.getString(config.DataKeys.NOTIFY_SUBTITLE));
            notifyInform.button1.setText(SettingsLoader.getString(config.DataKeys.NOTIFY_BUTTON1));
            // A view keeps a single OnClickListener, so the three listeners set here are replaced
            // by those set after the visibility checks, and only the later ones receive clicks.
            notifyInform.button1.setOnClickListener(new NavClickListener(create, 7));
            notifyInform.button2.setText(SettingsLoader.getString(config.DataKeys.NOTIFY_BUTTON2));
            notifyInform.button2.setOnClickListener(new ActivityClickListener5(create, 6));
            notifyInform.button3.setText(SettingsLoader.getString(config.DataKeys.NOTIFY_BUTTON3));
            notifyInform.button3.setOnClickListener(new MultiActionClickListener(create, 7));
            // Unlike the update dialog, which hides buttons whose setting is null, these checks
            // hide buttons whose text is empty.
            if (StringUtils.isEmpty(SettingsLoader.getString(config.DataKeys.NOTIFY_BUTTON1))) {
                notifyInform.button1.setVisibility(View.GONE);
            }
            if (StringUtils.isEmpty(SettingsLoader.getString(config.DataKeys.NOTIFY_BUTTON2))) {
                notifyInform.button2.setVisibility(View.GONE);
            }
            if (StringUtils.isEmpty(SettingsLoader.getString(config.DataKeys.NOTIFY_BUTTON3))) {
                notifyInform.button3.setVisibility(View.GONE);
            }
            notifyInform.button1.setOnClickListener(new IntentLaunchClickListener(activity, create));
            notifyInform.button2.setOnClickListener(new SwitchClickListener(activity, create, 1));
            notifyInform.button3.setOnClickListener(new MusicSearchClickListener(1, activity, create));
            // Same 80% width rule as in showUpdateDialog; below API 30 the default dialog width
            // stays.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                int i = (activity.getWindowManager().getCurrentWindowMetrics().getBounds().width() * 8) / 10;
                create.getWindow().setLayout(i, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            String url = SettingsLoader.getString(config.DataKeys.NOTIFY_IMAGE);
            // With no image URL the image view keeps whatever the layout gives it.
            if (StringUtils.isNotEmpty(url)) {
                // Load the notice image at its original size with immediate priority.
                androidx.activity.ImageFadeIn.withFadeIn((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(activity)
                        .load(activity).load(url).fitCenter())
                        .override(Integer.MIN_VALUE, Integer.MIN_VALUE))
                        .priority(Priority.IMMEDIATE)).into(notifyInform.image);
            }
        }
    }
}
