/*
 * Responds to a tap on an atlas result by building a three-button alert dialog from strings
 * produced by the holder's decoding helper, setting its title and a message read from the item
 * map, and showing it. The buttons start with null handlers, and DialogShowListener7 receives the
 * holder, the dialog, the map and 0 so it can attach them once the dialog shows.
 */
package com.google.android.exoplayer2.analytics;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dallevex.vip.activity.AtlasParseActivity$2;
import com.dallevex.vip.activity.DialogShowListener7;
import com.dallevex.vip.base.BaseAdapter;

import java.util.HashMap;

/**
 * The app's merged item listener under an ExoPlayer package name (not ExoPlayer's): an atlas
 * result item opens the image dialog, whose buttons DialogShowListener7 wires once it is shown.
 */
public final class AtlasItemClickDispatcher implements BaseAdapter.OnItemClickListener {

    private final Object target;

    private final int kind;

    public AtlasItemClickDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(View view, int position, Object item) {
        HashMap map = (HashMap) item;
        AtlasParseActivity$2 owner = (AtlasParseActivity$2) target;
        // The context comes through the holder's outer field, so the holder must be an
        // AtlasParseActivity$2 and the item a HashMap.
        AlertDialog dialog = new MaterialAlertDialogBuilder(owner.outer.context)
                .setNeutralButton(AtlasParseActivity$2.stringDecrypt(""), null)
                .setNegativeButton(AtlasParseActivity$2.stringDecrypt(""), null)
                .setPositiveButton(AtlasParseActivity$2.stringDecrypt(""), null)
                .create();
        dialog.setTitle(AtlasParseActivity$2.stringDecrypt(""));
        // A missing key yields the text "null" through String.valueOf rather than an exception.
        dialog.setMessage(String.valueOf(map.get(AtlasParseActivity$2.stringDecrypt(""))));
        dialog.setOnShowListener(new DialogShowListener7(owner, dialog, map, 0));
        dialog.show();
    }
}
