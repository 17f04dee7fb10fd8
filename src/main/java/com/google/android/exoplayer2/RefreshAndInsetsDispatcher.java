/*
 * Forwards three callback interfaces to a single target. kind picks the branch in invoke and in
 * onApplyWindowInsets, while onRefresh always goes to the icon search screen. The target's runtime
 * type must match whichever branch a call reaches, or the cast throws.
 */
package com.google.android.exoplayer2;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.material.internal.ViewUtils;
import com.dallevex.vip.activity.IconSearchActivity;
import com.dallevex.vip.activity.QqBindActivity;
import com.dallevex.vip.activity.TextReplaceActivity;

import java.util.List;

public final class RefreshAndInsetsDispatcher implements com.google.android.exoplayer2.util.ListenerSet.Event, com.scwang.smart.refresh.layout.listener.OnRefreshListener, ViewUtils.OnApplyWindowInsetsListener {
    // Selects which target callback this instance forwards to.
    public final int kind;
    // The object the callbacks are forwarded to.
    public final Object target;

    public RefreshAndInsetsDispatcher(Object receiver, int kind) {
        this.kind = kind;
        this.target = receiver;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int kind = this.kind;
        // Kind 0 delivers the target as a cue list to onCues. Any other kind treats it as an
        // EventTime for onDrmKeysRemoved.
        if (kind != 0) {
            ((AnalyticsListener) obj).onDrmKeysRemoved((AnalyticsListener.EventTime) this.target);
        } else {
            ((Player.Listener) obj).onCues((List) this.target);
        }
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnRefreshListener
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout value) {
        IconSearchActivity.refresh((IconSearchActivity) this.target, value);
    }

    @Override // com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding relativePadding) {
        int kind = this.kind;
        // Kind 3 goes to the bind screen's handler; every other kind, 0 included, goes to the text
        // replace screen's FAB inset handler.
        if (kind != 3) {
            return TextReplaceActivity.applyFabInsets((TextReplaceActivity) this.target, view, windowInsetsCompat, relativePadding);
        }
        return QqBindActivity.onApplyInsets((QqBindActivity) this.target, view, windowInsetsCompat, relativePadding);
    }
}
