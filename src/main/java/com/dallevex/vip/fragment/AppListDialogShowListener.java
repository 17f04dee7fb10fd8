/*
 * Dialog show listener that passes the shown dialog, plus the fragment, view binding and name
 * array captured at construction, to AppListFragment.bindDialogButton, so the button wiring runs
 * only once the dialog is on screen.
 */
package com.dallevex.vip.fragment;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.dallevex.vip.databinding.FragmentAppListBinding;

public final class AppListDialogShowListener implements DialogInterface.OnShowListener {

    public final AppListFragment fragment;
    public final AlertDialog dialog;
    public final FragmentAppListBinding binding;
    public final String[] names;

    public AppListDialogShowListener(AppListFragment fragment, AlertDialog dialog, FragmentAppListBinding binding, String[] names) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.binding = binding;
        this.names = names;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        AppListFragment.bindDialogButton(dialog, this.dialog, binding, fragment, names);
    }
}
