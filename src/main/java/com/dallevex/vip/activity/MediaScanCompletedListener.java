/*
 * Receives the media scanner's completion callback and forwards the stored path, the scanned path
 * and the content URI to the activity that asked for the scan. Type 0 goes to PictureGreyActivity
 * and any other value to PictureSketchActivity, so the activity passed in must match the type.
 */
package com.dallevex.vip.activity;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.dallevex.vip.base.BaseActivity;

public final class MediaScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final int type;
    public final BaseActivity activity;
    public final String path;

    public MediaScanCompletedListener(BaseActivity activity, String path, int type) {
        this.type = type;
        this.activity = activity;
        this.path = path;
    }

    @Override
    public final void onScanCompleted(String string, Uri uri) {
        String savePath = path;
        switch (type) {
            case 0 -> PictureGreyActivity.onImageScanned(((PictureGreyActivity) activity), savePath, string, uri);
            default ->PictureSketchActivity.dispatchSketchSaved(((PictureSketchActivity) activity), savePath, string, uri);
        }
    }
}
