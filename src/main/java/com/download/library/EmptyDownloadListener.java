package com.download.library;

import android.net.Uri;

import com.download.library.DownloadListener;
import com.download.library.DownloadStatusListener;
import com.download.library.DownloadTask;

/**
 * 下载监听器，所有回调均为空实现
 */

public class EmptyDownloadListener implements DownloadStatusListener, DownloadingListener, DownloadListener {
    /**
     * 回调方法都在主线程中进行
     */
    @DownloadingListener.MainThread
    @Override
    public void onStart(String url, String name, String filePath, String extension, long contentLength, DownloadTask future) {
    }

    @Override
    public void onProgress(String url, long contentLength, long length, long progress) {
    }

    @DownloadingListener.MainThread
    @Override
    public boolean onResult(Throwable throwable, Uri path, String url, DownloadTask future) {
        // Always returns false and keeps no state; every other callback here is empty.
        return false;
    }

    @Override
    public void onDownloadStatusChanged(DownloadTask future, int downloadStatus) {
    }
}
