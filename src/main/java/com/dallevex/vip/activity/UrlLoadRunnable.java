/*
 * Deferred load step picked by kind. Kind 0 loads url into AppDetailsActivity's WebView and then
 * reports it to an optional Consumer. Any other kind hands url and callback as two strings to an
 * LrcView's loadLrc.
 */
package com.dallevex.vip.activity;

import android.webkit.WebView;

import com.dallevex.vip.databinding.ActivityAppDetailsBinding;

import java.util.function.Consumer;

import me.wcy.lrcview.LrcView;

public final class UrlLoadRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final String url;
    public final Object callback;

    public UrlLoadRunnable(int i, String str, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.url = str;
        this.callback = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                WebView webview = ((ActivityAppDetailsBinding) ((AppDetailsActivity) this.owner).binding).webview;
                webview.loadUrl(this.url);
                Consumer consumer = (Consumer) this.callback;
                // The callback may be null, in which case the page still loads but no consumer is
                // notified.
                if (consumer != null) {
                    consumer.accept(this.url);
                }
                return;
            }
            default:
                ((LrcView) this.owner).loadLrc(this.url, (String) this.callback);
                return;
        }
    }
}
