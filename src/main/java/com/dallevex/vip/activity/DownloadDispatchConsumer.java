/*
 * A Consumer that dispatches on caseId; target and the accepted value mean different things in
 * each case. Case 0 gives the value, as a string, to AppDetailsActivity.showCopyDialog. Case 1
 * ignores the value, queues one Aria download per entry of the outer AtlasParseActivity's list
 * map, and then shows a single Snackbar. Any other caseId runs target as a commons-lang
 * FailableConsumer through Failable.accept, which rethrows a checked exception from it as an
 * unchecked one.
 */
package com.dallevex.vip.activity;

import com.arialyy.aria.core.Aria;
import com.google.android.material.snackbar.Snackbar;
import com.dallevex.vip.databinding.ActivityAtlasParseBinding;
import com.dallevex.vip.utils.StoragePaths;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.function.Consumer;

import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableConsumer;

// Shared consumer; caseId selects which callback body runs.
public final class DownloadDispatchConsumer implements Consumer {
    public final int caseId;
    public final Object target;

    public DownloadDispatchConsumer(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void accept(Object p1) {
        switch (this.caseId) {
            case 0:
                AppDetailsActivity.showCopyDialog((AppDetailsActivity) this.target, (String) p1);
                return;
            case 1:
                AtlasParseActivity$2 atlasParseActivity$2 = (AtlasParseActivity$2) this.target;
                // listmap is re-read on each pass, so the size and the entries come from the
                // current list. The index i is written into the file name after the timestamp, so
                // entries queued at the same moment still get distinct paths. For example, with
                // three entries the names end in the timestamp followed by 0, 1 and 2 before the
                // suffix. An empty list queues nothing, yet the Snackbar below still appears.
                for (int i = 0; i < AtlasParseActivity.listmap(atlasParseActivity$2.outer).size(); i++){Aria.download(atlasParseActivity$2.outer.context).load(String.valueOf(((HashMap) AtlasParseActivity.listmap(atlasParseActivity$2.outer).get(i)).get(AtlasParseActivity$2.stringDecrypt("642628")))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(String.valueOf(((HashMap) AtlasParseActivity.listmap(atlasParseActivity$2.outer).get(i)).get(AtlasParseActivity$2.stringDecrypt("642628")))).setFilePath(StoragePaths.getRootPath() + StoragePaths.DirNames.APP_DIR + AtlasParseActivity$2.stringDecrypt("2244062e24206a") + new SimpleDateFormat(AtlasParseActivity$2.stringDecrypt("4522476222627c22")).format(new java.util.Date()) + i + AtlasParseActivity$2.stringDecrypt("237c3c2b")).create();}
                Snackbar atlasParseSnackbar = Snackbar.make(((ActivityAtlasParseBinding) atlasParseActivity$2.outer.binding).getRoot(), AtlasParseActivity$2.stringDecrypt("e8702776732e7c4d08674f1a767e114177227a4f3d5d6b2b"), Snackbar.LENGTH_LONG);
                // Anchoring to fab places the Snackbar above the floating action button instead of
                // over it.
                atlasParseSnackbar.setAnchorView(((ActivityAtlasParseBinding) atlasParseActivity$2.outer.binding).fab);
                // The action is a ClickDispatcher for case 1 that holds the same
                // AtlasParseActivity$2.
                atlasParseSnackbar.setAction(AtlasParseActivity$2.stringDecrypt("e84e264a791c"), new ClickDispatcher(atlasParseActivity$2, 1));
                atlasParseSnackbar.show();
                return;
            default:
                Failable.accept((FailableConsumer) this.target, p1);
        }
    }
}
