/*
 * Holds typed references into an inflated wallpaper item: a root card containing another card, an
 * image and a text view. `inflate` inflates the layout and passes the root to `bind`. `bind`
 * resolves the three children in order and throws, naming the first absent one. `stringDecrypt`
 * only supplies that message's prefix.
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

public final class ItemWallpaperOneBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A child card found by id, distinct from the root.
   */
  @NonNull
  public final MaterialCardView card;

  /**
   * The root card itself, the same object as `rootView`.
   */
  @NonNull
  public final MaterialCardView cardview1;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView text;

  private ItemWallpaperOneBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView card,
      @NonNull MaterialCardView cardview1, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.card = card;
    this.cardview1 = cardview1;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallpaperOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallpaperOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params for that
    // parent. The add happens here only when asked, and a null parent with a true flag fails at
    // `addView`.
    View root = inflater.inflate(R.layout.item_wallpaper_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallpaperOneBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its search, so a break leaves `id` naming the missing view. The
    // checks run card, then image, then text, and only the first absence is reported.
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // The root cast runs only after the card lookup succeeds, so a missing card is reported
      // before any `ClassCastException` can occur.
      MaterialCardView cardview1 = (MaterialCardView) rootView;

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemWallpaperOneBinding((MaterialCardView) rootView, card, cardview1, image,
          text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 28) + missingId);
  }

  public static String stringDecrypt(String str, int j) {
    try {
      // Characters are consumed in pairs, one byte per pair, and an odd trailing character is
      // dropped.
      int l = str.length() / 2;

      char[] s = str.toCharArray();

      byte[] b = new byte[l];
      for (int i = 0; i < l; i++) {
        int k = i * 2;
        b[i] = (byte) ((("").indexOf(s[k]) << 4) | (("").indexOf(s[k + 1])));
      }

      // Example: j = 28 is 0x1c, and 0x1c ^ 0x30 = 0x2c, so y = 44.
      byte y = (byte) (j ^ 0x30);
      b[0] = (byte) (b[0] ^ 0x2f);
      for (int i = 1; i < l; i++) {
        // The previous byte is used after it was itself transformed, so order matters.
        b[i] = (byte) (b[i] ^ b[i - 1] ^ y);
      }

      return new String(b, "");
    } catch (Exception ignored) {
      ignored.printStackTrace();
    }
    return "";
  }

}
