package com.dallevex.vip;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.dallevex.vip.databinding.DialogEditBinding;

/* When the input dialog shows, ConsumerItemFunc.bindInputDialogButtons wires its buttons. */
public final class DialogEditShowListenerB implements DialogInterface.OnShowListener {
    public final Context context;
    public final AlertDialog dialog;
    public final DialogEditBinding binding;

    public DialogEditShowListenerB(Context context, AlertDialog dialog, DialogEditBinding binding) {
        this.context = context;
        this.dialog = dialog;
        this.binding = binding;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        ConsumerItemFunc.bindInputDialogButtons(dialog, binding, context, dialogInterface);
    }
}
