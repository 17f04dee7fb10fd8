package androidx.core.widget;

import android.content.Context;

import com.dallevex.vip.ConsumerItemFunc;

/**
 * The app's own runnable under a library package name: the share choice of the wallpaper tool (kind 1), run off the UI thread.
 */
public final class WallpaperShareTask implements Runnable {

    private final Context context;

    private final int kind;

    public WallpaperShareTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ConsumerItemFunc.shareWallpaper(context);
    }
}
