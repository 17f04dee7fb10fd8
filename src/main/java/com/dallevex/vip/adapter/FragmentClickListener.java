/*
 * Handles a click with two payload objects whose meaning depends on the mode. In mode 0 they are a
 * DownAdapter listener and an AlertDialog. Otherwise they are an AppListFragment and its binding,
 * passed on to show the single-choice dialog.
 */
package com.dallevex.vip.adapter;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dallevex.vip.databinding.FragmentAppListBinding;
import com.dallevex.vip.fragment.AppListFragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final int switching;
    /**
     * The runtime type depends on switching; a mismatched pair fails with ClassCastException on
     * click, not at construction.
     */
    public final Object first;
    public final Object second;

    public FragmentClickListener(int i, Object obj, Object obj2) {
        this.switching = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.switching) {
            case 0: {
                DownAdapter$1$1 listener = (DownAdapter$1$1) this.first;
                ((AlertDialog) this.second).dismiss();
                // The dialog is dismissed first, then every row of the adapter reached through the
                // listener's enclosing instances is refreshed.
                listener.this$1.this$0.notifyDataSetChanged();
                return;
            }
            default:
                AppListFragment.showSingleChoiceDialog((AppListFragment) this.first, (FragmentAppListBinding) this.second, view);
                return;
        }
    }
}
