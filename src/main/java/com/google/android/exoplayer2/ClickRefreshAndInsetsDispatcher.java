/*
 * Routes four unrelated callback interfaces to one target object that is given at construction.
 * Only onItemClick reads kind. It sends clicks to an app-list handler, starts playback of a music
 * list, or opens the icon maker screen. invoke, onApplyWindowInsets and onRefresh ignore kind and
 * cast target to one fixed type each. The same instance therefore only works for the interface
 * whose cast matches the target's runtime type; any other call fails with a ClassCastException.
 */
package com.google.android.exoplayer2;

import android.content.Intent;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;
import com.dallevex.vip.activity.AppManagerActivity;
import com.dallevex.vip.activity.AvatarTwoActivity;
import com.dallevex.vip.activity.IconMakerActivity;
import com.dallevex.vip.activity.IconSearchActivity;
import com.dallevex.vip.activity.IconSearchActivity$1;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.fragment.ThreeFragment;
import com.dallevex.vip.music.activity.MusicActivity;
import com.dallevex.vip.music.fragment.MusicListFragment;
import com.dallevex.vip.music.fragment.MusicListFragment$1;
import com.dallevex.vip.music.notification.MediaControllerHolder;
import com.dallevex.vip.music.notification.MediaQueue;

import java.util.ArrayList;
import java.util.HashMap;

public final class ClickRefreshAndInsetsDispatcher implements com.google.android.exoplayer2.util.ListenerSet.Event, BaseAdapter.OnItemClickListener, com.scwang.smart.refresh.layout.listener.OnRefreshListener, ViewUtils.OnApplyWindowInsetsListener {
    // Selects which target callback this instance forwards to.
    public final int kind;
    // The object the callbacks are forwarded to.
    public final Object target;

    public ClickRefreshAndInsetsDispatcher(Object receiver, int kind) {
        this.kind = kind;
        this.target = receiver;
    }

    /**
     * Casts target to Metadata and hands it to each listener's onMetadata, so the target must be a
     * Metadata instance when this dispatcher is used as a listener event.
     */
    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onMetadata((com.google.android.exoplayer2.metadata.Metadata) this.target);
    }

    @Override // com.dallevex.vip.base.BaseAdapter.OnItemClickListener
    public final void onItemClick(View view, int position, Object data) {
        int kind = this.kind;
        // Kind 1 treats data as an AppInfo and the target as the app manager screen. Kind 3 takes
        // the icon branch. Every other kind, such as 0 or 2, falls through to the music branch.
        if (kind == 1) {
            AppManagerActivity.onAppItemClick((AppManagerActivity) this.target, view, (appinfo.AppInfo) data, position);
        } else if (kind != 3) {
            HashMap<String, Object> dataMap = (HashMap) data;
            MusicListFragment$1 callback = (MusicListFragment$1) this.target;
            // Rebuilds the whole queue from the fragment's list on every click, one item per map
            // and in list order, so the clicked position indexes the same song in both lists.
            ArrayList<MediaBrowserCompat.MediaItem> metadataList = new ArrayList<>();
            for (HashMap<String, Object> map : (java.util.ArrayList<HashMap<String, Object>>) MusicListFragment.getListmap(callback.outer)) {
                MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder();
                // Fills three metadata keys from entries of the song map; String.valueOf turns a
                // missing entry into the text "null" instead of throwing.
                builder.putString(MusicListFragment$1.stringDecrypt("1662677b706b60272e656c6065222e657c7868687878220760776e7160756b6670707564"), String.valueOf(map.get(MusicListFragment$1.stringDecrypt("19626165"))));
                builder.putString(MusicListFragment$1.stringDecrypt("1662677b706b60272e656c6065222e657c7868687878220760776e7160756b616b7a7b70707564"), String.valueOf(map.get(MusicListFragment$1.stringDecrypt("167e6b70776a"))));
                builder.putString(MusicListFragment$1.stringDecrypt("1662677b706b60272e656c6065222e657c7868687878220e656c6065737b60"), String.valueOf(map.get(MusicListFragment$1.stringDecrypt("057660"))));
                // Flag 2 is MediaItem.FLAG_PLAYABLE, marking each entry as playable rather than
                // browsable.
                metadataList.add(new MediaBrowserCompat.MediaItem(builder.build().getDescription(), 2));
            }
            // The queue items and the index are stored on the shared MediaQueue before play() is
            // sent, and the index is the clicked adapter position used as is.
            MediaQueue.getInstance().items = metadataList;
            MusicActivity.playList = MusicListFragment.getListmap(callback.outer);
            MediaQueue.getInstance().index = position;
            MediaControllerHolder.getInstance().controller.getTransportControls().play();
        } else {
            HashMap<String, Object> iconData = (HashMap) data;
            IconSearchActivity$1 callback = (IconSearchActivity$1) this.target;
            IconSearchActivity iconSearchActivity = callback.this$0;
            // Opens IconMakerActivity from the search activity's context, passing two string
            // extras read from the clicked item's map; absent entries arrive as "null".
            iconSearchActivity.startActivity(new Intent(iconSearchActivity.context, IconMakerActivity.class).putExtra(IconSearchActivity$1.stringDecrypt("0f1a1a1f0e"), String.valueOf(iconData.get(IconSearchActivity$1.stringDecrypt("15080b0f")))).putExtra(IconSearchActivity$1.stringDecrypt("080216"), String.valueOf(iconData.get(IconSearchActivity$1.stringDecrypt("081c001f2f2b0216")))));
        }
    }

    @Override // com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding relativePadding) {
        // Delegates the inset handling to the fragment's static helper, passing the fragment as
        // the first argument, and returns its result unchanged.
        return ThreeFragment.applyWindowInsets((ThreeFragment) this.target, view, windowInsetsCompat, relativePadding);
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnRefreshListener
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout value) {
        // The refresh layout is passed straight through to the avatar screen's handler.
        AvatarTwoActivity.onAvatarResult((AvatarTwoActivity) this.target, value);
    }
}
