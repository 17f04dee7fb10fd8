/*
 * Follows the same request pattern as LinkParseRunnable, with its own prefix and stripped
 * substring. When run it builds text from the stored URL, reduces it with LinkUtils.firstLink, and
 * enqueues the request with a ShortVideoActivityCallback.
 */
package com.dallevex.vip.activity;

import http.RequestBuilder;

public final class ShortVideoRunnable implements Runnable {
    public final ExpressActivity$2 owner;
    public final String url;

    public ShortVideoRunnable(ExpressActivity$2 shortVideoActivity$1, String str) {
        this.owner = shortVideoActivity$1;
        this.url = str;
    }

    @Override
    public final void run() {
        ExpressActivity$2 shortVideoActivity$1 = this.owner;
        shortVideoActivity$1.getClass();
        RequestBuilder requestBuilder = new RequestBuilder();
        // The callback receives the original URL, not the rewritten link.
        requestBuilder.url = com.hjq.permissions.LinkUtils.firstLink(ExpressActivity$2.decryptText("74697571") + this.url.replace(ExpressActivity$2.decryptText("40"), ""));
        requestBuilder.build().enqueue(new ShortVideoActivityCallback(shortVideoActivity$1, this.url));
    }
}
