/*
 * Response callback for the hot-keyword request. onSuccess parses the body, reads the word list
 * under one key and fills a ChipGroup that serves as the view of a dialog with only a negative
 * button. onFailure only closes the loading dialog.
 */
package com.dallevex.vip.activity;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ItemChipMusicBinding;
import com.dallevex.vip.utils.DecodingResponseConverter;
import com.dallevex.vip.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Handles the hot keyword response: one chip a keyword in a dialog; a chip searches its keyword
 * ({@link ChipConfirmListener}).
 */
public final class MusicSearchActivity$10 extends DecodingResponseConverter {
    public final MusicSearchActivity activity;

    public MusicSearchActivity$10(MusicSearchActivity musicSearchActivity) {
        super(1);
        this.activity = musicSearchActivity;
    }

    @Override
    public final void onSuccess(Object original) {
        UiUtils.dismissLoadingDialog();
        try {
            HashMap map = new Gson().fromJson((String) original, TypeToken.getParameterized(HashMap.class, String.class, Object.class).getType());
            // A raw ArrayList leaves each word as Gson made it, so a number becomes a Double and
            // its chip reads 3.0 for 3.
            ArrayList words = new Gson().fromJson(new Gson().toJson(map.get(BaseActivity.stringDecrypt("", 20))), ArrayList.class);
            ChipGroup group = new ChipGroup(activity.context);
            AlertDialog dialog = new MaterialAlertDialogBuilder(activity.context)
                    .setTitle(BaseActivity.stringDecrypt("", 20))
                    .setView(group)
                    .setNegativeButton(BaseActivity.stringDecrypt("", 20), null)
                    .create();
            // A missing key parses to null and this loop throws NullPointerException, which is
            // caught below, so no dialog shows; an empty list shows an empty dialog.
            for (Object word : words) {
                // Each chip is inflated straight into the group, attached, before the dialog is
                // shown.
                ItemChipMusicBinding item = ItemChipMusicBinding.inflate(activity.getLayoutInflater(), group, true);
                item.chip.setText(String.valueOf(word));
                item.chip.setOnClickListener(new ChipConfirmListener(this, dialog, item.chip));
            }
            dialog.show();
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Exception e) {
        UiUtils.dismissLoadingDialog();
    }
}
