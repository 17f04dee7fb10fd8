/*
 * Forwards a dialog's show event to one of two activity helpers chosen by kind, passing the stored
 * AlertDialog, the extra data and the DialogInterface that was shown. Kind 0 expects a
 * MusicSearchActivity with a DialogEditMusicBinding, and any other kind expects a
 * SearchPictureActivity with a String.
 */
package com.dallevex.vip.activity;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.DialogEditMusicBinding;

public final class DialogShowListener4 implements DialogInterface.OnShowListener {
    public final int kind;
    public final BaseActivity activity;
    public final AlertDialog dialog;
    public final Object data;

    public DialogShowListener4(BaseActivity activity, AlertDialog dialog, Object data, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
        this.data = data;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        // The parameter named dialog shadows the field, so this.dialog is the stored AlertDialog
        // and dialog is the shown interface; both are passed on.
        switch (kind) {
            case 0:
                MusicSearchActivity.bindEditDialog((MusicSearchActivity) activity, this.dialog, (DialogEditMusicBinding) data, dialog);
                break;
            default:
                SearchPictureActivity.setupDialogButtons((SearchPictureActivity) activity, this.dialog, (String) data, dialog);
                break;
        }
    }
}
