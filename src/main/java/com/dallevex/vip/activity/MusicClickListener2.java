/*
 * Click handler with two actions chosen by kind. Kind 0 dismisses an AlertDialog and asks for
 * storage permission before handling an atlas item. Any other kind starts a music download on the
 * search activity.
 */
package com.dallevex.vip.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dallevex.vip.utils.StoragePaths;

import java.io.Serializable;
import java.util.HashMap;

public final class MusicClickListener2 implements View.OnClickListener {
    public final int kind;
    public final com.dallevex.vip.utils.DecodingResponseConverter owner;
    /**
     * Typed loosely because it holds an AlertDialog for kind 0 but the first download argument, a
     * String, otherwise. The data field is likewise a HashMap or a String.
     */
    public final Object dialog;
    public final Serializable data;

    public MusicClickListener2(com.dallevex.vip.utils.DecodingResponseConverter decodingResponseConverter, Object obj, Serializable serializable, int i) {
        this.kind = i;
        this.owner = decodingResponseConverter;
        this.dialog = obj;
        this.data = serializable;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                AtlasParseActivity$5 outer = (AtlasParseActivity$5) this.owner;
                ((AlertDialog) this.dialog).dismiss();
                AtlasItemConsumer consumer = new AtlasItemConsumer(outer, (HashMap) this.data);
                StoragePaths.requestStoragePermission(outer.outer, consumer);
                return;
            }
            default:
                ((MusicSearchActivity$2) this.owner).this$0.downMusic((String) this.dialog, (String) this.data);
                return;
        }
    }
}
