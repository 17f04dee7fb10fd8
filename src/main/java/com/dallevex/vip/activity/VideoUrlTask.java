/*
 * Adds one parsed video entry to the short-video test list. This happens only when the first URL
 * is non-empty and contains any of three decoded markers. The entry map holds a link built from
 * the page title, together with the first and second URLs. The map is appended to the activity's
 * adapter through the parser's outer chain.
 */
package com.dallevex.vip.activity;

import android.text.TextUtils;

import java.util.HashMap;

public final class VideoUrlTask implements Runnable {
    public final ShortVideoTestCallback parser;
    public final String[] urls;
    public final String pageTitle;

    public VideoUrlTask(ShortVideoTestCallback parser, String[] urls, String pageTitle) {
        this.parser = parser;
        this.urls = urls;
        this.pageTitle = pageTitle;
    }

    @Override
    public final void run() {
        if (!TextUtils.isEmpty(urls[0])) {
            if (urls[0].contains(ShortVideoTestCallback.decode("6d2c242e2a")) || urls[0].contains(ShortVideoTestCallback.decode("7237252922")) || urls[0].contains(ShortVideoTestCallback.decode("653c39252e"))) {
                HashMap<String, Object> oneString = new HashMap<>();
                // Whenever a marker matches, urls needs at least two elements. The link drops a
                // decoded substring from the title, adds a decoded prefix and keeps only the first
                // link.
                oneString.put(ShortVideoTestCallback.decode("ed5205704003"), com.hjq.permissions.LinkUtils.firstLink(ShortVideoTestCallback.decode("6c34282c") + pageTitle.replace(ShortVideoTestCallback.decode("58"), "")));
                oneString.put(ShortVideoTestCallback.decode("e37e2276533d"), urls[0]);
                oneString.put(ShortVideoTestCallback.decode("e1692b6a7d17"), urls[1]);
                ShortVideoTestActivity.getAdapter(parser.outer.activity).addData(oneString);
            }
        }
    }
}
