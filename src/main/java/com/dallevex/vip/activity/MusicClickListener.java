/*
 * Click handler with two behaviours chosen by the selector. Selector 0 opens DownActivity. Any
 * other value passes the clicked item's media ID, the music binding's sheet layout and the
 * activity to UiUtils.fetchAndShowUpdate. Both target and extra are untyped and are cast
 * separately in each branch.
 */
package com.dallevex.vip.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.media.MediaMetadataCompat;
import android.view.View;

import com.dallevex.vip.databinding.ActivityMusicBinding;
import com.dallevex.vip.music.activity.MusicActivity;
import com.dallevex.vip.music.activity.MusicActivityCallback;
import com.dallevex.vip.utils.UiUtils;

/**
 * Selector 0 expects a DownActivityCallback target and an Activity extra. Any other value expects
 * MusicActivityCallback and a MediaMetadataCompat whose media ID picks the sheet.
 */
public final class MusicClickListener implements View.OnClickListener {
    public final int selector;
    public final Object target;
    public final Object extra;

    public MusicClickListener(int selector, Object target, Object extra) {
        this.selector = selector;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (selector) {
            // Casts the target to MusicSearchCallback and starts DownActivity from its owner's
            // outer activity. The extra is used only as the Intent's context, so it must be an
            // Activity.
            case 0 -> ((MusicSearchCallback) target).owner.this$0.startActivity(new Intent((Activity) extra, DownActivity.class));
            default -> {
                MusicActivity activity = ((MusicActivityCallback) target).musicActivity;
                UiUtils.fetchAndShowUpdate(activity.context,
                        ((MediaMetadataCompat) extra).getDescription().getMediaId(),
                        ((ActivityMusicBinding) activity.binding).sheetLayout, activity);
            }
        }
    }
}
