/*
 * Routes an adapter item click to a handler chosen by an integer code fixed at construction. The
 * clicked view, the item's position and its data go to the handler, and every branch treats the
 * data as a HashMap. Code 0 builds its dialog inline, while codes 1 to 3 and any other value call
 * static methods on the screen or adapter that the target is cast to.
 */
package com.dallevex.vip.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dallevex.vip.adapter.HomeThreeAdapter;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.fragment.SniffAudioFragment;

import java.util.HashMap;

public final class AdapterItemClickDispatcher implements BaseAdapter.OnItemClickListener {
    public final int type;
    public final Object target;

    public AdapterItemClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onItemClick(View view, int position, Object object) {
        switch (type) {
            case 0:
                HashMap hashMap = (HashMap) object;
                SgameImageActivity$1 SgameImageActivity$1 = (SgameImageActivity$1) this.target;

                // All three buttons get null listeners here. The dialog, the item map and
                // SgameImageActivity$1 are instead handed to DialogShowListener3, which runs when
                // the dialog is shown.
                MaterialAlertDialogBuilder builder =
                        new MaterialAlertDialogBuilder(SgameImageActivity$1.this$0.context)
                                .setNeutralButton(
                                        SgameImageActivity$1.stringDecrypt("873a52131645"), null)
                                .setNegativeButton(
                                        SgameImageActivity$1.stringDecrypt("862748182e7b"), null)
                                .setPositiveButton(
                                        SgameImageActivity$1.stringDecrypt("8414610d2247"), null);

                AlertDialog dialog = builder.create();
                // The title and button labels come from stringDecrypt on SgameImageActivity$1. The
                // message is the map value under a decoded key, and String.valueOf turns a missing
                // entry into the text null.
                dialog.setTitle(
                        SgameImageActivity$1.stringDecrypt("840e6512225a010b54272248"));
                dialog.setMessage(
                        String.valueOf(hashMap.get(SgameImageActivity$1.stringDecrypt("0b7f71"))));
                // This is set before show() so the listener is already in place when the dialog
                // first appears.
                dialog.setOnShowListener(
                        new DialogShowListener3(SgameImageActivity$1, dialog, hashMap, 1));
                dialog.show();
                return;

            case 1:
                ShortVideoTestActivity.showItemDialog(
                        (ShortVideoTestActivity) this.target, view, (HashMap) object, position);
                return;

            case 2:
                VideoParseActivity.openVideoBrowser(
                        (VideoParseActivity) this.target, view, (HashMap) object, position);
                return;

            case 3:
                HomeThreeAdapter.onHomeItemClick((HomeThreeAdapter) this.target, view, (HashMap) object, position);
                return;

            default:
                SniffAudioFragment.onSniffItemClick(
                        (SniffAudioFragment) target, view, (HashMap) object, position);
        }
    }
}
