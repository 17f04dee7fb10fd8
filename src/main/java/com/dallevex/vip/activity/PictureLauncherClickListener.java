/*
 * Passes an ActivityResultLauncher and the clicked view to PictureGreyActivity's picture-selection
 * helper for kind 0, or to PictureTextActivity's for any other kind. PictureWaterActivity uses the
 * same launcher-as-target pattern through MultiActionClickListener kind 4.
 */
package com.dallevex.vip.activity;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

public final class PictureLauncherClickListener implements View.OnClickListener {
    public final int kind;
    public final ActivityResultLauncher launcher;

    public PictureLauncherClickListener(ActivityResultLauncher launcher, int kind) {
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                PictureGreyActivity.onSelectPictureClick(launcher, v);
                break;
            default:
                PictureTextActivity.onSelectPictureClick(launcher, v);
                break;
        }
    }
}
