/*
 * When the media scanner reports a file as done, broadcasts an Intent carrying the scanned Uri,
 * closes the loading dialog and queues a PictureHideSnackbarTask on the UI thread with the saved
 * path.
 */
package com.dallevex.vip.activity;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.dallevex.vip.utils.UiUtils;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final PictureHideActivity.SaveClickListener owner;
    public final String path;

    public MediaScanListener(PictureHideActivity.SaveClickListener saveClickListener, String str) {
        this.owner = saveClickListener;
        this.path = str;
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        PictureHideActivity.SaveClickListener saveClickListener = this.owner;
        Intent intent = new Intent(PictureHideActivity.SaveClickListener.stringDecrypt("79393c202b303b7c71312c273d2c6c7934212b303776553e373b3e283a263439363d213b3a263439272f39333f"));
        // The Uri from the scanner becomes the Intent data; it is null when the scan did not
        // succeed.
        intent.setData(uri);
        saveClickListener.owner.context.sendBroadcast(intent);
        UiUtils.dismissLoadingDialog();
        // Scan callbacks are not delivered on the main thread, so the Snackbar task is posted
        // through runOnUiThread.
        saveClickListener.owner.runOnUiThread(new PictureHideSnackbarTask(saveClickListener, this.path));
    }
}
