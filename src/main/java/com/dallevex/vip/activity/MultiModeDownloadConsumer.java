package com.dallevex.vip.activity;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadReceiver;
import com.google.android.material.snackbar.Snackbar;
import com.dallevex.vip.databinding.ActivityShortVideoTestBinding;
import com.dallevex.vip.utils.StoragePaths;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.function.Consumer;

public final class MultiModeDownloadConsumer implements Consumer {

    public final int mode;
    public final Object target;
    public final Serializable extra;

    public MultiModeDownloadConsumer(Object target, Serializable extra, int mode) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Modes 0 and 1 need an activity target, a String extra and an AlertDialog value. Any other
     * mode needs a ShortVideoTestActivity.ResultCallback target and a HashMap extra.
     */
    @Override
    public final void accept(Object value) {
        switch (mode) {
            case 0: {
                BrowserActivity.onOpenClick((BrowserActivity) target, (String) extra, (AlertDialog) value);
                break;
            }
            case 1: {
                MusicNetEaseActivity.onDialogReady((MusicNetEaseActivity) target, (String) extra, (AlertDialog) value);
                break;
            }
            default: {
                // The value is cast to Activity but only the callback's activity is used, so a
                // non-Activity value throws here.
                Activity activity1 = (Activity) value;
                ShortVideoTestActivity.ResultCallback callback = (ShortVideoTestActivity.ResultCallback) target;
                ShortVideoTestActivity activity = callback.outer;
                DownloadReceiver aria = Aria.download(activity.context);
                String key = ShortVideoTestActivity.ResultCallback.decodeString("55040a");
                HashMap map = (HashMap) extra;
                // The URL and the extend field are read from the same key, so both hold the same
                // string, or "null" when the key is absent.
                aria.load(String.valueOf(map.get(key)))
                        .ignoreCheckPermissions()
                        .ignoreFilePathOccupy()
                        .setExtendField(String.valueOf(map.get(ShortVideoTestActivity.ResultCallback.decodeString("55040a"))))
                        .setFilePath(StoragePaths.getRootPath() + StoragePaths.DirNames.DOWNLOAD_DIR + ShortVideoTestActivity.ResultCallback.decodeString("1366240c060248") + new SimpleDateFormat(ShortVideoTestActivity.ResultCallback.decodeString("7400654000405e00")).format(new Date()) + ShortVideoTestActivity.ResultCallback.decodeString("125e1e09")).create();
                Snackbar snackbar = Snackbar.make(((ActivityShortVideoTestBinding) activity.binding).getRoot(),
                        ShortVideoTestActivity.ResultCallback.decodeString("d9520554510c5e6f2a456d38545c33635500586d1f7f4909"),
                        Snackbar.LENGTH_LONG);
                // Anchored to the fab so the snackbar shows above the button instead of covering
                // it.
                snackbar.setAnchorView(((ActivityShortVideoTestBinding) activity.binding).fab);
                snackbar.setAction(ShortVideoTestActivity.ResultCallback.decodeString("d96c04685b3e"), new MultiModeClickListener(callback, 10));
                snackbar.show();
                break;
            }
        }
    }
}
