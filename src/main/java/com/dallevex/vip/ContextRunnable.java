/*
 * Carries a context and a string to a later run: index 0 shows the text as a toast, and any other
 * index passes it to GameSearchActivity to parse search results.
 */
package com.dallevex.vip;

import android.content.Context;

import com.dallevex.vip.activity.GameSearchActivity;

public final class ContextRunnable implements Runnable {
    public final int index;
    public final Context context;
    public final String text;

    public ContextRunnable(Context ctx, int i, String str) {
        this.index = i;
        this.context = ctx;
        this.text = str;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0:
                ConsumerItemFunc.showToast(context, text);
                break;
            default:
                // This branch requires the stored context to be a GameSearchActivity, or the cast
                // throws.
                GameSearchActivity.parseSearchResults((GameSearchActivity) context, text);
                break;
        }
    }
}
