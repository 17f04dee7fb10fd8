/*
 * Dispatches clicks for three separate uses, picked by id. Id 0 edits music in
 * MusicSearchActivity, 1 copies a value from a result map to the clipboard and shows a toast, and
 * any other id forwards an icon-list item click to HomeIconListAdapter. The general constructor
 * takes owner, extra and dialog in that order, while the second constructor fixes id to 1 for the
 * clipboard case.
 */
package com.dallevex.vip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.dallevex.vip.adapter.HomeIconListAdapter;
import com.dallevex.vip.databinding.DialogEditMusicBinding;
import com.dallevex.vip.databinding.ItemHomeIconListBinding;
import com.dallevex.vip.utils.IconCatalog;

import java.util.HashMap;

public final class PictureBingClickListener implements View.OnClickListener {

    public final int id;
    public final Object owner;
    public final Object extra;
    public final Object dialog;

    public PictureBingClickListener(Object obj, Object obj2, Object obj3, int i) {
        this.id = i;
        this.owner = obj;
        this.extra = obj2;
        this.dialog = obj3;
    }

    /**
     * The dialog arrives second and the map third, but they are stored in dialog and extra
     * respectively, which matches the casts made in case 1.
     */
    public PictureBingClickListener(PictureBingActivity$1 pictureBingActivity$1, AlertDialog alertDialog, HashMap hashMap) {
        this.id = 1;
        this.owner = pictureBingActivity$1;
        this.dialog = alertDialog;
        this.extra = hashMap;
    }

    @Override
    public final void onClick(View view) {
        switch (id) {
            // For id 0, extra holds the DialogEditMusicBinding and dialog holds the AlertDialog.
            case 0: {
                AlertDialog alertDialog = (AlertDialog) this.dialog;
                MusicSearchActivity.onEditMusicClick((MusicSearchActivity) this.owner, (DialogEditMusicBinding) this.extra, alertDialog, view);
                return;
            }
            case 1: {
                PictureBingActivity$1 pictureBingActivity$1 = (PictureBingActivity$1) this.owner;
                ((AlertDialog) this.dialog).dismiss();
                // The dialog is closed first. The same decoded string serves as both the system
                // service name and the clip label, and String.valueOf writes "null" if the map has
                // no entry for the key.
                PictureBingActivity pictureBingActivity = pictureBingActivity$1.this$0;
                ((ClipboardManager) pictureBingActivity.context.getSystemService(PictureBingActivity$1.decryptString("461218040f10130e0b"))).setPrimaryClip(ClipData.newPlainText(PictureBingActivity$1.decryptString("461218040f10130e0b"), String.valueOf(((HashMap) this.extra).get(PictureBingActivity$1.decryptString("501a03")))));
                Toast.makeText(pictureBingActivity.context, PictureBingActivity$1.decryptString("c05c347570234d7305687208"), Toast.LENGTH_SHORT).show();
                return;
            }
            // In the default case, dialog holds the item's ItemHomeIconListBinding and extra holds
            // the IconCatalog.IconKind.
            default: {
                ItemHomeIconListBinding binding = (ItemHomeIconListBinding) this.dialog;
                HomeIconListAdapter.onIconItemClick((HomeIconListAdapter) this.owner, (IconCatalog.IconKind) this.extra, binding, view);
                return;
            }
        }
    }
}
