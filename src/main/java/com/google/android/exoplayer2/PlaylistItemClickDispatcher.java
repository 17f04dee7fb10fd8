package com.google.android.exoplayer2;

import android.view.View;

import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.music.activity.MusicActivity;
import com.dallevex.vip.music.fragment.MusicTwoFragment$1;

import java.util.HashMap;

/**
 * The app's merged item listener under an ExoPlayer package name (not ExoPlayer's): kind 5 is a
 * playlist in the music home grid, whose songs load in the song-list page.
 */
public final class PlaylistItemClickDispatcher implements BaseAdapter.OnItemClickListener {
    public final Object target;
    public final int kind;

    public PlaylistItemClickDispatcher(Object obj, int i6) {
        this.target = obj;
        this.kind = i6;
    }

    @Override
    public void onItemClick(View view, int position, Object obj) {
        // The pager moves to its first page, as a playlist page item does.
        MusicActivity musicActivity = (MusicActivity) ((MusicTwoFragment$1) this.target).outer.requireActivity();
        musicActivity.getBinding().viewPager.setCurrentItem(0);
        musicActivity.musicListFragment.getMusicList(String.valueOf(((HashMap) obj).get(MusicTwoFragment$1.stringDecrypt(""))));
    }
}
