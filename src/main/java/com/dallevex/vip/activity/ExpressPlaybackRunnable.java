/*
 * Checks the first element of dataArray for a decoded marker. When the marker is present, it hides
 * the keyboard, reveals the result layout and shows a toast. It then starts video playback from a
 * URL made of a decoded prefix plus encodedIdx with a decoded substring removed, passed through
 * LinkUtils.firstLink. Finally it attaches two button listeners that receive the same encodedIdx.
 * When the marker is absent, nothing happens. The activity is reached through ExpressCallback.host
 * and its this$0 reference.
 */
package com.dallevex.vip.activity;

import android.view.View;
import android.widget.Toast;

import com.google.android.exoplayer2.drm.KeyboardUtils;
import com.dallevex.vip.databinding.ActivityExpressBinding;

public final class ExpressPlaybackRunnable implements Runnable {
    public final ExpressCallback activity;
    public final String[] dataArray;
    public final String encodedIdx;

    public ExpressPlaybackRunnable(ExpressCallback expressCallback, String[] strArr, String str) {
        this.activity = expressCallback;
        this.dataArray = strArr;
        this.encodedIdx = str;
    }

    @Override
    public final void run() {
        ExpressCallback expressCallback = this.activity;
        expressCallback.getClass();
        // dataArray must have at least one element; an empty array throws
        // ArrayIndexOutOfBoundsException here.
        if (this.dataArray[0].contains(ExpressCallback.decode(""))) {
            ExpressActivity$2 expressActivity$2 = expressCallback.host;
            KeyboardUtils.hideKeyboard(((ActivityExpressBinding) expressActivity$2.this$0.binding).getRoot());
            // All later steps act on the outer activity's binding, cast to ActivityExpressBinding
            // on each use.
            ExpressActivity expressActivity = expressActivity$2.this$0;
            ((ActivityExpressBinding) expressActivity.binding).linear.setVisibility(View.VISIBLE);
            Toast.makeText(expressActivity.context, ExpressCallback.decode(""), Toast.LENGTH_SHORT).show();
            ((ActivityExpressBinding) expressActivity.binding).videoview.setUrl(com.hjq.permissions.LinkUtils.firstLink(ExpressCallback.decode("") + this.encodedIdx.replace(ExpressCallback.decode(""), "")));
            ((ActivityExpressBinding) expressActivity.binding).videoview.start();
            ((ActivityExpressBinding) expressActivity.binding).button1.setOnClickListener(new BrainsClickListener(expressCallback, this.encodedIdx, 1));
            ((ActivityExpressBinding) expressActivity.binding).button2.setOnClickListener(new ClickDispatcher2(expressCallback, this.encodedIdx, 0));
        }
    }
}
