// Stand-in for the Downloader library's DownloadListener (com.download.library.DownloadListener, used by
// AgentWeb): told when a download starts and how it ended.
package com.download.library;

import android.net.Uri;

public interface DownloadListener {
    void onStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength, DownloadTask task);

    /** Returns true when the listener has handled the result itself. */
    boolean onResult(Throwable throwable, Uri path, String url, DownloadTask task);
}
