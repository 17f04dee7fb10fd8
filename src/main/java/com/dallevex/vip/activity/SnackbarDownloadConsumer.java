/*
 * Queues an Aria download for the URL held in the item map and saves it under the app directory
 * with a file name built from the current time. It then shows a snackbar on the atlas screen whose
 * action is an OwnerClickListener of kind 1. The accepted argument is never read, and all input
 * comes from the stored map and the outer activity.
 */
package com.dallevex.vip.activity;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadReceiver;
import com.google.android.material.snackbar.Snackbar;
import com.dallevex.vip.databinding.ActivityAtlasParseBinding;
import com.dallevex.vip.utils.StoragePaths;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.function.Consumer;

public final class SnackbarDownloadConsumer implements Consumer {
        public final AtlasParseActivity$5 outer;
        public final HashMap values;

        public SnackbarDownloadConsumer(AtlasParseActivity$5 outer, HashMap vals) {
            this.outer = outer;
            this.values = vals;
        }

        @Override
        public final void accept(Object obj) {
            AtlasParseActivity activity = outer.outer;
            DownloadReceiver receiver = Aria.download(activity.context);
            String key = AtlasParseActivity$5.stringDecrypt("2f4e40");
            HashMap map = values;
            // The URL and the extend field both start from the same map key, and a missing value
            // becomes the text "null" in both. The file path joins the root path, the app
            // directory, a fixed segment, the current time formatted by SimpleDateFormat and a
            // fixed suffix. create() then adds the task to Aria.
            receiver.load(String.valueOf(map.get(key))).ignoreCheckPermissions().ignoreFilePathOccupy()
                    .setExtendField(map.get(AtlasParseActivity$5.stringDecrypt("2f4e40"))
                    + AtlasParseActivity$5.stringDecrypt("60054e464c48797546580f5756560d0d564f4c"))
                    .setFilePath(StoragePaths.getRootPath()
                    + StoragePaths.DirNames.APP_DIR
                    + AtlasParseActivity$5.stringDecrypt("692c6e464c4802")
                    + new SimpleDateFormat(AtlasParseActivity$5.stringDecrypt("0e4a2f0a4a0a144a")).format(new Date())
                    + AtlasParseActivity$5.stringDecrypt("68145443")).create();
            // The literal 0 is Snackbar.LENGTH_LONG.
            Snackbar snackbar = Snackbar.make(((ActivityAtlasParseBinding) activity.binding).getRoot(),
                    AtlasParseActivity$5.stringDecrypt("a3184f1e1b461425600f27721e1679291f4a122755350343"), 0);
            snackbar.setAction(AtlasParseActivity$5.stringDecrypt("a3264e221174"), new OwnerClickListener(outer, 1));
            snackbar.show();
        }
    }
