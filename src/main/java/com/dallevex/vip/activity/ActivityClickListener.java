package com.dallevex.vip.activity;

import android.view.View;

import com.dallevex.vip.base.BaseActivity;

/**
 * One listener class shared by several screens: type picks the handler, and activity must be an
 * instance of the class that handler casts to, or the click throws ClassCastException.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final BaseActivity activity;

    public ActivityClickListener(BaseActivity activity, int id) {
        this.type = id;
        this.activity = activity;
    }

    public final int type;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AtlasParseActivity.onParseClick((AtlasParseActivity) this.activity, view);
                return;
            case 1:
                JsonFormatActivity.onFormatClick((JsonFormatActivity) this.activity, view);
                return;
            case 2:
                MusicSearchActivity.onSearchClick((MusicSearchActivity) this.activity, view);
                return;
            case 3:
                SpecialTextActivity.onGenerateClick((SpecialTextActivity) this.activity, view);
                return;
            case 4:
                TranslationActivity.dispatchShowRightLanguageMenu((TranslationActivity) this.activity, view);
                return;
            // Any type outside 0 to 4 lands here.
            default:
                WallpaperOneActivity.onWallpaperClick((WallpaperOneActivity) this.activity, view);
        }
    }
}
