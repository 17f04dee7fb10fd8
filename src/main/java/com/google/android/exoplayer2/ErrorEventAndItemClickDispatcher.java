package com.google.android.exoplayer2;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.util.ListenerSet;
import com.dallevex.vip.activity.AppManagerActivity;
import com.dallevex.vip.activity.IptvActivity;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.music.activity.MusicActivity;
import com.dallevex.vip.music.fragment.PlayListFragment$2;

import java.util.HashMap;

/**
 * One class serves several callback interfaces. kind picks the branch each callback runs, so the
 * type cast from target must match the kind chosen at construction.
 */
public final class ErrorEventAndItemClickDispatcher implements ListenerSet.Event, BaseAdapter.OnItemClickListener {
    public final int kind;
    public final Object target;

    public ErrorEventAndItemClickDispatcher(Object obj, int i6) {
        this.kind = i6;
        this.target = obj;
    }

    @Override
    public void invoke(Object obj) {
        // Kind 0 forwards the playbackError field of the held playback info. Every other kind treats the
        // held object as an AnalyticsListener.EventTime.
        switch (this.kind) {
            case 0:
                Player.Listener listener = (Player.Listener) obj;
                listener.onPlayerErrorChanged(((PlaybackInfoSnapshot) this.target).playbackError);
                return;
            default:
                ((AnalyticsListener) obj).onDrmKeysRestored((AnalyticsListener.EventTime) this.target);
                return;
        }
    }

    @Override
    public void onItemClick(View view, int position, Object obj) {
        appinfo.AppInfo entry;
        // Kinds 3 and 4 hand off to an activity. Any other kind expects a PlayListFragment$2 owner
        // and a HashMap item.
        switch (this.kind) {
            case 3:
                AppManagerActivity.onAppItemClick((AppManagerActivity) this.target, view, (appinfo.AppInfo) obj, position);
                return;
            case 4:
                IptvActivity.openPlayer((IptvActivity) this.target, view, (HashMap) obj, position);
                return;
            default:
                PlayListFragment$2 playListFragment$2 = (PlayListFragment$2) this.target;
                HashMap hashMap2 = (HashMap) obj;
                // The pager moves to its first page before the list for the clicked item is
                // loaded. requireActivity throws if the fragment is detached.
                Fragment fragment = playListFragment$2.this$0;
                ((MusicActivity) fragment.requireActivity()).getBinding().viewPager.setCurrentItem(0);
                MusicActivity musicActivity = (MusicActivity) fragment.requireActivity();
                String decryptString = PlayListFragment$2.decryptString("5e43");
                // String.valueOf turns a missing key into the text "null" instead of throwing.
                musicActivity.musicListFragment.getMusicList(String.valueOf(hashMap2.get(decryptString)));
                return;
        }
    }

    // MediaCodecUtil.ScoreProvider and its format-support score lambda are private: the same score
    // (1 when the codec supports the held format, else 0), written on public API.
    public int formatSupportScore(Object obj) {
        return ((com.google.android.exoplayer2.mediacodec.MediaCodecInfo) obj).isFormatFunctionallySupported((Format) this.target) ? 1 : 0;
    }
}
