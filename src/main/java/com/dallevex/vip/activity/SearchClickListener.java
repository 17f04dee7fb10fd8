/*
 * Click handler with two behaviours chosen by the selector. Selector 0 forwards the
 * AppCompatEditText held in extra to AppListSearchActivity's search handler. Any other value
 * passes the media ID from the MediaMetadataCompat extra, the music binding's sheet layout and the
 * activity to UiUtils.fetchAndShowUpdate, the same work as MusicClickListener's default branch.
 */
package com.dallevex.vip.activity;

import android.support.v4.media.MediaMetadataCompat;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.dallevex.vip.databinding.ActivityMusicBinding;
import com.dallevex.vip.music.activity.MusicActivity;
import com.dallevex.vip.music.activity.MusicActivityCallback;
import com.dallevex.vip.utils.UiUtils;

public final class SearchClickListener implements View.OnClickListener {
    public final int selector;
    public final Object target;
    public final Object extra;

    public SearchClickListener(int selector, Object target, Object extra) {
        this.selector = selector;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (selector) {
            case 0 -> AppListSearchActivity.onSearchClick(((AppListSearchActivity) target), ((AppCompatEditText) extra), v);
            default -> {
                MusicActivity activity = ((MusicActivityCallback) target).musicActivity;
                UiUtils.fetchAndShowUpdate(activity.context,
                        ((MediaMetadataCompat) extra).getDescription().getMediaId(),
                        ((ActivityMusicBinding) activity.binding).sheetLayout, activity);
            }
        }
    }
}
