package com.google.android.exoplayer2.video;

import com.dallevex.vip.activity.AppDetailsActivity;

/* 应用自身的合并回调 (放在库包名下): 在主线程上处理一个带链接的结果 */
public final class OpenInBrowserTask implements Runnable {
    public final int type;
    public final Object target;
    public final String url;

    public OpenInBrowserTask(int type, Object target, String url) {
        this.type = type;
        this.target = target;
        this.url = url;
    }

    @Override
    public final void run() {
        // Type 1: the download page held no link or could not be fetched, so the app details screen opens it in the browser.
        switch (type) {
            default:
                AppDetailsActivity.openInBrowser((AppDetailsActivity) this.target, this.url);
                return;
        }
    }
}
