/*
 * Routes adapter item clicks to GameSearchActivity.onGameItemClick with the held target, the
 * clicked view, the row as a HashMap and its position. The target must be a GameSearchActivity and
 * the row a HashMap, or the casts throw.
 */
package com.google.android.exoplayer2;

import android.view.View;

import com.dallevex.vip.activity.GameSearchActivity;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.music.adapter.MusicBangListAdapter;

import java.util.HashMap;

public final class ItemAndMoreClickDispatcher
    implements BaseAdapter.OnItemClickListener, MusicBangListAdapter.OnMoreClickListener {
  public final Object target;

  public ItemAndMoreClickDispatcher(Object obj) {
    this.target = obj;
  }

  @Override // com.dallevex.vip.base.BaseAdapter.OnItemClickListener
  public void onItemClick(View view, int i, Object obj) {
     GameSearchActivity.onGameItemClick(
          (GameSearchActivity) this.target, view, (HashMap) obj, i);
  }
}
