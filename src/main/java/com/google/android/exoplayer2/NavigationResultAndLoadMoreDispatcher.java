/*
 * Acts as one listener object for load-more paging, bottom-bar and drawer navigation selection,
 * activity results, window insets and adapter item clicks, forwarding most callbacks to a static
 * helper on the activity held as target. Activity results, load-more and navigation selection
 * switch on kind, while item clicks and insets cast target to a fixed type. An item click opens a
 * three-button dialog built from the clicked row.
 */
package com.google.android.exoplayer2;

import android.net.Uri;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;
import com.dallevex.vip.activity.DialogShowListener2;
import com.dallevex.vip.activity.LanzouFolderActivity;
import com.dallevex.vip.activity.Main2Activity;
import com.dallevex.vip.activity.PictureGreyActivity;
import com.dallevex.vip.activity.PictureTextActivity;
import com.dallevex.vip.activity.RandomBeautiesActivity;
import com.dallevex.vip.activity.ShortVideoTestActivity;
import com.dallevex.vip.activity.StickerSearchActivity;
import com.dallevex.vip.activity.WallpaperTwoActivity$1;
import com.dallevex.vip.base.BaseAdapter;

import java.util.HashMap;

/**
 * Same pairing rule as the other dispatchers: kind picks the branch, and target must be the activity
 * type that branch casts to.
 */
public final class NavigationResultAndLoadMoreDispatcher
    implements com.scwang.smart.refresh.layout.listener.OnLoadMoreListener,
        NavigationBarView.OnItemSelectedListener,
        ActivityResultCallback,
        NavigationView.OnNavigationItemSelectedListener,
        ViewUtils.OnApplyWindowInsetsListener,
        BaseAdapter.OnItemClickListener {
  public final int kind;
  public final Object target;

  public NavigationResultAndLoadMoreDispatcher(Object obj, int i) {
    this.kind = i;
    this.target = obj;
  }

  @Override
  public final void onActivityResult(Object obj) {
    // Kind 3 sends the picked Uri to PictureGreyActivity and every other kind sends it to
    // PictureTextActivity, so the target type must follow the kind.
    switch (this.kind) {
      case 3:
        PictureGreyActivity.onImagePicked((PictureGreyActivity) this.target, (Uri) obj);
        return;
      default:
        PictureTextActivity.onImagePicked((PictureTextActivity) this.target, (Uri) obj);
        return;
    }
  }

  /**
   * Ignores kind, so every instance used as an item listener must hold a WallpaperTwoActivity$1.
   */
  @Override
  public void onItemClick(View view, int i, Object obj) {
    HashMap hashMap = (HashMap) obj;
    WallpaperTwoActivity$1 r2 =
        (WallpaperTwoActivity$1) this.target;
    // The three buttons get null listeners here, and the dialog is created rather than shown so
    // its title, message and show listener can be set first.
    AlertDialog create =
        new MaterialAlertDialogBuilder(r2.this$0.context)
            .setNeutralButton(
                WallpaperTwoActivity$1.stringDecrypt("e0452d6c693a"), null)
            .setNegativeButton(
                WallpaperTwoActivity$1.stringDecrypt("e15837675104"), null)
            .setPositiveButton(
                WallpaperTwoActivity$1.stringDecrypt("e36b1e725d38"), null)
            .create();
    create.setTitle(WallpaperTwoActivity$1.stringDecrypt("e3711a6d5d257e742b585d37"));
    // The message is the row's value under one key passed through String.valueOf, so a missing key
    // shows the text "null".
    create.setMessage(String.valueOf(hashMap.get(WallpaperTwoActivity$1.stringDecrypt("7203"))));
    // DialogShowListener2 receives the adapter callback, the dialog, the row map and the int 1,
    // and runs once the dialog appears.
    create.setOnShowListener(
        new DialogShowListener2(r2, create, hashMap, 1));
    create.show();
  }

  @Override
  public WindowInsetsCompat onApplyWindowInsets(
      View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding initialPadding) {
    // Ignores kind, so any instance used as an insets listener must hold a ShortVideoTestActivity.
    return ShortVideoTestActivity.applyWindowInsets(
        (ShortVideoTestActivity) this.target, view, windowInsetsCompat, initialPadding);
  }

  @Override
  public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
    // Mode 1 and all other modes load more into different activity types, and each casts target to
    // its own type.
    switch (this.kind) {
      case 1:
        LanzouFolderActivity.dispatchLoadMore(
            (LanzouFolderActivity) this.target, refreshLayout);
        return;
      default:
        StickerSearchActivity.loadMore(
            (StickerSearchActivity) this.target, refreshLayout);
        return;
    }
  }

  @Override
  public boolean onNavigationItemSelected(MenuItem menuItem) {
    switch (this.kind) {
      // Kind 2 routes menu selections to Main2Activity and any other kind to
      // RandomBeautiesActivity; the returned boolean goes back to the navigation view unchanged.
      case 2:
        return Main2Activity.onMenuItemSelected(
            (Main2Activity) this.target, menuItem);
      default:
        return RandomBeautiesActivity.onMenuItemSelected(
            (RandomBeautiesActivity) this.target, menuItem);
    }
  }
}
