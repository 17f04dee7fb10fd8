package com.google.android.exoplayer2.analytics;

import android.view.View;

import com.dallevex.vip.activity.MusicSearchActivity;
import com.dallevex.vip.activity.MusicSearchActivity$5;
import com.dallevex.vip.adapter.MusicAdapter;
import com.dallevex.vip.base.BaseAdapter;

import java.util.HashMap;

/**
 * The app's merged item listener under an ExoPlayer package name (not ExoPlayer's): kind 2 is a
 * music search result, marked in its adapter and played.
 */
public final class MusicItemClickDispatcher implements BaseAdapter.OnItemClickListener {

    private final int kind;

    private final Object target;

    private final Object extra;

    public MusicItemClickDispatcher(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onItemClick(View view, int position, Object item) {
        MusicSearchActivity.onSearchItemClick(((MusicSearchActivity$5) target).this$0, (MusicAdapter) extra, position, (HashMap) item);
    }
}
