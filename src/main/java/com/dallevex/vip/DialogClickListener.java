/*
 * Binds a DialogEditBinding, its dialog and a context, so that a click hands all three, with the
 * clicked view, to ConsumerItemFunc.onInputConfirm, which is the only path the listener takes.
 */
package com.dallevex.vip;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dallevex.vip.databinding.DialogEditBinding;

public final class DialogClickListener implements View.OnClickListener {
    public final DialogEditBinding binding;
    public final AlertDialog dialog;
    public final Context context;

    public DialogClickListener(Context context, AlertDialog dialog, DialogEditBinding binding) {
        this.binding = binding;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        ConsumerItemFunc.onInputConfirm(this.binding, this.dialog, this.context, view);
    }
}
