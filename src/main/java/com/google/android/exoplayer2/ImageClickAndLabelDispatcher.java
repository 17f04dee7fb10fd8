/*
 * Gathers four unrelated callbacks in one class, where kind changes only how slider labels read.
 * fromBundle rebuilds a Timeline.Window from a Bundle keyed by base-36 field indices and uses
 * defaults for absent entries. onItemClick passes an image map to SniffImageFragment,
 * getFormattedValue turns a slider value into text, and accept does nothing. newRequestWithLoading
 * shows a loading dialog first and then returns a new request builder.
 */
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.dallevex.vip.activity.LedActivity;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.fragment.SniffImageFragment;
import com.dallevex.vip.utils.UiUtils;

import java.util.HashMap;

import org.apache.commons.lang3.function.FailableObjLongConsumer;

public final class ImageClickAndLabelDispatcher implements Bundleable.Creator, com.google.android.material.slider.LabelFormatter, BaseAdapter.OnItemClickListener, FailableObjLongConsumer {
    /**
     * Set to 2 for text-size labels; any other value formats a duration.
     */
    public final int kind;

    public ImageClickAndLabelDispatcher(int i) {
        this.kind = i;
    }

    /**
     * The dialog is shown here but nothing in this method dismisses it, so whoever sends the
     * request has to close it.
     */
    public static http.RequestBuilder newRequestWithLoading(Context context) {
        UiUtils.showLoadingDialog(context);
        return new http.RequestBuilder();
    }

    @Override // org.apache.commons.lang3.function.FailableObjLongConsumer
    public void accept(Object obj, long j) {
        // commons-lang3's FailableObjLongConsumer.nop(): nothing to do.
    }

    @Override // com.dallevex.vip.base.BaseAdapter.OnItemClickListener
    public void onItemClick(View view, int i, Object obj) {
        SniffImageFragment.onItemClick(view, (HashMap) obj, i);
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public Bundleable fromBundle(Bundle bundle) {
        MediaItem mediaItem;
        MediaItem.LiveConfiguration liveConfiguration;
        // Integer.toString(n, 36) turns field indices into keys, so 1 gives "1", 10 gives "a" and
        // 13 gives "d". A missing nested bundle leaves mediaItem null.
        Bundle bundle2 = bundle.getBundle(Integer.toString(1, 36));
        if (bundle2 != null) {
            mediaItem = MediaItem.CREATOR.fromBundle(bundle2);
        } else {
            mediaItem = null;
        }
        // -9223372036854775807L equals ExoPlayer's C.TIME_UNSET (Long.MIN_VALUE + 1), so absent
        // times read as unset.
        long j = bundle.getLong(Integer.toString(2, 36), -9223372036854775807L);
        long j2 = bundle.getLong(Integer.toString(3, 36), -9223372036854775807L);
        long j3 = bundle.getLong(Integer.toString(4, 36), -9223372036854775807L);
        boolean z = bundle.getBoolean(Integer.toString(5, 36), false);
        boolean z2 = bundle.getBoolean(Integer.toString(6, 36), false);
        Bundle bundle3 = bundle.getBundle(Integer.toString(7, 36));
        if (bundle3 != null) {
            // The live configuration lives in its own bundle, whose keys start again at "0".
            long j4 = bundle3.getLong(Integer.toString(0, 36), -9223372036854775807L);
            long j5 = bundle3.getLong(Integer.toString(1, 36), -9223372036854775807L);
            long j6 = bundle3.getLong(Integer.toString(2, 36), -9223372036854775807L);
            // -3.4028235E38f is -Float.MAX_VALUE, ExoPlayer's C.RATE_UNSET, used for absent speed
            // limits.
            float f = bundle3.getFloat(Integer.toString(3, 36), -3.4028235E38f);
            float f2 = bundle3.getFloat(Integer.toString(4, 36), -3.4028235E38f);
            liveConfiguration = new MediaItem.LiveConfiguration(j4, j5, j6, f, f2);
        } else {
            liveConfiguration = null;
        }
        boolean z3 = bundle.getBoolean(Integer.toString(8, 36), false);
        // Unlike the other times, these position fields and the two period indices default to 0.
        long j7 = bundle.getLong(Integer.toString(9, 36), 0);
        long j8 = bundle.getLong(Integer.toString(10, 36), -9223372036854775807L);
        int i = bundle.getInt(Integer.toString(11, 36), 0);
        int i2 = bundle.getInt(Integer.toString(12, 36), 0);
        long j9 = bundle.getLong(Integer.toString(13, 36), 0);
        Timeline.Window window = new Timeline.Window();
        // The uid is always SINGLE_WINDOW_UID and the manifest null, because neither is read from
        // the bundle.
        window.set(Timeline.Window.SINGLE_WINDOW_UID, mediaItem, null, j, j2, j3, z, z2, liveConfiguration, j7, j8, i, i2, j9);
        // Window.set resets isPlaceholder, so the stored flag has to be applied after it.
        window.isPlaceholder = z3;
        return window;
    }

    @Override
    public String getFormattedValue(float f) {
        // With kind 2, 24.0f goes to formatTextSizeLabel. Any other kind truncates to int, so
        // 90.9f reaches formatDuration as 90.
        switch (this.kind) {
            case 2:
                return LedActivity.formatTextSizeLabel(f);
            default:
                return UiUtils.formatDuration((int) f);
        }
    }
}
