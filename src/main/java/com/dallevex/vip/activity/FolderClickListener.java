/*
 * On click, asks StoragePaths for storage permission on the activity reached through owner, and
 * passes a DownloadConsumer built with path and the value 1 as the callback.
 */
package com.dallevex.vip.activity;

import android.view.View;

import com.dallevex.vip.utils.StoragePaths;

public final class FolderClickListener implements View.OnClickListener {

    public final ShortVideoActivityCallback owner;
    public final String path;

    public FolderClickListener(ShortVideoActivityCallback owner, String path) {
        this.owner = owner;
        this.path = path;
    }


    @Override
    public void onClick(View v) {
        ShortVideoActivityCallback owner1 = owner;
        StoragePaths.requestStoragePermission(owner1.owner.this$0, new DownloadConsumer(owner1, path, 1));
    }
}
