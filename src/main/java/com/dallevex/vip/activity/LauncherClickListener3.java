/*
 * Lets one click listener class start either of two content pickers through a shared
 * ActivityResultLauncher. which 0 calls PictureNineActivity.launchPicker, and any other value
 * calls SearchPictureActivity.launchContentPicker; both receive the launcher and the clicked view.
 */
package com.dallevex.vip.activity;

import androidx.activity.result.ActivityResultLauncher;

public final class LauncherClickListener3 implements android.view.View.OnClickListener {
    public final int which;
    public final ActivityResultLauncher launcher;

    public LauncherClickListener3(androidx.activity.result.ActivityResultLauncher launcher, int which) {
        this.which = which;
        this.launcher = launcher;
    }

    @Override
    public void onClick(android.view.View view) {
        switch (which) {
            case 0: {
                PictureNineActivity.launchPicker(launcher, view);
                break;
            }
            default: {
                SearchPictureActivity.launchContentPicker(launcher, view);
            }
        }
    }
}
