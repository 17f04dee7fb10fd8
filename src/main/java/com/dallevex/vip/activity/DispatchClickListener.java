/*
 * Routes a view click to one of eleven branches chosen by the integer selector, casting the
 * untyped target to the type that branch expects. Most branches pass the target and the clicked
 * view to a static method on that activity class. Selector 1 and the default branch instead start
 * DownActivity from the activity reached through an anonymous callback's this$0. A selector paired
 * with the wrong target type fails with ClassCastException only when clicked.
 */
package com.dallevex.vip.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

public final class DispatchClickListener implements View.OnClickListener {
    public final int selector;
    public final Object target;

    public DispatchClickListener(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    /** @noinspection ALL*/
    @Override
    public final void onClick(View v) {
        switch (selector) {
            case 0 -> AtlasParseActivity.handleClick(((AtlasParseActivity) target), v);
            case 1 -> {
                // The target for this selector is the callback object, not the activity, so
                // callers must pass an AvatarTwoActivity$2.
                AvatarTwoActivity activity = ((AvatarTwoActivity$2) target).this$0;
                Context context = activity.context;
                activity.startActivity(new Intent(context, DownActivity.class));
            }
            case 2 -> DrawActivity.selectFirstMode(((DrawActivity) target), v);
            case 3 -> FirstActivity.onSkipClick(((FirstActivity) target), v);
            case 4 -> PictureGreyActivity.onBackClick(((PictureGreyActivity) target), v);
            case 5 -> PictureTextActivity.onPictureClick(((PictureTextActivity) target), v);
            case 6 -> RandomBeautiesActivity.onDownloadClick(((RandomBeautiesActivity) target), v);
            case 7 -> ShortVideoTestActivity.navigateBack(((ShortVideoTestActivity) target), v);
            case 8 -> VideoParseActivity.showSpeedPopup(((VideoParseActivity) target), v);
            case 9 -> WallpaperSearchActivity.dispatchBackClick(((WallpaperSearchActivity) target), v);
            default -> {
                WallpaperTwoActivity activity = ((WallpaperTwoActivity$3) target).this$0;
                Context context = activity.context;
                activity.startActivity(new Intent(context, DownActivity.class));
            }
        }
    }
}
