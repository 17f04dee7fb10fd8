/*
 * Starts an Aria download of one image URL taken from params, then shows a long Snackbar with an
 * action. The same map entry supplies both the download URL and the extension field. The file path
 * joins the storage root, the app directory, a decoded segment, a timestamp and a decoded suffix.
 */
package com.dallevex.vip.activity;

import com.arialyy.aria.core.Aria;
import com.google.android.material.snackbar.Snackbar;
import com.dallevex.vip.databinding.ActivitySgameImageBinding;
import com.dallevex.vip.utils.StoragePaths;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.function.Consumer;

public final class ImageDownloadConsumer implements Consumer {
    public final SgameImageActivity$1 holder;

    public final HashMap params;

    public ImageDownloadConsumer(SgameImageActivity$1 listener, HashMap hashMap) {
        this.holder = listener;
        this.params = hashMap;
    }

    @Override
    public final void accept(Object obj) {
        SgameImageActivity$1 listener = this.holder;
        // The obj passed to accept is ignored; all data comes from the params map captured at
        // construction.
        String key = SgameImageActivity$1.stringDecrypt("0b7f71");
        HashMap hashMap = this.params;
        // The timestamp is the current time formatted with a decoded pattern, so two downloads get
        // the same path only when that pattern formats their start times the same;
        // ignoreFilePathOccupy lets Aria go on even when the path is already in use.
        Aria.download(listener.this$0.context).load(String.valueOf(hashMap.get(key))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(String.valueOf(hashMap.get(SgameImageActivity$1.stringDecrypt("0b7f71")))).setFilePath(StoragePaths.getRootPath() + StoragePaths.DirNames.APP_DIR + SgameImageActivity$1.stringDecrypt("4d1d5f777d7933") + new SimpleDateFormat(SgameImageActivity$1.stringDecrypt("2a7b1e3b7b3b257b")).format(new Date()) + SgameImageActivity$1.stringDecrypt("4c256572")).create();
        Snackbar make = Snackbar.make(((ActivitySgameImageBinding) listener.this$0.binding).getRoot(), SgameImageActivity$1.stringDecrypt("87297e2f2a772514513e16432f2748182e7b231664043272"), Snackbar.LENGTH_LONG);
        // The action reuses ActivityClickDispatcher2 with code 8 on the same holder.
        make.setAction(SgameImageActivity$1.stringDecrypt("87177f132045"), new ActivityClickDispatcher2(this.holder, 8));
        make.show();
    }
}
