/*
 * Serves clicks for two different views from one class. Type 0 forwards the owning
 * MusicSearchActivity, the dialog binding and the AlertDialog to onEditDialogClick. Any other type
 * forwards the HomeIconListAdapter, an icon kind and the item binding to onIconItemClick. The
 * three Object fields are cast differently in each branch, so callers must pair the type with
 * matching owner, data and target objects.
 */
package com.dallevex.vip.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dallevex.vip.adapter.HomeIconListAdapter;
import com.dallevex.vip.databinding.DialogEditBinding;
import com.dallevex.vip.databinding.ItemHomeIconListBinding;
import com.dallevex.vip.utils.IconCatalog;

public final class DialogEditClickListener implements View.OnClickListener {
    public final int type;
    public final Object owner;
    public final Object data;
    public final Object target;

    public DialogEditClickListener(Object owner, Object data, Object target, int type) {
        this.type = type;
        this.owner = owner;
        this.data = data;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AlertDialog alertDialog = (AlertDialog) this.target;
                MusicSearchActivity.onEditDialogClick((MusicSearchActivity) this.owner, (DialogEditBinding) this.data, alertDialog, view);
                return;
            default:
                ItemHomeIconListBinding itemHomeIconListBinding = (ItemHomeIconListBinding) this.target;
                HomeIconListAdapter.onIconItemClick((HomeIconListAdapter) this.owner, (IconCatalog.IconKind) this.data, itemHomeIconListBinding, view);
                return;
        }
    }
}
