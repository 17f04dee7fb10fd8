/*
 * Acts as one listener object for list item clicks, load-more paging, pull-to-refresh, window
 * insets and player cue events, forwarding each callback to a static helper or to inline code that
 * works on the stored target. Only onItemClick reads kind; the other callbacks cast target to a
 * fixed type. An item click opens another activity, starts an HTTP request for a song, or rebuilds
 * the shared media queue and starts playback from the clicked row.
 */
package com.google.android.exoplayer2;

import android.content.Intent;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.internal.ViewUtils;
import com.dallevex.vip.activity.AppManagerActivity;
import com.dallevex.vip.activity.AvatarOneActivity;
import com.dallevex.vip.activity.AvatarOneActivity$1;
import com.dallevex.vip.activity.AvatarTwoActivity;
import com.dallevex.vip.activity.IconSearchActivity;
import com.dallevex.vip.activity.WallpaperTwoActivity;
import com.dallevex.vip.activity.WordBoardActivity;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.fragment.MusicOneCallback;
import com.dallevex.vip.fragment.MusicOneFragment;
import com.dallevex.vip.fragment.MusicOneFragment$4;
import com.dallevex.vip.music.activity.MusicActivity;
import com.dallevex.vip.music.fragment.MusicListFragment;
import com.dallevex.vip.music.fragment.MusicListFragment$4;
import com.dallevex.vip.music.notification.MediaControllerHolder;
import com.dallevex.vip.music.notification.MediaQueue;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Shared listener for several interfaces. kind picks the branch where an interface has more than
 * one target, and target is cast per branch, so the pair given to the constructor must match or the
 * cast throws.
 */
