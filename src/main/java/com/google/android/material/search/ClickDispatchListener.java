package com.google.android.material.search;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dallevex.vip.activity.AtlasParseActivity;
import com.dallevex.vip.activity.AtlasParseActivity$5;
import com.dallevex.vip.activity.CameraWallActivity;
import com.dallevex.vip.activity.DownActivity;
import com.dallevex.vip.activity.FloatTimeActivity;
import com.dallevex.vip.activity.HotSearchActivity;
import com.dallevex.vip.activity.MusicKgActivity;
import com.dallevex.vip.activity.RubbishActivity;
import com.dallevex.vip.activity.WallpaperTwoActivity;
import com.dallevex.vip.activity.WallpaperTwoActivity$1;

/**
 * Routes clicks by type to the target's handler. The target's class must match the type, or the
 * cast throws.
 */
public final class ClickDispatchListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClickDispatchListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                ((SearchView) this.target).hide();
                return;
            // Type 1 and the default branch both unwrap an inner listener and open DownActivity
            // from its outer activity's context.
            case 1: {
                AtlasParseActivity$5 listener = (AtlasParseActivity$5) this.target;
                AtlasParseActivity activity = listener.this$0;
                Context context = activity.context;
                activity.startActivity(new Intent(context, DownActivity.class));
                return;
            }
            case 2:
                CameraWallActivity.handleClick((CameraWallActivity) this.target, view);
                return;
            case 3:
                FloatTimeActivity.handleClick((FloatTimeActivity) this.target, view);
                return;
            case 4:
                HotSearchActivity.handleClick((HotSearchActivity) this.target, view);
                return;
            case 5:
                MusicKgActivity.handleClick((MusicKgActivity) this.target, view);
                return;
            case 6:
                RubbishActivity.handleClick((RubbishActivity) this.target, view);
                return;
            // The default branch covers 7 and any unlisted value.
            default: {
                WallpaperTwoActivity$1 listener = (WallpaperTwoActivity$1) this.target;
                WallpaperTwoActivity activity = listener.this$0;
                Context context = activity.context;
                activity.startActivity(new Intent(context, DownActivity.class));
                return;
            }
        }
    }
}
