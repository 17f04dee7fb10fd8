/*
 * Closes a dialog on the atlas-parse screen and opens BrowserActivity, passing one value from the
 * item's map as a string extra. The owner gives access to the enclosing AtlasParseActivity, whose
 * context builds the Intent and whose startActivity launches it.
 */
package com.dallevex.vip.activity;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

/**
 * 图集解析
 */
public final class AtlasParseDialogClickListener implements View.OnClickListener {
    public final AtlasParseActivity$2 owner;
    public final AlertDialog dialog;
    public final HashMap<String, Object> map;

    public AtlasParseDialogClickListener(AtlasParseActivity$2 owner, AlertDialog dialog, HashMap<String, Object> map) {
        this.owner = owner;
        this.dialog = dialog;
        this.map = map;
    }

    @Override
    public final void onClick(View v) {
        // The dialog is dismissed before navigation so it is not left showing over the screen
        // underneath.
        dialog.dismiss();
        AtlasParseActivity activity = owner.outer;
        Intent intent = new Intent(activity.context, BrowserActivity.class);
        String extraKey = AtlasParseActivity$2.stringDecrypt("78253c");
        String mapKey = AtlasParseActivity$2.stringDecrypt("642628");
        // String.valueOf turns a missing map entry into the text "null" instead of throwing, so
        // the extra is never null.
        activity.startActivity(intent.putExtra(extraKey, String.valueOf(map.get(mapKey))));
    }
}
