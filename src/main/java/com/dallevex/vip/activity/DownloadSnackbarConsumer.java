/*
 * Consumer with two behaviours picked by kind. Kind 0 queues an Aria download built from the
 * stored url and shows a Snackbar with an action. Any other kind passes the accepted AlertDialog
 * and the url to MusicNetEaseActivity.bindDialog, so the object given to accept changes meaning
 * with kind.
 */
package com.dallevex.vip.activity;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadReceiver;
import com.google.android.material.snackbar.Snackbar;
import com.dallevex.vip.databinding.ActivityExpressBinding;
import com.dallevex.vip.utils.StoragePaths;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.function.Consumer;

public final class DownloadSnackbarConsumer implements Consumer {
    public final int kind;
    public final Object owner;
    public final String url;

    public DownloadSnackbarConsumer(Object obj, String str, int i) {
        this.kind = i;
        this.owner = obj;
        this.url = str;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (kind) {
            case 0: {
                Activity activity = (Activity) obj;
                ExpressCallback callback = (ExpressCallback) this.owner;
                ExpressActivity$2 host = callback.host;
                DownloadReceiver download = Aria.download(host.this$0.context);
                // The link is the decoded prefix joined with url after every occurrence of the
                // decoded delimiter is removed, then reduced by firstLink.
                String file = ExpressCallback.decode("632a3632");
                String delim = ExpressCallback.decode("57");
                // Permission and existing-file checks are skipped. The target path joins the root,
                // the download directory, a decoded name, the current time in a decoded pattern
                // and a decoded suffix, and create() submits the task.
                download.load(com.hjq.permissions.LinkUtils.firstLink(file + this.url.replace(delim, ""))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(ExpressCallback.decode("e37917597d05")).setFilePath(StoragePaths.getRootPath() + StoragePaths.DirNames.DOWNLOAD_DIR + ExpressCallback.decode("244f093b373c74") + new SimpleDateFormat(ExpressCallback.decode("4336537636766836")).format(new Date()) + ExpressCallback.decode("25752b72")).create();
                Snackbar snackbar = Snackbar.make(((ActivityExpressBinding) host.this$0.binding).getRoot(), ExpressCallback.decode("ee643362673a68591c735b0e626a055563366e5b29497f3f"), Snackbar.LENGTH_LONG);
                snackbar.setAction(ExpressCallback.decode("ee5a325e6d08"), new ExpressActionListener(callback, 2));
                snackbar.show();
                return;
            }
            default:
                MusicNetEaseActivity.bindDialog((MusicNetEaseActivity) this.owner, this.url, (AlertDialog) obj);
                return;
        }
    }
}
