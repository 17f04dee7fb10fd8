// Stand-in for the Downloader library's DownloadStatusListener (com.download.library.DownloadStatusListener):
// told when a download task changes state.
package com.download.library;

public interface DownloadStatusListener {
    void onDownloadStatusChanged(DownloadTask task, int status);
}
