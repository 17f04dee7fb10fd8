/*
 * When it is given a dialog, it dismisses the dialog, copies one text value from the item map to
 * the system clipboard as plain text, and shows a short toast. The service name, clip label, map
 * key and toast text all come from AppDetailsActivity.ShareClickListener.decodeString.
 */
package com.dallevex.vip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import java.util.HashMap;
import java.util.function.Consumer;

public final class CopyTextConsumer implements Consumer {
        public final AppDetailsActivity.ShareClickListener outer;
        public final HashMap values;

        public CopyTextConsumer(AppDetailsActivity.ShareClickListener outer, HashMap vals) {
            this.outer = outer;
            this.values = vals;
        }

        @Override
        public final void accept(Object obj) {
            // The argument must be an AlertDialog, and it is dismissed before any clipboard work.
            AppCompatDialog dialog = (AlertDialog) obj;
            dialog.dismiss();
            AppDetailsActivity activity = outer.owner;
            ClipboardManager clipboard = (ClipboardManager) activity.context.getSystemService(AppDetailsActivity.ShareClickListener.decodeString("7b1b110d06191a0702"));
            String label = AppDetailsActivity.ShareClickListener.decodeString("7b1b110d06191a0702");
            String key = AppDetailsActivity.ShareClickListener.decodeString("6c0f37311311");
            // If the map lacks the key, getOrDefault supplies an empty string, so the clip holds
            // empty text rather than null.
            clipboard.setPrimaryClip(ClipData.newPlainText(label, (CharSequence) values.getOrDefault(key, "")));
            Toast.makeText(activity.context, AppDetailsActivity.ShareClickListener.decodeString("fd553d7c792a447a0c617b01"), Toast.LENGTH_SHORT).show();
        }
    }
