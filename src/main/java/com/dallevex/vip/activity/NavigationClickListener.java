/*
 * Routes a click to one of six handlers by the action code set at construction, casting target to
 * the type that code expects. Codes 0 to 4 call static helpers on their activities with the
 * clicked view. Any other code opens DownActivity from the outer WallpaperSearchActivity.
 */
package com.dallevex.vip.activity;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

public final class NavigationClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public NavigationClickListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(final View view) {
        switch (action) {
            case 0:
                FontSizeActivity.onFontSizeClick((FontSizeActivity) target, view);
                return;
            case 1:
                MiniEnglishActivity.handleCopyClick((MiniEnglishActivity) target, view);
                return;
            case 2:
                // For code 2 the target is an ActivityResultLauncher, not an activity.
                PictureColorActivity.onColorClick((ActivityResultLauncher) target, view);
                return;
            case 3:
                QqBindActivity.onBackClicked((QqBindActivity) target, view);
                return;
            case 4:
                TextReplaceActivity.onBackClick((TextReplaceActivity) target, view);
                return;
            // Every code above 4, and any negative code, lands here, so target must then be a
            // WallpaperSearchActivity$3.
            default:
                WallpaperSearchActivity$3 downloadsClickListener = (WallpaperSearchActivity$3) target;
                WallpaperSearchActivity wallpaperSearchActivity = downloadsClickListener.outer;
                wallpaperSearchActivity.startActivity(new Intent(wallpaperSearchActivity.context, DownActivity.class));
                return;
        }
    }
}
