/*
 * Binds the fragment_music_list layout, whose root is a CoordinatorLayout that contains both a
 * RecyclerView and a SmartRefreshLayout. inflate creates and optionally attaches the tree and then
 * delegates to bind. Unlike the other bindings, bind looks up the refresh layout by id rather than
 * taking the root. Lookups run in order, rv then srl, and the first miss ends the search. The
 * thrown NullPointerException carries that missing view's resource name.
 */
package com.dallevex.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMusicListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rv;

  /**
   * Found by id as a child, so unlike in the single-root bindings, this is a different object from
   * rootView.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  private FragmentMusicListBinding(@NonNull CoordinatorLayout rootView, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.rv = rv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  
/**
 * Reads hex two characters per byte and then reverses a running XOR chain. On any exception it
 * prints the trace and returns an empty string instead of throwing.
 */
public static String stringDecrypt(String hex, int key) {
  try {
    char[] hexChar = hex.toCharArray();
    int len = (hex.length() / 2);
    byte[] data = new byte[len];
    for (int i = 0; i < len; i++) {
      int pos = i * 2;
      int high = "".indexOf(hexChar[pos]) << 4;
      int low = "".indexOf(hexChar[pos + 1]);
      data[i] = (byte) (high | low);
    }
    byte d = (byte) (key ^ 51);
    byte p = (byte) (data[0] ^ 2);
    data[0] = p;
    for (int i = 1; i < len; i++) {
      int m = data[i] ^ ((byte) p);
      // The new p feeds the next iteration, so every byte depends on all bytes before it.
      p = (byte) (m ^ d);
      data[i] = p;
    }
    return new String(data, "");
  } catch (Exception e) {
    e.printStackTrace();
    return "";
  }
}
@NonNull
  public static FragmentMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_music_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, since parent is dereferenced without
      // a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // id is reassigned before each lookup so the error path reports whichever view failed first.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Reached only after rv was found; if both views are absent, the message names rv, not srl.
      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout or the cast throws ClassCastException.
      return new FragmentMusicListBinding((CoordinatorLayout) rootView, rv, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",46).concat(missingId));
  }
}
