/*
 * A Consumer whose accept runs one of two actions, chosen by an integer code. Code 0 queues one
 * Aria download for each entry in the outer AtlasParseActivity's list. It then shows a Snackbar
 * anchored to the screen's floating button, with an action handled by ClickDispatchListener. Any
 * other code resets icon data through HomeIconActivity, using the accepted AlertDialog.
 */
package com.dallevex.vip.activity;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.Aria;
import com.google.android.material.search.ClickDispatchListener;
import com.google.android.material.snackbar.Snackbar;
import com.dallevex.vip.adapter.HomeIconListAdapter;
import com.dallevex.vip.databinding.ActivityAtlasParseBinding;
import com.dallevex.vip.utils.StoragePaths;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.function.Consumer;

public final class DownloadConsumer2 implements Consumer {
    public final int type;
    public final Object target;

    public DownloadConsumer2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (type) {
            case 0:
                Activity activity = (Activity) obj;
                // The list is fetched through AtlasParseActivity.listmap on every check and
                // access. An empty list therefore queues nothing, yet the Snackbar still shows.
                for (int i = 0; i < AtlasParseActivity.listmap(((AtlasParseActivity$5) target).outer).size(); i++) {
                    // Each item's URL, read under a decoded key, serves as both the download
                    // source and the extend field. The file name joins the root path, the download
                    // directory, a decoded prefix, the formatted current time and the index i, so
                    // items queued within the same formatted time still get distinct names.
                    Aria.download(((AtlasParseActivity$5) target).outer.context)
                            .load(String.valueOf(((HashMap) AtlasParseActivity.listmap(((AtlasParseActivity$5) target).outer).get(i)).get(AtlasParseActivity$5.stringDecrypt("2f4e40"))))
                            .ignoreCheckPermissions()
                            .ignoreFilePathOccupy()
                            .setExtendField(String.valueOf(((HashMap) AtlasParseActivity.listmap(((AtlasParseActivity$5) target).outer).get(i)).get(AtlasParseActivity$5.stringDecrypt("2f4e40"))))
                            .setFilePath(StoragePaths.getRootPath() + StoragePaths.DirNames.DOWNLOAD_DIR + AtlasParseActivity$5.stringDecrypt("692c6e464c4802") + new SimpleDateFormat(AtlasParseActivity$5.stringDecrypt("0e4a2f0a4a0a144a")).format(new Date()) + i + AtlasParseActivity$5.stringDecrypt("68145443"))
                            .create();
                }
                Snackbar make = Snackbar.make(((ActivityAtlasParseBinding) ((AtlasParseActivity$5) target).outer.binding).getRoot(), AtlasParseActivity$5.stringDecrypt("a3184f1e1b461425600f27721e1679291f4a122755350343"), Snackbar.LENGTH_LONG);
                make.setAnchorView(((ActivityAtlasParseBinding) ((AtlasParseActivity$5) target).outer.binding).fab);
                make.setAction(AtlasParseActivity$5.stringDecrypt("a3264e221174"), new ClickDispatchListener((AtlasParseActivity$5) target,1 ));
                make.show();
                return;
            default:
                HomeIconActivity.resetIconData((HomeIconListAdapter) target, (AlertDialog) obj);
        }
    }
}
