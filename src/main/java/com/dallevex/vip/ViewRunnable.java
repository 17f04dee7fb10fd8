package com.dallevex.vip;

import android.content.Context;

/**
 * Run on the UI thread once a file is saved: shows its path as a toast.
 */
public final class ViewRunnable implements Runnable {
    public final int index;
    public final Context context;
    public final String text;

    public ViewRunnable(Context ctx, int i, String str) {
        this.index = i;
        this.context = ctx;
        this.text = str;
    }

    @Override
    public final void run() {
        ConsumerItemFunc.showMessageToast(context, text);
    }
}
