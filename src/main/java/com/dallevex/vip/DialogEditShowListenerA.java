package com.dallevex.vip;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.dallevex.vip.databinding.DialogEditBinding;

/**
 * Wires the dialog's buttons once it shows (an AlertDialog creates its buttons only then).
 */
public final class DialogEditShowListenerA implements DialogInterface.OnShowListener {
    public final Context context;
    public final AlertDialog dialog;
    public final DialogEditBinding binding;

    public DialogEditShowListenerA(Context context, AlertDialog dialog, DialogEditBinding binding) {
        this.context = context;
        this.dialog = dialog;
        this.binding = binding;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        ConsumerItemFunc.bindSniffDialogButtons(dialog, binding, context, dialogInterface);
    }
}
