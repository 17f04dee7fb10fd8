package com.dallevex.vip.activity;

import android.graphics.Bitmap;

/**
 * The callback of PictureHideActivity's hidden-picture generation: progress, result and failure
 * come from the worker thread and are posted to the screen (outer and this$0 are the same screen).
 */
public class PictureHideActivity$1 {
    /** Read by PictureHideClickListener; not otherwise used. */
    public static int status;

    public final PictureHideActivity this$0;
    public final PictureHideActivity outer;

    public PictureHideActivity$1(PictureHideActivity activity) {
        this.this$0 = activity;
        this.outer = activity;
    }

    public void onProgress(float progress) {
        outer.runOnUiThread(new ProgressRunnable(this, progress));
    }

    public void onComplete(Bitmap bitmap) {
        outer.runOnUiThread(new TaskRunner(2, this, bitmap));
    }

    public void onError(Throwable throwable) {
        throwable.printStackTrace();
        outer.runOnUiThread(new ToastRunnable(this));
        outer.runOnUiThread(() -> PictureHideActivity.setProcessing(outer, false));
    }

    public static String decodeString(String s) {
        return decryptString(s);
    }

    /**
     * The hidden-string decoder of this class. Its alphabet and key are not in the sources, so it
     * decodes nothing: every hidden text reads as empty.
     */
    public static String decryptString(String s) {
        return "";
    }
}
