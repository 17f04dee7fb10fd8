/*
 * Builds a request URL from a stored string: it prepends a decoded prefix, removes every
 * occurrence of one decoded substring, keeps what LinkUtils.firstLink returns, and queues the
 * request with a ShortVideoTestCallback.
 */
package com.dallevex.vip.activity;

public final class SearchUrlRunnable implements Runnable {

    public final ShortVideoTestActivity$2 owner;
    public final String url;

    public SearchUrlRunnable(ShortVideoTestActivity$2 shortVideoTestActivity$2, String str) {
        this.owner = shortVideoTestActivity$2;
        this.url = str;
    }

    @Override
    public final void run() {
        ShortVideoTestActivity$2 shortVideoTestActivity$2 = this.owner;
        http.RequestBuilder builder = new http.RequestBuilder();
        builder.url = ShortVideoTestActivity$2.stringDecrypt("523d2125") + this.url.replace(ShortVideoTestActivity$2.stringDecrypt("66"), "");
        builder.url = com.hjq.permissions.LinkUtils.firstLink(builder.url);
        // The callback receives this.url exactly as stored, not the cleaned request URL.
        builder.build().enqueue(new ShortVideoTestCallback(shortVideoTestActivity$2, this.url));
    }
}
