/*
 * Handles a dialog button for three screens chosen by the action code; each case gets the
 * AlertDialog and a HashMap of item data. Code 0 copies one map value to the clipboard for
 * AtlasParseActivity$2. Code 1 forwards everything to MovieDetailsActivity.openPlayerFromDialog.
 * Any other code closes the dialog and opens BrowserActivity with a map value as an extra.
 */
package com.dallevex.vip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

public final class DialogActionClickListener2 implements View.OnClickListener {
    public final int action;
    public final AlertDialog dialog;
    public final HashMap params;
    public final Object target;

    public DialogActionClickListener2(Object obj, AlertDialog alertDialog, HashMap hashMap, int i) {
        this.action = i;
        this.target = obj;
        this.dialog = alertDialog;
        this.params = hashMap;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                AtlasParseActivity$2 resultClickListener = (AtlasParseActivity$2) target;
                this.dialog.dismiss();
                String stringDecrypt = AtlasParseActivity$2.stringDecrypt("6e2d273b302f2c3134");
                String stringDecrypt2 = AtlasParseActivity$2.stringDecrypt("6e2d273b302f2c3134");
                String stringDecrypt3 = AtlasParseActivity$2.stringDecrypt("642628");
                HashMap hashMap = this.params;
                AtlasParseActivity atlasParseActivity = resultClickListener.outer;
                // String.valueOf yields "null" when the key is absent, so the clipboard gets that
                // text instead of an exception.
                String str = stringDecrypt3;
                ((ClipboardManager) atlasParseActivity.context.getSystemService(stringDecrypt)).setPrimaryClip(ClipData.newPlainText(stringDecrypt2, String.valueOf(hashMap.get(str))));
                Toast.makeText(atlasParseActivity.context, AtlasParseActivity$2.stringDecrypt("e8630b4a4f1c724c3a574d37"), Toast.LENGTH_SHORT).show();
                return;
            case 1:
                // Case 1 does not dismiss the dialog here; openPlayerFromDialog receives it.
                AlertDialog alertDialog = this.dialog;
                MovieDetailsActivity.openPlayerFromDialog((MovieDetailsActivity) this.target, alertDialog, this.params, view);
                return;
            // For any code other than 0 and 1, target must be a ShortVideoTestActivity$1.
            default:
                ShortVideoTestActivity$1 videoClickListener = (ShortVideoTestActivity$1) target;
                this.dialog.dismiss();
                // The Intent is built with the activity's context field but started through the
                // activity itself.
                Intent intent = new Intent(videoClickListener.activity.context, (Class<?>) BrowserActivity.class);
                String unscrambleText = ShortVideoTestActivity$1.stringDecrypt("49071e");
                HashMap hashMap2 = this.params;
                // Both the extra's name and the map key are decoded strings; a missing key sends
                // the text "null" to BrowserActivity.
                videoClickListener.activity.startActivity(intent.putExtra(unscrambleText, String.valueOf(hashMap2.get(ShortVideoTestActivity$1.stringDecrypt("55040a")))));
                return;
        }
    }
}
