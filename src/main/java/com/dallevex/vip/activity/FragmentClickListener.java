/*
 * A click listener whose caseId decides the types of target and extra. Unlike the other
 * dispatchers here, its constructor takes caseId first. Case 0 requests storage permission on
 * parent.this$0 of a ShortVideoParseCallback, passing a ShortVideoDownloadConsumer built from that
 * callback and extra as a string. Case 1 hands a string map to FourFragment.openBrowserLink. Any
 * other value passes the RoundedDialog's AlertDialog to the Consumer held in extra.
 */
package com.dallevex.vip.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dallevex.vip.fragment.FourFragment;
import com.dallevex.vip.utils.RoundedDialog;
import com.dallevex.vip.utils.StoragePaths;

import java.util.HashMap;
import java.util.function.Consumer;

public final class FragmentClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object target;
    public final Object extra;

    public FragmentClickListener(int caseId, Object target, Object extra) {
        this.caseId = caseId;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View p1) {
        switch (this.caseId) {
            case 0:
                ShortVideoParseCallback shortVideoParseCallback = (ShortVideoParseCallback) this.target;
                StoragePaths.requestStoragePermission(shortVideoParseCallback.parent.this$0, new ShortVideoDownloadConsumer(shortVideoParseCallback, (String) this.extra));
                return;
            case 1:
                HashMap<String, String> clickMap = (HashMap<String, String>) this.extra;
                FourFragment.openBrowserLink((FourFragment) this.target, clickMap, p1);
                return;
            default:
                // target must be a RoundedDialog and extra a Consumer of AlertDialog; otherwise
                // the casts here throw ClassCastException.
                AlertDialog dialog = ((RoundedDialog) this.target).dialog;
                ((Consumer<AlertDialog>) this.extra).accept(dialog);
        }
    }
}
