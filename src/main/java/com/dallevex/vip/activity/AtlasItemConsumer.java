package com.dallevex.vip.activity;

import com.arialyy.aria.core.Aria;
import com.dallevex.vip.utils.StoragePaths;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.function.Consumer;

/**
 * Once storage permission is granted, queues the download of the one atlas entry shown in the
 * dialog, the same way {@link DownloadConsumer2} queues every entry.
 */
public final class AtlasItemConsumer implements Consumer {
    public final AtlasParseActivity$5 owner;
    public final HashMap item;

    public AtlasItemConsumer(AtlasParseActivity$5 owner, HashMap item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void accept(Object obj) {
        String url = String.valueOf(item.get(AtlasParseActivity$5.stringDecrypt("2f4e40")));
        Aria.download(owner.outer.context)
                .load(url)
                .ignoreCheckPermissions()
                .ignoreFilePathOccupy()
                .setExtendField(url)
                .setFilePath(StoragePaths.getRootPath() + StoragePaths.DirNames.DOWNLOAD_DIR + AtlasParseActivity$5.stringDecrypt("692c6e464c4802") + new SimpleDateFormat(AtlasParseActivity$5.stringDecrypt("0e4a2f0a4a0a144a")).format(new Date()) + AtlasParseActivity$5.stringDecrypt("68145443"))
                .create();
    }
}
