/*
 * Queues one Aria download for the stored path once an Activity is accepted, then shows a long
 * Snackbar whose action dispatches through ClickDispatcher kind 3. The host activity's context and
 * binding are reached through the outer ExpressActivity$5 of the ExpressResultCallback.
 */
package com.dallevex.vip.activity;

import android.app.Activity;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadReceiver;
import com.google.android.material.snackbar.Snackbar;
import com.dallevex.vip.databinding.ActivityExpressBinding;
import com.dallevex.vip.utils.StoragePaths;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.function.Consumer;

public final class ExpressDownloadConsumer implements Consumer {
    public final ExpressResultCallback owner;
    public final String path;

    public ExpressDownloadConsumer(ExpressResultCallback owner, String path) {
        this.owner = owner;
        this.path = path;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        Activity activity = (Activity) obj;
        ExpressResultCallback outer = owner;
        ExpressActivity$5 host = outer.outer;
        DownloadReceiver download = Aria.download(host.this$0.context);
        String file = ExpressResultCallback.decode("3f392521");
        String delim = ExpressResultCallback.decode("0b");
        // The link is the decoded prefix plus path with the decoded delimiter stripped, reduced by
        // firstLink. The file name puts the current time, formatted with a decoded pattern,
        // between a decoded name and a decoded suffix, and permission and existing-file checks are
        // bypassed.
        download.load(com.hjq.permissions.LinkUtils.firstLink(file + path.replace(delim, ""))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(ExpressResultCallback.decode("bf6a044a6e16")).setFilePath(StoragePaths.getRootPath() + StoragePaths.DirNames.DOWNLOAD_DIR + ExpressResultCallback.decode("785c1a28242f67") + new SimpleDateFormat(ExpressResultCallback.decode("1f25406525657b25")).format(new Date()) + ExpressResultCallback.decode("79663861")).create();
        Snackbar view = Snackbar.make(((ActivityExpressBinding) host.this$0.binding).getRoot(), ExpressResultCallback.decode("b277207174297b4a0f60481d7179164670257d483a5a6c2c"), Snackbar.LENGTH_LONG);
        view.setAction(ExpressResultCallback.decode("b249214d7e1b"), new ClickDispatcher(outer, 3));
        view.show();
    }
}
