/*
 * Inflates the fragment_error layout, or binds an existing view from it, exposing a
 * CoordinatorLayout root and three id-found children. The root is exposed twice, as rootView and
 * as drawer. Both inflate overloads call bind. bind throws a NullPointerException naming the first
 * missing child id, with a prefix from this class's stringDecrypt.
 */
package com.dallevex.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.heabpwenbpd.fmyioubkhdm.R;

public final class FragmentErrorBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The same object as rootView, set in bind by casting the root rather than by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout drawer;

  @NonNull
  public final AppCompatImageView kong;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView sx;

  private FragmentErrorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout drawer, @NonNull AppCompatImageView kong,
      @NonNull ConstraintLayout layout, @NonNull TextView sx) {
    this.rootView = rootView;
    this.drawer = drawer;
    this.kong = kong;
    this.layout = layout;
    this.sx = sx;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // drawer is the root itself, so it needs no null check and cannot be the missing id. The
      // cast throws ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout drawer = (CoordinatorLayout) rootView;

      // Lookups go kong, layout, sx, so the first absent one in that order is the id reported.
      id = R.id.kong;
      AppCompatImageView kong = ViewBindings.findChildViewById(rootView, id);
      if (kong == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.sx;
      TextView sx = ViewBindings.findChildViewById(rootView, id);
      if (sx == null) {
        break missingId;
      }

      // Reached only when all three children were found; rootView and drawer receive the same
      // reference.
      return new FragmentErrorBinding((CoordinatorLayout) rootView, drawer, kong, layout,
          sx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by the missing child's resource name.
    throw new NullPointerException(stringDecrypt("", 30).concat(missingId));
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

      // Key mixing uses 0x1E here, so bind's 30 becomes 30 ^ 0x1E = 0 and only the previous byte
      // unmasks each later byte.
      key = key ^ 0x1E;
      // The first byte has no predecessor, so it uses the fixed 0x24.
      encrypted_string[0] = (byte) ((int) (encrypted_string[0]) ^ 0x24);
      for (int i = 1; i < encrypted_length; i++) {
        // In place, so encrypted_string[i - 1] is already the decoded previous byte.
        encrypted_string[i] = (byte) ((int) (encrypted_string[i]) ^ (int) (encrypted_string[i - 1]) ^ key);
      }

      decryptedString = new String(encrypted_string, "");
    } catch (Exception e) {
      // Exceptions are printed and swallowed; the caller receives the initial value of
      // decryptedString.
      e.printStackTrace();
    }

    return decryptedString;
  }
}
