/*
 * Consumer that ignores its argument and queues one Aria download. The URL is a decoded base
 * joined with one value from the captured map, and the same string is stored as the task's extend
 * field. The file goes into the app directory under a name stamped with the current time.
 */
package com.dallevex.vip.activity;

import com.arialyy.aria.core.Aria;
import com.dallevex.vip.utils.StoragePaths;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.function.Consumer;

public final class StickerDownloadConsumer implements Consumer {
    public final StickerSearchActivity$2 parent;
    public final HashMap map;

    public StickerDownloadConsumer(StickerSearchActivity$2 parent, HashMap map) {
        this.parent = parent;
        this.map = map;
    }

    /** @noinspection ALL*/
    @Override
    public final void accept(Object e) {
        // A missing map key appends the text "null" through string concatenation, so a download is
        // still queued with that URL.
        Aria.download(parent.this$0.context).load(StickerSearchActivity$2.decode("4f415d595e14485d1b59515b5f16175b5d4e4e1110515f1f") + map.get(StickerSearchActivity$2.decode("574c4841"))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(StickerSearchActivity$2.decode("4f415d595e14485d1b59515b5f16175b5d4e4e1110515f1f") + map.get(StickerSearchActivity$2.decode("574c4841"))).setFilePath(StoragePaths.getRootPath() + StoragePaths.DirNames.APP_DIR + StickerSearchActivity$2.decode("083b79515b5f15") + new SimpleDateFormat(StickerSearchActivity$2.decode("6f5d381d5d1d035d")).format(new Date()) + StickerSearchActivity$2.decode("09034354")).create();
    }
}
