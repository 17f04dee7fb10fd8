/*
 * Holds typed references into an inflated list item: a root card containing a child card, an image
 * and two text views. `inflate` inflates the layout and passes the root to `bind`. `bind` resolves
 * the four children in order and throws, naming the first absent one. `stringDecrypt` only
 * provides that message's prefix.
 */
package com.dallevex.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemZbhzOneBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A child card found by id; unlike the sibling wall bindings, this field is not the root.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView position;

  @NonNull
  public final AppCompatTextView text;

  private ItemZbhzOneBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView position, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.image = image;
    this.position = position;
    this.text = text;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZbhzOneBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZbhzOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching produces layout params matching that parent. The
    // add is done here only if asked, and a null parent with a true flag fails at `addView`.
    View root = inflater.inflate(R.layout.item_zbhz_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZbhzOneBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its search, so a break leaves `id` naming the missing view. The
    // order is cardView, image, position, text, and only the first absence is reported.
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.position;
      AppCompatTextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a non-card root fails with
      // `ClassCastException` rather than the missing-view error.
      return new ItemZbhzOneBinding((MaterialCardView) rootView, cardView, image, position,
          text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 69) + missingId);
  }

  public static String stringDecrypt(String str, int j) {
    try {
      // Characters are consumed two per byte, and an odd trailing character is ignored.
      int l = str.length() / 2;

      char[] s = str.toCharArray();

      byte[] b = new byte[l];
      for (int i = 0; i < l; i++) {
        int k = i * 2;
        b[i] = (byte) ((("").indexOf(s[k]) << 4) | (("").indexOf(s[k + 1])));
      }

      // Example: j = 69 is 0x45, and 0x45 ^ 0x38 = 0x7d, so y = 125.
      byte y = (byte) (j ^ 0x38);
      b[0] = (byte) (b[0] ^ 0x57);
      for (int i = 1; i < l; i++) {
        // Each byte uses the already transformed previous byte, so the pass must run left to
        // right.
        b[i] = (byte) (b[i] ^ b[i - 1] ^ y);
      }

      return new String(b, "");
    } catch (Exception ignored) {
      ignored.printStackTrace();
    }
    return "";
  }

}
