/*
 * Casts the single stored object ﺙلﺩج to a different type in each of four callbacks. One reports a
 * PlaybackInfo's playback state to a Player.Listener, and one handles a list click in a
 * HistoryActivity$2 by showing the clicked row's text. One forwards window insets to
 * AtlasParseActivity, and one recomputes a VideoFrameReleaseHelper's vsync timing when the display
 * changes. Only the callback matching the runtime type can run without ClassCastException.
 */
package com.google.android.exoplayer2;

import android.view.Display;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper;
import com.google.android.material.internal.ViewUtils;
import com.dallevex.vip.activity.AtlasParseActivity;
import com.dallevex.vip.activity.HistoryActivity;
import com.dallevex.vip.activity.HistoryActivity$2;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.utils.UiUtils;

import java.util.HashMap;

public final class u64aufeadu633u644_2 implements ListenerSet.Event, VideoFrameReleaseHelper.DisplayHelper.Listener, ViewUtils.OnApplyWindowInsetsListener, BaseAdapter.OnItemClickListener {
    public final Object ﺙلﺩج;

    public u64aufeadu633u644_2(Object obj) {
        this.ﺙلﺩج = obj;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public void invoke(Object obj) {
        ((Player.Listener) obj).onPlaybackStateChanged(((PlaybackInfo) this.ﺙلﺩج).playbackState);
    }

    @Override // com.dallevex.vip.base.BaseAdapter.OnItemClickListener
    public void onItemClick(View view, int i, Object obj) {
        HashMap hashMap = (HashMap) obj;
        // The clicked value obj is cast but not used. The row is read again from HistoryActivity's
        // list at position i, and its value under a decoded key is trimmed and shown.
        HistoryActivity$2 historyActivity$2 = (HistoryActivity$2) this.ﺙلﺩج;
        // getClass() makes a null target fail at once with NullPointerException.
        historyActivity$2.getClass();
        UiUtils.showAlertDialog(historyActivity$2.this$0, HistoryActivity$2.decryptString("89197628184a170763202474"), String.valueOf(((HashMap) HistoryActivity.getListmap(historyActivity$2.this$0).get(i)).get(HistoryActivity$2.decryptString("0a4b"))).trim());
    }

    @Override // com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding relativePadding) {
        return AtlasParseActivity.applyWindowInsets((AtlasParseActivity) this.ﺙلﺩج, view, windowInsetsCompat, relativePadding);
    }

    @Override // com.google.android.exoplayer2.video.VideoFrameReleaseHelper.DisplayHelper.Listener
    public void onDefaultDisplayChanged(Display display) {
        VideoFrameReleaseHelper videoFrameReleaseHelper = (VideoFrameReleaseHelper) this.ﺙلﺩج;
        videoFrameReleaseHelper.getClass();
        if (display != null) {
            // Nanoseconds per refresh: at 60 Hz, 1e9/60 truncates to 16,666,666 ns. The offset is
            // 80% of that, 13,333,332 ns, and multiplying before dividing keeps the integer
            // precision.
            long refreshRate = (long) (1.0E9d / display.getRefreshRate());
            videoFrameReleaseHelper.vsyncDurationNs = refreshRate;
            videoFrameReleaseHelper.vsyncOffsetNs = (refreshRate * 80) / 100;
            return;
        }
        Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
        // Without a display both values become C.TIME_UNSET, which marks the vsync timing as
        // unknown.
        videoFrameReleaseHelper.vsyncDurationNs = -9223372036854775807L;
        videoFrameReleaseHelper.vsyncOffsetNs = -9223372036854775807L;
    }
}
