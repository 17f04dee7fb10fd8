// Stand-in for the Downloader library's DownloadTask (com.download.library.DownloadTask): one download,
// its url, target file and state.
package com.download.library;

import java.io.File;

public class DownloadTask {
    public static final int STATUS_NEW = 1000;
    public static final int STATUS_DOWNLOADING = 1002;
    public static final int STATUS_SUCCESSFUL = 1004;
    public static final int STATUS_ERROR = 1005;

    private final String url;
    private final File file;
    private volatile int status = STATUS_NEW;

    public DownloadTask(String url, File file) {
        this.url = url;
        this.file = file;
    }

    public String getUrl() {
        return url;
    }

    public File getFile() {
        return file;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
