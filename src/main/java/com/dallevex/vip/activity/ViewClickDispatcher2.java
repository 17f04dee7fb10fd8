/*
 * Routes a click to one of seven static handlers by kind, casting the owner for each kind. Kind 0
 * expects an AlertDialog, and kinds 1 to 5 expect their activities. Any other kind goes to the
 * SpecialTextActivity convert handler.
 */
package com.dallevex.vip.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class ViewClickDispatcher2 implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ViewClickDispatcher2(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // The owner is stored as an Object, so a wrong owner for its kind shows up only as
        // ClassCastException when clicked.
        switch (kind) {
            case 0:
                DrawActivity.dismissDialog((AlertDialog) owner, view);
                break;
            case 1:
                ExtractAudioActivity.accessOnExtractClicked((ExtractAudioActivity) owner, view);
                break;
            case 2:
                HistoryActivity.onNavigationClick((HistoryActivity) owner, view);
                break;
            case 3:
                JsonFormatActivity.onClearClicked((JsonFormatActivity) owner, view);
                break;
            case 4:
                PictureCompressActivity.onCompressClick((PictureCompressActivity) owner, view);
                break;
            case 5:
                PictureSketchActivity.dispatchProcessClick((PictureSketchActivity) owner, view);
                break;
            default:
                SpecialTextActivity.dispatchConvertClick((SpecialTextActivity) owner, view);
                break;
        }
    }
}
