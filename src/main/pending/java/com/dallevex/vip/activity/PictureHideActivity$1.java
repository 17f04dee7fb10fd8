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
    }

    public static String decodeString(String s) {
        return decryptString(s);
    }

    // Decodes a hex-encoded, xor-chained string.
    public static String decryptString(String s) {
        try {
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int k = 0; k < length; k++) {
                int pos = k * 2;
                bytes[k] = (byte) ("".indexOf(chars[pos + 1]) | ("".indexOf(chars[pos]) << 4));
            }
            byte b = (byte) 0x1d;
            byte b2 = (byte) (bytes[0] ^ 0x2b);
            bytes[0] = b2;
            for (int k = 1; k < length; k++) {
                b2 = (byte) (b2 ^ bytes[k] ^ b);
                bytes[k] = b2;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
