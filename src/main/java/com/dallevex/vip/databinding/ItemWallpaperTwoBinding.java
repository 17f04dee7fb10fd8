/*
 * Holds typed references into an inflated wallpaper item made of a root card and one image.
 * `inflate` inflates the layout and passes the root to `bind`. `bind` looks up the image child and
 * throws, naming the id, if it is absent. `stringDecrypt` only builds the error prefix.
 */
package com.dallevex.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemWallpaperTwoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The root card itself; it is the same object as `rootView`.
   */
  @NonNull
  public final MaterialCardView cardview1;

  @NonNull
  public final AppCompatImageView image;

  private ItemWallpaperTwoBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardview1, @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.cardview1 = cardview1;
    this.image = image;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallpaperTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallpaperTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching yields layout params for it. Attaching then
    // happens only on request, and a null parent with a true flag fails at `addView`.
    View root = inflater.inflate(R.layout.item_wallpaper_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallpaperTwoBinding bind(@NonNull View rootView) {
    int id;
    // The id is written before the lookup, so a break leaves it naming the missing image.
    missingId: {
      MaterialCardView cardview1 = (MaterialCardView) rootView;
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ItemWallpaperTwoBinding((MaterialCardView) rootView, cardview1, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 43) + missingId);
  }

  public static String stringDecrypt(String str, int j) {
    try {
      // Two characters make one byte, and an odd trailing character is dropped.
      int l = str.length() / 2;

      char[] s = str.toCharArray();

      byte[] b = new byte[l];
      for (int i = 0; i < l; i++) {
        int k = i * 2;
        b[i] = (byte) ((("").indexOf(s[k]) << 4) | (("").indexOf(s[k + 1])));
      }

      // Example: j = 43 is 0x2b, and 0x2b ^ 0x06 = 0x2d, so y = 45.
      byte y = (byte) (j ^ 0x6);
      b[0] = (byte) (b[0] ^ 0x34);
      for (int i = 1; i < l; i++) {
        // The previous byte is used after its own transformation, so the bytes are processed
        // strictly in order.
        b[i] = (byte) (b[i] ^ b[i - 1] ^ y);
      }

      return new String(b, "");
    } catch (Exception ignored) {
      ignored.printStackTrace();
    }
    return "";
  }

}
