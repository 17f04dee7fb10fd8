package com.dallevex.vip.utils;

import android.content.DialogInterface;

/**
 * The show listener of the update and notice dialogs: nothing happens when they show.
 */
public final class EmptyDialogShowListener implements DialogInterface.OnShowListener {
    @Override
    public final void onShow(DialogInterface dialog) {
    }
}
