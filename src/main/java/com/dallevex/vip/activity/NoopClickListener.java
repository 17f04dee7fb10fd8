package com.dallevex.vip.activity;

import androidx.appcompat.app.AlertDialog;

import java.util.function.Consumer;

/* Dialog button that takes no action: it only closes the dialog. */
public final class NoopClickListener implements Consumer<AlertDialog> {
    @Override
    public void accept(AlertDialog dialog) {
        dialog.dismiss();
    }
}
