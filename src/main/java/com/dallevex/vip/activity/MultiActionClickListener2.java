/*
 * Click listener carrying an owner and two payload slots whose meaning depends on the type code.
 * Type 0 closes a dialog, copies one map value to the clipboard and shows a toast. Type 1 passes
 * two maps to the music search handler. Other types add a Chip through HomeTwoAdapter using a
 * dialog. The first constructor stores the dialog in extra; the second fixes type 1 and stores
 * both maps.
 */
package com.dallevex.vip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.chip.Chip;
import com.dallevex.vip.adapter.HomeTwoAdapter;

import java.util.HashMap;

public final class MultiActionClickListener2 implements View.OnClickListener {
    public final Object owner;
    /**
     * Holds a HashMap for types 0 and 1, and a Chip for every other type.
     */
    public final Object data;
    /**
     * Holds the AlertDialog for type 0 and for types other than 1; holds the second HashMap for
     * type 1.
     */
    public final Object extra;
    public final int type;

    public MultiActionClickListener2(Object o, AlertDialog dlg, Object d, int t) {
        this.type = t;
        this.owner = o;
        this.extra = dlg;
        this.data = d;
    }

    public MultiActionClickListener2(MusicSearchActivity$2 musicSearchActivity2, HashMap hashMap, HashMap hashMap2) {
        this.type = 1;
        this.owner = musicSearchActivity2;
        this.data = hashMap;
        this.extra = hashMap2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AtlasParseActivity$5 callback = (AtlasParseActivity$5) this.owner;
                callback.getClass();
                ((AlertDialog) this.extra).dismiss();
                AtlasParseActivity atlasActivity = callback.outer;
                ((ClipboardManager) atlasActivity.context.getSystemService(AtlasParseActivity$5.stringDecrypt("25454f53584744595c"))).setPrimaryClip(ClipData.newPlainText(AtlasParseActivity$5.stringDecrypt("25454f53584744595c"), String.valueOf(((HashMap) this.data).get(AtlasParseActivity$5.stringDecrypt("2f4e40")))));
                Toast.makeText(atlasActivity.context, AtlasParseActivity$5.stringDecrypt("a30b632227741a24523f255f"), Toast.LENGTH_SHORT).show();
                return;
            case 1:
                MusicSearchActivity.onMusicItemClick(((MusicSearchActivity$2) this.owner).this$0, (HashMap) this.data, (HashMap) this.extra);
                return;
            default:
                AlertDialog searchViewAdapter = (AlertDialog) this.extra;
                Chip chip = (Chip) this.data;
                HomeTwoAdapter.accessAddChipToCollectionDirect(((HomeTwoAdapter) this.owner), searchViewAdapter, chip, view);
        }
    }
}
