/*
 * Wraps one object and serves three callbacks: a player tracks event, an adapter item click and a
 * pull-to-refresh. Each callback casts targetObject to its own type, so an instance only works for
 * the callback that matches what it was built with.
 */
package com.google.android.exoplayer2;

import android.view.View;

import com.dallevex.vip.activity.AppManagerActivity;
import com.dallevex.vip.activity.PictureBingActivity;
import com.dallevex.vip.base.BaseAdapter;

public final class TracksClickRefreshDispatcher implements com.google.android.exoplayer2.util.ListenerSet.Event,
        BaseAdapter.OnItemClickListener, com.scwang.smart.refresh.layout.listener.OnRefreshListener {

    public final Object targetObject;

    public TracksClickRefreshDispatcher(Object target) {
        targetObject = target;
    }

    /**
     * Reads the tracks from the snapshot's selector result and passes them to the listener.
     */
    @Override
    public void invoke(Object player) {
        ((Player.Listener) player).onTracksChanged(((PlaybackInfoSnapshot) targetObject).selectorResult.tracks);
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        // Casts the clicked item to appinfo.AppInfo and forwards the view, item and position to
        // the activity.
        AppManagerActivity.onAppItemClick((AppManagerActivity) targetObject, view, (appinfo.AppInfo) item, position);
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout result) {
        // Forwards the refresh layout to PictureBingActivity's static refresh handler.
        PictureBingActivity.access$refreshPictures((PictureBingActivity) targetObject, result);
    }
}
