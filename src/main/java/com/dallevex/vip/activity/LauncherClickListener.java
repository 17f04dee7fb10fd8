/*
 * Keeps an ActivityResultLauncher and, on click, hands it to a static picker helper chosen by
 * type: 0 goes to ExtractAudioActivity, 1 to PictureCompressActivity and any other value to
 * PictureSketchActivity.
 */
package com.dallevex.vip.activity;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

public final class LauncherClickListener implements View.OnClickListener {
    public final int type;
    public final ActivityResultLauncher lambdaPicker;

    public LauncherClickListener(ActivityResultLauncher activityResultLauncher, int type) {
        this.type = type;
        this.lambdaPicker = activityResultLauncher;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ExtractAudioActivity.accessOnPickClicked(this.lambdaPicker, view);
                return;
            case 1:
                PictureCompressActivity.launchPicker(this.lambdaPicker, view);
                return;
            default:
                PictureSketchActivity.dispatchLaunchPicker(this.lambdaPicker, view);
                return;
        }
    }
}
