// Stand-in for the Downloader library's DownloadingListener (com.download.library.DownloadingListener):
// progress of a running download; MainThread marks callbacks delivered on the main thread.
package com.download.library;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public interface DownloadingListener {
    void onProgress(String url, long downloaded, long length, long usedTime);

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    @interface MainThread {
    }
}
