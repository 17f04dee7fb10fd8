/*
 * Click listener that passes a stored ActivityResultLauncher to one of three picture screens'
 * static handlers. Code 0 picks the clarity screen and code 1 the hide screen; any other value
 * picks the URL screen.
 */
package com.dallevex.vip.activity;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

public final class LauncherClickListener2 implements View.OnClickListener {

    public final int type;
    /**
     * The launcher is the only state the handlers receive apart from the clicked view.
     */
    public final ActivityResultLauncher launcher;

    public LauncherClickListener2(ActivityResultLauncher launcher, int type) {
        this.type = type;
        this.launcher = launcher;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                PictureClarityActivity.onPickClick(launcher, view);
                return;
            case 1:
                PictureHideActivity.onLaunchClick(launcher, view);
                return;
            default:
                PictureUrlActivity.dispatchLaunchPicker(launcher, view);
                return;


        }
    }
}
