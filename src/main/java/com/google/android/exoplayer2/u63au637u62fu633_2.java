package com.google.android.exoplayer2;

import android.view.View;

import com.dallevex.vip.activity.AppManagerActivity;
import com.dallevex.vip.activity.PictureBingActivity;
import com.dallevex.vip.base.BaseAdapter;

/**
 * One holder serves three unrelated callbacks, each casting the stored target to a different type,
 * so an instance only works for the role matching its target.
 */
public final class u63au637u62fu633_2 implements com.google.android.exoplayer2.util.ufeddu641ufef1u647_2.ufeddu628u640u642_2,
        BaseAdapter.OnItemClickListener, ufe99ufec5ufeabu637.ufe99u644ufea9u62c_2 {

    public final Object ﺙلﺩج;

    public u63au637u62fu633_2(Object target) {
        // The target is stored untyped; a wrong target type fails only when the callback runs.
        ﺙلﺩج = target;
    }

    @Override
    public void invoke(Object player) {
        ((Player.Listener) player).onTracksChanged(((u628ufe8fufec5u644_2) ﺙلﺩج).ﻭﻍﺫﻉ.ﺵﺱﻭع);
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        AppManagerActivity.onAppItemClick((AppManagerActivity) ﺙلﺩج, view, (appinfo.AppInfo) item, position);
    }

    @Override
    public void ﺯﺵتﻝ(ufee1u644u639u64a.ufe99u644ufea9u62c_2 result) {
        PictureBingActivity.access$refreshPictures((PictureBingActivity) ﺙلﺩج, result);
    }
}
