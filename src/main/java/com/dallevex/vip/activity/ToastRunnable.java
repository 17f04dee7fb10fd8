/*
 * Shows a fixed short toast using the owning PictureHideActivity's context. Toast needs a Looper
 * thread, so this must run on the UI thread.
 */
package com.dallevex.vip.activity;

import android.widget.Toast;

public final class ToastRunnable implements Runnable {
    public final PictureHideActivity$1 owner;

    public ToastRunnable(PictureHideActivity$1 pictureHideActivity$1) {
        this.owner = pictureHideActivity$1;
    }

    @Override
    public final void run() {
        Toast.makeText(this.owner.this$0.context, PictureHideActivity$1.decodeString("ff453d4f582e4377236f6a27"), Toast.LENGTH_SHORT).show();
    }
}
