package com.dallevex.vip.activity;

import android.view.View;

import com.dallevex.vip.utils.StoragePaths;

import java.util.HashMap;

/**
 * The album screen's download button: with storage granted, every parsed image is queued for
 * download ({@link SnackbarDownloadConsumer}).
 */
public final class DownClickDispatcher implements View.OnClickListener {
    public final AtlasParseActivity$5 owner;
    public final int kind;

    public DownClickDispatcher(AtlasParseActivity$5 owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AtlasParseActivity activity = owner.outer;
        for (HashMap<String, Object> map : AtlasParseActivity.listmap(activity)) {
            StoragePaths.requestStoragePermission(activity, new SnackbarDownloadConsumer(owner, map));
        }
    }
}