public final class ItemClickPagingAndInsetsDispatcher
    implements com.google.android.exoplayer2.util.ListenerSet.Event,
        BaseAdapter.OnItemClickListener,
        com.scwang.smart.refresh.layout.listener.OnLoadMoreListener,
        com.scwang.smart.refresh.layout.listener.OnRefreshListener,
        ViewUtils.OnApplyWindowInsetsListener {
  /**
   * Branch selector for onItemClick: 1, 2 and 6 have their own cases, and every other value,
   * including 0, falls to the music-list branch.
   */
  public final int kind;
  public final Object target;

  /**
   * Stores target and kind without checking them against each other, so a mismatch only shows up
   * as a ClassCastException when a callback runs.
   */
  public ItemClickPagingAndInsetsDispatcher(Object obj, int i) {
    this.kind = i;
    this.target = obj;
  }

  /**
   * Casts target with no mode check, so this only works on instances built with a
   * ufe95u635u643u631.ufeafufeb5u62aufedd as the object.
   */
  @Override
  public final void invoke(Object obj) {
    ((Player.Listener) obj).onCues((com.google.android.exoplayer2.text.CueGroup) this.target);
  }

  @Override // com.dallevex.vip.base.BaseAdapter.OnItemClickListener
  public void onItemClick(View view, int i, Object obj) {
    switch (this.kind) {
      case 1:
        // The row is cast to appinfo.AppInfo here, while the other branches expect a HashMap row.
        AppManagerActivity.onAppItemClick(
            (AppManagerActivity) this.target, view, (appinfo.AppInfo) obj, i);
        return;
      case 2: {
        HashMap hashMap = (HashMap) obj;
        AvatarOneActivity$1 callback = (AvatarOneActivity$1) this.target;
        Intent intent = new Intent();
        // The activity is reached through the callback's enclosing-instance field, and its context
        // is the Intent's source.
        AvatarOneActivity avatarOneActivity = callback.this$0;
        intent.setClass(avatarOneActivity.context, AvatarTwoActivity.class);
        // Both extras are copied from the row map through String.valueOf, so a missing key gives
        // the text "null" rather than a null extra.
        intent.putExtra(AvatarOneActivity$1.decryptString("2151"),
            String.valueOf(hashMap.get(AvatarOneActivity$1.decryptString("2d484b4f"))));
        intent.putExtra(AvatarOneActivity$1.decryptString("2a4a"),
            String.valueOf(hashMap.get(AvatarOneActivity$1.decryptString("1c714a"))));
        avatarOneActivity.startActivity(intent);
        return;
      }
      case 6: {
        HashMap hashMap = (HashMap) obj;
        MusicOneFragment$4 callback = (MusicOneFragment$4) this.target;
        MusicOneFragment musicOneFragment = callback.this$0;
        // The loading dialog is shown before the request is built, so it is already visible while
        // the request runs.
        com.dallevex.vip.utils.UiUtils.showLoadingDialog(
            musicOneFragment.context);
        http.RequestBuilder builder = new http.RequestBuilder();
        String prefix = MusicOneFragment$4.decryptString("2215090d431c094b4a4c170b114844044848021b16541355130e0002001f5555150800070e0100070603011718555b110f1303232450");
        FragmentActivity activity = musicOneFragment.context;
        // The URL joins three parts: a fixed prefix, a piece of a row value cut out by
        // UiUtils.substringBetween with an empty end marker, and a fixed suffix.
        builder.url =
            prefix
                + com.dallevex.vip.utils.UiUtils.substringBetween(
                    String.valueOf(hashMap.get(MusicOneFragment$4.decryptString("07110f1303181204"))),
                    MusicOneFragment$4.decryptString("07110f130315"),
                    "")
                + MusicOneFragment$4.decryptString("6c4715090d0a292e1c1c080f47051e5d1e1d3124500c065b590d095a5a151005545d1515095d0e46450c0e5917460f0b0d0f555554030a0f5a");
        // The built request is handed to enqueue with a MusicOneCallback bound to the fragment,
        // which receives the response; this method returns right after queuing it.
        builder
            .build().enqueue(new MusicOneCallback(musicOneFragment));
        return;
      }
      default: {
        HashMap hashMap2 = (HashMap) obj;
        MusicListFragment$4 callback = (MusicListFragment$4) this.target;
        // Every song in the fragment's list becomes one MediaItem in order, so queue position i
        // matches the clicked row position i.
        ArrayList<MediaBrowserCompat.MediaItem> arrayList = new ArrayList<>();
        MusicListFragment musicListFragment = callback.outer;
        // Build the playback queue from the fragment's song list.
        for (HashMap song : (ArrayList<HashMap>) MusicListFragment.getListmap(musicListFragment)) {
          MediaMetadataCompat.Builder builder2 = new MediaMetadataCompat.Builder();
          builder2.putString(
              MusicListFragment$4.stringDecrypt("3c06031f140f04434a01080401464a01181c0c0c1c1c466304130a1504110f0214141100"),
              String.valueOf(song.get(MusicListFragment$4.stringDecrypt("0e15080000060501"))));
          builder2.putString(
              MusicListFragment$4.stringDecrypt("3c06031f140f04434a01080401464a01181c0c0c1c1c466304130a1504110f050f1e1f14141100"),
              String.valueOf(song.get(MusicListFragment$4.stringDecrypt("1c1a0f14130e"))));
          String key = MusicListFragment$4.stringDecrypt("3c06031f140f04434a01080401464a01181c0c0c1c1c466a01080401171f04");
          FragmentActivity activity = musicListFragment.context;
          // This metadata value is not copied directly; it is trimmed from a row field with
          // UiUtils.substringBetween, as in the kind 6 branch.
          builder2.putString(
              key,
              com.dallevex.vip.utils.UiUtils.substringBetween(
                  String.valueOf(song.get(MusicListFragment$4.stringDecrypt("10110f1303181204"))),
                  MusicListFragment$4.stringDecrypt("10110f130315"),
                  ""));
          // Flag 2 is MediaBrowserCompat.MediaItem.FLAG_PLAYABLE, marking each entry as playable
          // rather than browsable.
          arrayList.add(
              new MediaBrowserCompat.MediaItem(
                  builder2.build()
                      .getDescription(),
                  2));
        }
        // Queue, play list and index are all written to shared singletons or static fields before
        // play() is called, so the play command comes after the new queue and clicked position are
        // in place.
        MediaQueue.getInstance().items = arrayList;
        MusicActivity.playList =
            MusicListFragment.getListmap(musicListFragment);
        MediaQueue.getInstance().index = i;
        MediaControllerHolder.getInstance().controller.getTransportControls().play();
        return;
      }
    }
  }

  @Override
  public WindowInsetsCompat onApplyWindowInsets(
      View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding initialPadding) {
    // Ignores kind, so any instance used as an insets listener must hold a WordBoardActivity.
    return WordBoardActivity.applyFabInsets(
        (WordBoardActivity) this.target, view, windowInsetsCompat, initialPadding);
  }

  /**
   * Ignores kind, so any instance used for this callback must hold an IconSearchActivity.
   */
  @Override
  public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
    IconSearchActivity.loadMore(
        (IconSearchActivity) this.target, refreshLayout);
  }

  /**
   * Ignores kind, so any instance used for this callback must hold a WallpaperTwoActivity.
   */
  @Override
  public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
    WallpaperTwoActivity.refreshData(
        (WallpaperTwoActivity) this.target, refreshLayout);
  }
}
