/*
 * Binds a small button-like card layout whose only looked-up child is a text view. inflate creates
 * the view detached, attaches it to the parent only on request, then calls bind. bind finds the
 * text view by id, casts the root to MaterialCardView and returns the binding. If the text view is
 * absent it throws a NullPointerException naming the resource.
 */
package com.dallevex.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemStarButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView text;

  /**
   * Reachable only from bind, after the text view lookup has succeeded.
   */
  private ItemStarButtonBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStarButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent, so none of a container's layout params are applied.
    return inflate(inflater, null, false);
  }

  // Decodes character pairs into bytes, then undoes a running XOR keyed by the seed.
  public static String stringDecrypt(String encoded, int seed) {
      try {
          // Half the input length, rounded down, gives the number of output bytes.
          int length = encoded.length() / 2;
          char[] chars = encoded.toCharArray();
          byte[] bytes = new byte[length];
          for (int index = 0; index < length; index++) {
              int offset = index * 2;
              bytes[index] = (byte) ("".indexOf(chars[offset + 1]) | ("".indexOf(chars[offset]) << 4));
          }
          byte current = (byte) (bytes[0] ^ 12);
          // With seed 103 below, the key is 103 ^ 85 = 50.
          int key = seed ^ 85;
          bytes[0] = current;
          for (int j = 1; j < length; j++) {
              // Running XOR chain: each decoded byte feeds into the next.
              current = (byte) ((current ^ bytes[j]) ^ key);
              bytes[j] = current;
          }
          return new String(bytes, "");
      } catch (Exception e) {
          // Any error ends in an empty string after the stack trace is printed.
          e.printStackTrace();
          return "";
      }
  }
  @NonNull
  public static ItemStarButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent together with attachToParent true reaches addView on null.
    View root = inflater.inflate(R.layout.item_star_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStarButtonBinding bind(@NonNull View rootView) {
    // With a single child there is no labeled block; the check and the throw sit inline.
    int id = R.id.text;
    AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
    if (text == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException(stringDecrypt("", 103).concat(resourceName));
    }

    // The cast requires a MaterialCardView root; another root type throws ClassCastException here.
    return new ItemStarButtonBinding((MaterialCardView) rootView, text);
  }
}
