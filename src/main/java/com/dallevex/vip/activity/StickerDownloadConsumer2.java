/*
 * Queues an Aria download of a sticker. The URL is a fixed prefix joined to a map value, and the
 * same joined text is stored as the task's extend field. The file is saved under the app directory
 * with a name built from the current time. The accepted argument is unused, and no feedback is
 * shown.
 */
package com.dallevex.vip.activity;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadReceiver;
import com.dallevex.vip.utils.StoragePaths;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.function.Consumer;

public final class StickerDownloadConsumer2 implements Consumer {
        public final StickerSearchActivity$2 outer;
        public final HashMap values;

        public StickerDownloadConsumer2(StickerSearchActivity$2 outer, HashMap vals) {
            this.outer = outer;
            this.values = vals;
        }

        @Override
        public final void accept(Object obj) {
            DownloadReceiver receiver = Aria.download(outer.this$0.context);
            String prefix = StickerSearchActivity$2.decode("4f415d595e14485d1b59515b5f16175b5d4e4e1110515f1f");
            String key = StickerSearchActivity$2.decode("574c4841");
            HashMap map = values;
            // A missing map value joins as the text "null", so the URL ends in "null" rather than
            // failing here. The file name uses the time of this call, formatted by
            // SimpleDateFormat.
            receiver.load(prefix + map.get(key)).ignoreCheckPermissions().ignoreFilePathOccupy()
                    .setExtendField(StickerSearchActivity$2.decode("4f415d595e14485d1b59515b5f16175b5d4e4e1110515f1f")
                    + map.get(StickerSearchActivity$2.decode("574c4841")))
                    .setFilePath(StoragePaths.getRootPath()
                    + StoragePaths.DirNames.APP_DIR
                    + StickerSearchActivity$2.decode("083b79515b5f15")
                    + new SimpleDateFormat(StickerSearchActivity$2.decode("6f5d381d5d1d035d")).format(new Date())
                    + StickerSearchActivity$2.decode("09145352")).create();
        }
    }
