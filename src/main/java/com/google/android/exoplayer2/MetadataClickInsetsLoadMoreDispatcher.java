package com.google.android.exoplayer2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.internal.ViewUtils;
import com.dallevex.vip.activity.AppManagerActivity;
import com.dallevex.vip.activity.IconMakerActivity;
import com.dallevex.vip.activity.IconSearchActivity;
import com.dallevex.vip.activity.IconSearchActivity$2;
import com.dallevex.vip.activity.ShortVideoTestActivity;
import com.dallevex.vip.activity.ShortVideoTestActivity$1;
import com.dallevex.vip.activity.WallpaperTwoActivity;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.music.activity.MusicActivity;
import com.dallevex.vip.music.adapter.MusicAdapter;
import com.dallevex.vip.music.fragment.MusicListFragment;
import com.dallevex.vip.music.fragment.MusicListFragment$4;
import com.dallevex.vip.utils.UiUtils;

import java.util.HashMap;

/**
 * Shared callback; the stored kind selects which handler of the stored target is run.
 */
public final class MetadataClickInsetsLoadMoreDispatcher
        implements com.google.android.exoplayer2.util.ListenerSet.Event,
        BaseAdapter.OnItemClickListener, ViewUtils.OnApplyWindowInsetsListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener,
        MusicAdapter.OnMoreClickListener {
    /**
     * Kind code fixed at construction; only onItemClick reads it.
     */
    public final int kind;

    /**
     * Target object; each interface method casts it to its own type, so it must match the callback
     * it is registered for.
     */
    public final Object target;

    public MetadataClickInsetsLoadMoreDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Sends the target's stored metadata to the given player listener.
     */
    @Override
    public void invoke(Object listener) {
        // ExoPlayerImpl's ComponentListener and its player's field are private: the player's public
        // getter gives the same metadata.
        ((Player.Listener) listener).onMediaMetadataChanged(((Player) target).getMediaMetadata());
    }

    @Override
    public void onItemClick(View view, int position, Object data) {
        // Kinds 1 and 2 have their own branches; every other value, including 0, takes the default
        // branch.
        switch (kind) {
            default:
                // Throws ClassCastException if the item data is not a HashMap.
                HashMap<String, Object> map = (HashMap) data;
                ShortVideoTestActivity$1 listener = (ShortVideoTestActivity$1) target;
                Context context = listener.activity.context;
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
                builder.setNeutralButton(ShortVideoTestActivity$1.stringDecrypt("d94129686d3e"), null);
                builder.setNegativeButton(ShortVideoTestActivity$1.stringDecrypt("d85c33635500"), null);
                builder.setPositiveButton(ShortVideoTestActivity$1.stringDecrypt("da6f1a76593c"), null);
                AlertDialog create = builder.create();
                create.setTitle(ShortVideoTestActivity$1.stringDecrypt("da751e6959217a702f5c5933"));
                // String.valueOf turns a missing key into the text "null" rather than throwing.
                create.setMessage(String.valueOf(map.get(ShortVideoTestActivity$1.stringDecrypt("55040a"))));
                // The show listener gets both the dialog and the row map, so the buttons, left
                // without click handlers above, can act on that row.
                create.setOnShowListener(new com.dallevex.vip.DialogShowListener2(listener, create, map));
                create.show();
                return;
            case 1:
                AppManagerActivity.onAppItemClick((AppManagerActivity) target, view, (appinfo.AppInfo) data, position);
                return;
            case 2:
                HashMap<String, Object> map2 = (HashMap) data;
                IconSearchActivity$2 listener2 = (IconSearchActivity$2) target;
                IconSearchActivity iconSearchActivity = listener2.outer;
                Context context2 = iconSearchActivity.context;
                // Both extras go through String.valueOf, so a missing map entry is sent as "null",
                // not as a missing extra.
                iconSearchActivity.startActivity(new Intent(context2, IconMakerActivity.class).putExtra(IconSearchActivity$2.stringDecrypt("240b0b0e1f"), String.valueOf(map2.get(IconSearchActivity$2.stringDecrypt("3e191a1e")))).putExtra(IconSearchActivity$2.stringDecrypt("231307"), String.valueOf(map2.get(IconSearchActivity$2.stringDecrypt("230d110e3e3a1307")))));
                return;
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        // Padding is worked out by the activity; this only forwards the arguments.
        return ShortVideoTestActivity.applyWindowInsets((ShortVideoTestActivity) target, view, insets, initialPadding);
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout info) {
        WallpaperTwoActivity.loadMoreData((WallpaperTwoActivity) target, info);
    }

    @Override
    public void onMoreClick(HashMap data) {
        // requireActivity throws IllegalStateException if the fragment is not attached, and the
        // cast fails if the host is not a MusicActivity.
        MusicListFragment$4 fragment = (MusicListFragment$4) target;
        MusicListFragment musicListFragment = fragment.outer;
        FragmentActivity activity = musicListFragment.context;
        UiUtils.fetchAndShowUpdate(activity,
                UiUtils.substringBetween(String.valueOf(data.get(MusicListFragment$4.stringDecrypt("10110f1303181204"))),
                    MusicListFragment$4.stringDecrypt("10110f130315"), ""),
                ((MusicActivity) musicListFragment.requireActivity()).getBinding().sheetLayout,
                musicListFragment.requireActivity());
    }
}
