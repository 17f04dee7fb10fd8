/*
 * Action of the short-video download snackbar: a tap opens DownActivity, reaching the express
 * screen through callback.host.
 */
package com.dallevex.vip.activity;

import android.content.Intent;
import android.view.View;

/**
 * The short-video download snackbar's action: opens the download list.
 */
public final class ExpressActionListener implements View.OnClickListener {
    public final ExpressCallback callback;
    public final int kind;

    public ExpressActionListener(ExpressCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ExpressActivity activity = callback.host.this$0;
        activity.startActivity(new Intent(activity.context, DownActivity.class));
    }
}
