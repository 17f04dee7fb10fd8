/*
 * Inflates the fragment_avatar layout, or binds an existing view from it, and exposes its
 * FrameLayout root with a RecyclerView and a SmartRefreshLayout found by id. Both inflate
 * overloads call bind. bind throws a NullPointerException naming the first missing id, with a
 * prefix built by this class's own stringDecrypt.
 */
package com.dallevex.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAvatarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Private so that only bind, after both lookups succeed, can create instances.
   */
  private FragmentAvatarBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.rv = rv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvatarBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so a break reports rv if rv is missing, and srl only
    // if rv was found.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, otherwise ClassCastException.
      return new FragmentAvatarBinding((FrameLayout) rootView, rv, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 4).concat(missingId));
  }

  // Decodes a hex string and undoes its chained XOR.
  public static String stringDecrypt(String data, int key) {
    String decryptedString = "";
    try {
      int encrypted_length = data.length() / 2;

      char[] chars = data.toCharArray();
      byte[] encrypted_string = new byte[encrypted_length];

      for (int i = 0; i < encrypted_length; i++) {
        encrypted_string[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
      }

      // Here the key is XORed with 0xE, so bind's 4 becomes 4 ^ 0xE = 10.
      key = key ^ 0xE;
      encrypted_string[0] = (byte) ((int) (encrypted_string[0]) ^ 0x18);
      for (int i = 1; i < encrypted_length; i++) {
        // Each byte is XORed with the already-decoded previous byte and the mixed key, so output
        // depends on every earlier byte.
        encrypted_string[i] = (byte) ((int) (encrypted_string[i]) ^ (int) (encrypted_string[i - 1]) ^ key);
      }

      decryptedString = new String(encrypted_string, "");
    } catch (Exception e) {
      // Failures are printed and the initial value is returned instead of propagating.
      e.printStackTrace();
    }

    return decryptedString;
  }
}
