package androidx.core.view;

import android.content.Context;

import com.dallevex.vip.ConsumerItemFunc;

/**
 * The app's own runnable under a library package name: run on the UI thread when saving the wallpaper fails (kind 3): shows the failure notice.
 */
public final class WallpaperSaveFailedNotice implements Runnable {

    private final Context context;

    private final int kind;

    public WallpaperSaveFailedNotice(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ConsumerItemFunc.showMessage(context);
    }
}
