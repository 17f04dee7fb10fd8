/*
 * Handles a dialog button click for four kinds of owner, chosen by kind. Kind 0 opens
 * BrowserActivity with a map value as an intent extra, and kind 1 copies a map value to the
 * clipboard and shows a toast. Kind 2 forwards to ShortVideoTestActivity with the map, and any
 * other kind forwards to HomeTwoAdapter with a Chip. The owner and extra are stored as plain
 * Objects and cast for each kind, so every creator must pass the types its kind expects.
 */
package com.dallevex.vip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.chip.Chip;
import com.dallevex.vip.adapter.HomeTwoAdapter;

import java.util.HashMap;

public final class DialogClickListener3 implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final AlertDialog dialog;
    public final Object extra;

    public DialogClickListener3(Object owner, AlertDialog dialog, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.dialog = dialog;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                AtlasParseActivity$5 copy = (AtlasParseActivity$5) owner;
                // The dialog is dismissed before the browser starts. The extra name and the map
                // key both come from AtlasParseActivity$5.stringDecrypt.
                dialog.dismiss();
                AtlasParseActivity atlasActivity = copy.outer;
                Intent intent = new Intent(atlasActivity.context, BrowserActivity.class);
                String extraName = AtlasParseActivity$5.stringDecrypt("334d54");
                String key = AtlasParseActivity$5.stringDecrypt("2f4e40");
                // String.valueOf turns a missing key's null into the text "null", so the extra is
                // never a null reference.
                atlasActivity.startActivity(intent.putExtra(extraName, String.valueOf(((HashMap) extra).get(key))));
                break;
            case 1:
                SgameImageActivity$1 copy2 = (SgameImageActivity$1) owner;
                dialog.dismiss();
                SgameImageActivity sgameActivity = copy2.this$0;
                ClipboardManager clipboard = (ClipboardManager) sgameActivity.context.getSystemService(SgameImageActivity$1.decode("01747e62697675686d"));
                String label = SgameImageActivity$1.decode("01747e62697675686d");
                String copyKey = SgameImageActivity$1.decode("0b7f71");
                // As in kind 0, a missing map value is copied as the text "null" rather than
                // failing.
                clipboard.setPrimaryClip(ClipData.newPlainText(label, String.valueOf(((HashMap) extra).get(copyKey))));
                // The literal 0 is Toast.LENGTH_SHORT.
                Toast.makeText(sgameActivity.context, SgameImageActivity$1.decode("873a521316452b15630e146e"), 0)
                        .show();
                break;
            case 2:
                ShortVideoTestActivity shortVideoTestActivity = (ShortVideoTestActivity) owner;
                HashMap hashMap = (HashMap) extra;
                ShortVideoTestActivity.onDialogItemClick(shortVideoTestActivity, dialog, hashMap, view);
                break;
            // Any kind other than 0, 1 or 2 lands here, and extra must then be a Chip.
            default:
                HomeTwoAdapter homeTwoAdapter = (HomeTwoAdapter) owner;
                Chip chip = (Chip) extra;
                HomeTwoAdapter.accessAddChipToCollection(homeTwoAdapter, dialog, chip, view);
                break;
        }
    }
}
