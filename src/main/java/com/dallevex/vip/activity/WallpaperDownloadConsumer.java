/*
 * Consumer that takes an Activity and acts on a parameter map held from construction, with the
 * type code choosing the action. Type 0 hands the map and the received activity to
 * ShortVideoTestActivity.launchWithParams. Any other type uses the activity only for the cast. It
 * queues an Aria download for the wallpaper screen and then shows a Snackbar with an action.
 */
package com.dallevex.vip.activity;

import android.app.Activity;

import com.arialyy.aria.core.Aria;
import com.google.android.material.search.ClickDispatchListener;
import com.google.android.material.snackbar.Snackbar;
import com.dallevex.vip.databinding.ActivityWallpaperTwoBinding;
import com.dallevex.vip.utils.StoragePaths;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.function.Consumer;

public final class WallpaperDownloadConsumer implements Consumer {
    public final int type;
    public final Object owner;
    /**
     * In the download branch each value is read through String.valueOf, so a missing key becomes
     * the text "null" in the URL or the extend field.
     */
    public final HashMap params;

    public WallpaperDownloadConsumer(Object owner, HashMap params, int type) {
        this.type = type;
        this.owner = owner;
        this.params = params;
    }

    @Override
    public final void accept(Object value) {
        // The cast comes before the switch, so every type needs an Activity argument, even the
        // branch that never uses it.
        Activity activity = (Activity) value;
        switch (this.type) {
            case 0:
                ShortVideoTestActivity.launchWithParams((ShortVideoTestActivity) this.owner, this.params, activity);
                return;

            default:
                WallpaperTwoActivity$1 listener = (WallpaperTwoActivity$1) this.owner;
                // The file path joins the root path, the download directory, a decoded name part,
                // the current time in a decoded SimpleDateFormat pattern and a decoded suffix, so
                // the name changes with the click time at that pattern's resolution.
                WallpaperTwoActivity wallpaperActivity = listener.this$0;
                // 用 Aria 下载，然后弹出 Snackbar 提示
                Aria.download(wallpaperActivity.context)
                        .load(String.valueOf(this.params.get(WallpaperTwoActivity$1.decode("7203"))))
                        .ignoreCheckPermissions().ignoreFilePathOccupy()
                        .setExtendField(String.valueOf(this.params.get(WallpaperTwoActivity$1.decode("7118191c0b"))))
                        .setFilePath(StoragePaths.getRootPath() + StoragePaths.DirNames.DOWNLOAD_DIR + WallpaperTwoActivity$1.decode("2a62200802064c") + new SimpleDateFormat(WallpaperTwoActivity$1.decode("4d04614404445a04")).format(new Date()) + WallpaperTwoActivity$1.decode("2b5a1a0d")).create();
                // The hint is shown right after the task is created, not when it completes.
                Snackbar snackbar = Snackbar.make(((ActivityWallpaperTwoBinding) wallpaperActivity.binding).getRoot(), WallpaperTwoActivity$1.decode("e056015055085a6b2e41693c5058376751045c691b7b4d0d"), Snackbar.LENGTH_LONG);
                // The action click goes to ClickDispatchListener with code 7, which carries the
                // WallpaperTwoActivity$1 listener and not the activity.
                snackbar.setAction(WallpaperTwoActivity$1.decode("e068006c5f3a"), new ClickDispatchListener(listener, 7));
                snackbar.show();
        }
    }
}
