/*
 * Routes a view click to one of three handlers, chosen by the index fixed at construction. Index 0
 * requests storage permission on the express callback's host and hands the payload string to a
 * DownloadSnackbarConsumer. Index 1 opens an external viewer for a movie entry.
 */
package com.dallevex.vip.activity;

import android.view.View;

import com.dallevex.vip.fragment.FourFragment;

import java.io.Serializable;
import java.util.HashMap;

public final class ClickDispatcher2 implements View.OnClickListener {
    public final int index;
    public final Object target;
    public final Serializable payload;

    public ClickDispatcher2(Object target, Serializable payload, int index) {
        this.index = index;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                ExpressCallback callback = (ExpressCallback) target;
                com.dallevex.vip.utils.StoragePaths.requestStoragePermission(callback.host.this$0, new DownloadSnackbarConsumer(callback, (String) payload, 0));
                break;
            case 1:
                MovieDetailsActivity.openExternalViewer((MovieDetailsActivity) target, (HashMap) payload, view);
                break;
            // Any index other than 0 and 1 lands here, so it still expects a FourFragment target
            // and a HashMap payload.
            default:
                HashMap map = (HashMap) payload;
                FourFragment.openBrowserLink((FourFragment) target, map, view);
                break;
        }
    }
}
