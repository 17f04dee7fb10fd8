/*
 * Binds the fragment_music_one layout, a SmartRefreshLayout root that holds a RecyclerView.
 * inflate turns the layout into views, adds the root to parent when asked, and then calls bind.
 * bind searches only for the list by id and reuses the root as srl, so the two refresh-layout
 * references always point to the same view. If the list is missing, bind throws a
 * NullPointerException with the missing resource's name.
 */
package com.dallevex.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMusicOneBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rv;

  /**
   * Shares its object with rootView, because bind casts the root once for both.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  private FragmentMusicOneBinding(@NonNull SmartRefreshLayout rootView, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.rv = rv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusicOneBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached, so adding it to the window is left to the caller.
    return inflate(inflater, null, false);
  }

  
/**
 * Two hex characters form each byte, and then a chained XOR reverses the masking from the first
 * byte onward. Exceptions print a trace and return an empty string.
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
    byte d = (byte) (key ^ 85);
    // The first byte is unmasked with a constant alone because no earlier byte exists to chain
    // from.
    byte p = (byte) (data[0] ^ 30);
    data[0] = p;
    for (int i = 1; i < len; i++) {
      int m = data[i] ^ ((byte) p);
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
  public static FragmentMusicOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still supplies layout parameters during inflation even though attaching is
    // deferred to the next step.
    View root = inflater.inflate(R.layout.fragment_music_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicOneBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.rv;
      // A missing list leaves the block with id equal to R.id.rv, which the error path then names.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // No search is needed because the root is the refresh layout, but another root type makes
      // this cast throw.
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView;

      return new FragmentMusicOneBinding((SmartRefreshLayout) rootView, rv, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built only on failure, so resource-name lookup costs nothing on the normal
    // path.
    throw new NullPointerException(stringDecrypt("",32).concat(missingId));
  }
}
