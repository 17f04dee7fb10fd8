/*
 * Serves two click handlers from one class. The id given at construction picks the handler, and
 * owner and dialog are cast to the types that handler needs.
 */
package com.dallevex.vip.activity;

import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.chip.Chip;
import com.dallevex.vip.adapter.HomeTwoAdapter;

public final class DispatchClickListener2 implements View.OnClickListener {

    public final int id;
    public final Object owner;
    public final KeyEvent.Callback dialog;

    public DispatchClickListener2(Object owner, KeyEvent.Callback dialog, int id) {
        this.id = id;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (id) {
            // Id 0 expects owner to be a DecibelActivity and dialog an AlertDialog; any mismatch
            // fails with ClassCastException when the click happens.
            case 0:
                DecibelActivity.onCancelClick((DecibelActivity) owner, (AlertDialog) dialog, v);
                break;
            // Any id other than 0 takes the HomeTwoAdapter path, with dialog holding a Chip.
            default:
                HomeTwoAdapter.accessOnChipSearchAlt((HomeTwoAdapter) owner, (Chip) dialog, v);
                break;
        }
    }
}
