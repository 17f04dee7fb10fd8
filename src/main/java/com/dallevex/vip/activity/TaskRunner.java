/*
 * Runs one of three deferred jobs, chosen by the index given at construction; owner and value are
 * cast differently in each case. Index 0 enqueues an HTTP request with an express result callback.
 * Index 1 forwards a string to the icon maker screen. Any other index starts a background thread
 * for a bitmap and resets the picture-hide screen.
 */
package com.dallevex.vip.activity;

import android.graphics.Bitmap;

public final class TaskRunner implements Runnable {
    public final int index;
    public final Object owner;
    public final Object value;

    public TaskRunner(int index, Object owner, Object value) {
        this.index = index;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0:
                ExpressActivity$5 host = (ExpressActivity$5) owner;
                String shareUrl = (String) value;
                http.RequestBuilder request = new http.RequestBuilder();
                // The request URL is built in three steps: a decoded substring is removed from the
                // share URL, a decoded prefix is added, and first-link extraction is applied.
                request.url = com.hjq.permissions.LinkUtils.firstLink(ExpressActivity$5.decryptText("4e372b2f") + shareUrl.replace(ExpressActivity$5.decryptText("7a"), ""));
                request.build().enqueue(new ExpressResultCallback(host, shareUrl));
                break;
            case 1:
                IconMakerActivity.describeContents((IconMakerActivity) owner, (String) value);
                break;
            default:
                PictureHideActivity$1 outer = (PictureHideActivity$1) owner;
                Bitmap temp = (Bitmap) value;
                // The thread is not joined, so the state reset below can run while the bitmap job
                // is still working.
                new Thread(new androidx.core.content.res.SaveAndSniffJobDispatcher(1, outer, temp)).start();
                PictureHideActivity activity = outer.this$0;
                PictureHideActivity.resetState(activity);
                PictureHideActivity.updateViews(activity);
                PictureHideActivity.setProcessing(activity, false);
                break;
        }
    }
}
