/*
 * Handles an Activity value for the wallpaper search screen. It starts an Aria download of an
 * address held in the captured map into the download folder under a time-stamped name, then shows
 * a snackbar whose action goes to NavigationClickListener.
 */
package com.dallevex.vip.activity;

import android.app.Activity;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadReceiver;
import com.google.android.material.snackbar.Snackbar;
import com.dallevex.vip.databinding.ActivityWallpaperSearchBinding;
import com.dallevex.vip.utils.StoragePaths;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.function.Consumer;

public final class WallpaperDownloadConsumer2 implements Consumer {

    public final WallpaperSearchActivity$1 activity;
    /**
     * Values are read with decoded keys: one holds the download address and a different one holds
     * the extend field.
     */
    public final HashMap map;

    public WallpaperDownloadConsumer2(WallpaperSearchActivity$1 activity, HashMap map) {
        this.activity = activity;
        this.map = map;
    }

    @Override
    public final void accept(Object value) {
        Activity activity1 = (Activity) value;
        WallpaperSearchActivity this$1 = activity.outer;
        DownloadReceiver aria = Aria.download(this$1.context);
        HashMap map = this.map;
        // The file path joins the root path, the download folder, a decoded prefix, the current
        // time in a decoded pattern and a decoded suffix. A missing map value becomes the text
        // "null". create() registers the task with Aria.
        aria.load(String.valueOf(map.get(WallpaperSearchActivity$1.decodeString("6a67"))))
                .ignoreCheckPermissions()
                .ignoreFilePathOccupy()
                .setExtendField(String.valueOf(map.get(WallpaperSearchActivity$1.decodeString("697c7d786f"))))
                .setFilePath(StoragePaths.getRootPath() + StoragePaths.DirNames.DOWNLOAD_DIR + WallpaperSearchActivity$1.decodeString("3206446c666228") + new SimpleDateFormat(WallpaperSearchActivity$1.decodeString("5560052060203e60")).format(new Date()) + WallpaperSearchActivity$1.decodeString("333e7e69")).create();
        // 显示消息提示
        Snackbar snackbar = Snackbar.make(((ActivityWallpaperSearchBinding) this$1.binding).getRoot(),
                WallpaperSearchActivity$1.decodeString("f8326534316c3e0f4a250d58343c53033560380d7f1f2969"),
                Snackbar.LENGTH_LONG);
        // The action listener gets the wallpaper callback and code 5; no anchor view is set,
        // unlike the short-video consumer.
        snackbar.setAction(WallpaperSearchActivity$1.decodeString("f80c64083b5e"), new NavigationClickListener(activity, 5));
        snackbar.show();
    }
}
