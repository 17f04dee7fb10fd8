/*
 * When run, joins a fixed prefix to the stored URL with one fixed substring stripped, reduces that
 * text to a link with LinkUtils.firstLink, and enqueues the request. An ExpressCallback holding
 * the owner and the unmodified URL handles the response.
 */
package com.dallevex.vip.activity;

import http.RequestBuilder;

public final class LinkParseRunnable implements Runnable {
    public final ExpressActivity$2 owner;
    public final String url;

    public LinkParseRunnable(ExpressActivity$2 expressActivity$2, String str) {
        this.owner = expressActivity$2;
        this.url = str;
    }

    @Override
    public final void run() {
        ExpressActivity$2 expressActivity$2 = this.owner;
        // getClass() only forces a NullPointerException if the owner is null, before any request
        // is built.
        expressActivity$2.getClass();
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.url = com.hjq.permissions.LinkUtils.firstLink(ExpressActivity$2.decryptText("1f485450") + this.url.replace(ExpressActivity$2.decryptText("2b"), ""));
        requestBuilder.build().enqueue(new ExpressCallback(expressActivity$2, this.url));
    }
}
