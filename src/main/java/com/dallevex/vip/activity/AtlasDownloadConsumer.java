/*
 * Runs one of two deferred actions when a value arrives, and the index given at construction picks
 * which one. Index 0 takes the value as an Activity, queues an Aria download of an image whose
 * address comes from the payload map, and shows a long Snackbar with an action. Any other index
 * passes the value as an AlertDialog, together with the target activity and the payload
 * JSONObject, to MusicNetEaseActivity.onSongParsed. Each branch casts target and payload without
 * checks, so their types must match the index.
 */
package com.dallevex.vip.activity;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadReceiver;
import com.google.android.material.snackbar.Snackbar;
import com.dallevex.vip.databinding.ActivityAtlasParseBinding;
import com.dallevex.vip.utils.StoragePaths;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.function.Consumer;

import org.json.JSONObject;

public final class AtlasDownloadConsumer implements Consumer {
    public final int index;
    public final Object target;
    public final Object payload;

    public AtlasDownloadConsumer(int index, Object target, Object payload) {
        this.index = index;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void accept(Object value) {
        switch (index) {
            case 0:
                Activity activity = (Activity) value;
                AtlasParseActivity$2 callback = (AtlasParseActivity$2) target;
                AtlasParseActivity atlasParseActivity = callback.outer;
                // The download is tied to the outer activity's context, reached through the
                // callback, and not to the Activity passed in as the value.
                DownloadReceiver downloadReceiver = Aria.download(atlasParseActivity.context);
                String key = AtlasParseActivity$2.stringDecrypt("642628");
                HashMap map = (HashMap) payload;
                // One map value is the download address, and with a suffix added it is also the
                // extension field. A missing key makes String.valueOf yield the text "null". The
                // file is saved under the storage root's image directory, named from a prefix, the
                // current time formatted by the pattern, and a suffix.
                downloadReceiver.load(String.valueOf(map.get(key))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(map.get(AtlasParseActivity$2.stringDecrypt("642628")) + AtlasParseActivity$2.stringDecrypt("2b6d262e2420111d2e30673f3e3e65653e2724")).setFilePath(StoragePaths.getRootPath() + StoragePaths.DirNames.IMAGE_DIR + AtlasParseActivity$2.stringDecrypt("2244062e24206a") + new SimpleDateFormat(AtlasParseActivity$2.stringDecrypt("4522476222627c22")).format(new Date()) + AtlasParseActivity$2.stringDecrypt("237c3c2b")).create();
                Snackbar snackbar = Snackbar.make(((ActivityAtlasParseBinding) atlasParseActivity.binding).getRoot(), AtlasParseActivity$2.stringDecrypt("e8702776732e7c4d08674f1a767e114177227a4f3d5d6b2b"), Snackbar.LENGTH_LONG);
                // The Snackbar action reuses the same callback with listener index 1.
                snackbar.setAction(AtlasParseActivity$2.stringDecrypt("e84e264a791c"), new MultiActionClickListener((AtlasParseActivity$2) target, 1));
                snackbar.show();
                break;
            default:
                JSONObject jsonObject = (JSONObject) payload;
                MusicNetEaseActivity.onSongParsed((AlertDialog) value, (MusicNetEaseActivity) target, jsonObject);
                break;
        }
    }
}
