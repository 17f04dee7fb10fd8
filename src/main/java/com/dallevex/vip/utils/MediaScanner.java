/*
 * Opens a media-scanner connection on construction, scans ps with MIME type pimt once connected,
 * and disconnects after the scan, or at once if ps is null.
 */
package com.dallevex.vip.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
    final public MediaScannerConnection mc;
    public String ps;
    public String pimt;

    public MediaScanner(Context c) {
        mc = new MediaScannerConnection(c, this);
        mc.connect();
    }

    @Override
    public final void onMediaScannerConnected() {
        // ps and pimt are read only in this callback, so callers must assign them before the
        // connection comes up.
        if (ps != null) {
            mc.scanFile(ps, pimt);
        } else {
            mc.disconnect();
        }

        ps = null;
        pimt = null;

    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        mc.disconnect();
    }
}
