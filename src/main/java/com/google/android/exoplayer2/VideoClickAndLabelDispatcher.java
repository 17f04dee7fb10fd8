/*
 * Groups several callbacks, where kind affects only slider labels. fromBundle rebuilds a
 * Tracks.Group from a Bundle keyed by base-36 indices, with the TrackGroup stored in a nested
 * bundle. onItemClick passes a video map to SniffVideoFragment, onAnimationUpdate copies an
 * animator's value to a view's alpha, getFormattedValue formats slider values, and invoke does
 * nothing.
 */
package com.google.android.exoplayer2;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.util.BundleableUtil;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.internal.MultiViewUpdateListener;
import com.dallevex.vip.activity.LedActivity;
import com.dallevex.vip.activity.PictureWaterActivity;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.fragment.SniffVideoFragment;

import java.util.ArrayList;
import java.util.HashMap;

public final class VideoClickAndLabelDispatcher implements ListenerSet.Event, Bundleable.Creator, com.google.android.material.slider.LabelFormatter, BaseAdapter.OnItemClickListener {
    /**
     * Set to 4 for text-speed labels; any other value formats alpha.
     */
    public final int kind;

    public VideoClickAndLabelDispatcher(int i) {
        this.kind = i;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public void invoke(Object obj) {
        // ExoPlayer 2.19's Player.Listener has no onSeekProcessed any more (seeks are reported
        // through onPositionDiscontinuity).
    }

    @Override // com.dallevex.vip.base.BaseAdapter.OnItemClickListener
    public void onItemClick(View view, int i, Object obj) {
        SniffVideoFragment.onItemClick(view, (HashMap) obj, i);
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public Bundleable fromBundle(Bundle bundle) {
        Bundle bundle2 = bundle.getBundle(Integer.toString(0, 36));
        // getClass() throws NullPointerException when key "0" is missing, so a bundle without a
        // track group fails here and not later.
        bundle2.getClass();
        ArrayList parcelableArrayList = bundle2.getParcelableArrayList(Integer.toString(0, 36));
        com.google.common.collect.ImmutableList immutableList;
        // An absent format list is treated as empty before the TrackGroup is built.
        if (parcelableArrayList == null) {
            immutableList = com.google.common.collect.ImmutableList.of();
        } else {
            immutableList = BundleableUtil.fromBundleList(Format.CREATOR, parcelableArrayList);
        }
        // A missing group id defaults to "".
        String string = bundle2.getString(Integer.toString(1, 36), "");
        TrackGroup trackGroup = new TrackGroup(string, (Format[]) immutableList.toArray(new Format[0]));
        int[] intArray = bundle.getIntArray(Integer.toString(1, 36));
        // Missing support or selection arrays default to arrays sized to the group's format count,
        // filled with 0 and false. Supplied arrays are used as they are, and this method does not
        // compare their lengths.
        int i = trackGroup.length;
        int[] iArr = new int[i];
        if (intArray != null) {
            iArr = intArray;
        }
        // Key "2" is never read; the selection flags come from key "3".
        boolean[] booleanArray = bundle.getBooleanArray(Integer.toString(3, 36));
        boolean[] zArr = new boolean[i];
        if (booleanArray != null) {
            zArr = booleanArray;
        }
        boolean z = bundle.getBoolean(Integer.toString(4, 36), false);
        return new Tracks.Group(trackGroup, z, iArr, zArr);
    }

    // Material's MultiViewUpdateListener.Listener and its setAlpha are not public (alphaListener is
    // the one the app uses): the alpha update they make, written on public API.
    public void onAnimationUpdate(ValueAnimator valueAnimator, View view) {
        // Throws ClassCastException unless the animator yields Float values, as one built with
        // ValueAnimator.ofFloat does.
        view.setAlpha((Float) valueAnimator.getAnimatedValue());
    }

    @Override
    public String getFormattedValue(float f) {
        // With kind 4, 12.0f goes to formatTextSpeedLabel; every other kind sends the value to
        // formatAlphaLabel.
        switch (this.kind) {
            case 4:
                return LedActivity.formatTextSpeedLabel(f);
            default:
                return PictureWaterActivity.formatAlphaLabel(f);
        }
    }
}
