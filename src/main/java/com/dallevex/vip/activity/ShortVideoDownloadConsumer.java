/*
 * Consumer that ignores its argument and queues a video download through the Aria library, then
 * shows a Snackbar whose action is bound back to the parse callback. The link is the captured text
 * with a decoded marker removed and a decoded prefix added, passed through LinkUtils.firstLink.
 * The file goes into the video directory under a name stamped with the current time.
 */
package com.dallevex.vip.activity;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadReceiver;
import com.google.android.material.snackbar.Snackbar;
import com.dallevex.vip.databinding.ActivityExpressBinding;
import com.dallevex.vip.utils.StoragePaths;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.function.Consumer;

public final class ShortVideoDownloadConsumer implements Consumer {
    public final ShortVideoParseCallback parent;
    public final String url;

    public ShortVideoDownloadConsumer(ShortVideoParseCallback parent, String url) {
        this.parent = parent;
        this.url = url;
    }

    @Override
    public final void accept(Object e) {
        ExpressActivity$5 owner = parent.parent;
        DownloadReceiver receiver = Aria.download(owner.this$0.context);
        receiver.load(com.hjq.permissions.LinkUtils.firstLink(ShortVideoParseCallback.decode("552b3733")
                        + url.replace(ShortVideoParseCallback.decode("61"), "")))
                .ignoreCheckPermissions().ignoreFilePathOccupy()
                .setExtendField(ShortVideoParseCallback.decode("d57816587c04"))
                .setFilePath(StoragePaths.getRootPath()
                        + StoragePaths.DirNames.VIDEO_DIR
                        + ShortVideoParseCallback.decode("124e083a363d75")
                        + new SimpleDateFormat(ShortVideoParseCallback.decode("7537527737776937")).format(new Date())
                        + ShortVideoParseCallback.decode("13742a73")).create();
        Snackbar snackbar = Snackbar.make(((ActivityExpressBinding) owner.this$0.binding).getRoot(),
                ShortVideoParseCallback.decode("d8653263663b69581d725a0f636b045462376f5a28487e3e"), Snackbar.LENGTH_LONG);
        snackbar.setAction(ShortVideoParseCallback.decode("d85b335f6c09"),
                new com.google.android.material.textfield.SearchSpeakAndSupportClickDispatcher(parent, 7));
        snackbar.show();
    }
}
