/*
 * Binds the fragment_image layout, a ConstraintLayout root holding an AppCompatImageView image and
 * a MaterialCardView imageCard. inflate hands the root to bind, which finds image and then
 * imageCard by id. A missing child makes bind throw a NullPointerException ending with that id's
 * resource name. stringDecrypt supplies the message prefix through pairwise byte parsing and a
 * chained XOR keyed by 0x46 ^ key.
 */
package com.dallevex.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.material.card.MaterialCardView;

public final class FragmentImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialCardView imageCard;

  private FragmentImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView image, @NonNull MaterialCardView imageCard) {
    this.rootView = rootView;
    this.image = image;
    this.imageCard = imageCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done after inflation through addView, so bind works on the layout root, and a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its id can be reported.
    int id;
    // id is set before each search, so the id left after a break is the one that was not found.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_card;
      MaterialCardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children are found, and another root
      // type throws ClassCastException here.
      return new FragmentImageBinding((ConstraintLayout) rootView, image, imageCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failing id's full resource name is appended to the decoded prefix.
    throw new NullPointerException(stringDecrypt("", 34).concat(missingId));
  }
  public static String stringDecrypt(String str, int key) {
        try {
            //将str转换为byte数组
            byte[] enc = new byte[str.length() / 2];
            char[] chars = str.toCharArray();
            // Each pair of characters forms one byte: the first character's index becomes the high
            // nibble and the second's the low nibble.
            for (int i = 0; i < enc.length; i++) {
                enc[i] = (byte)(("".indexOf(chars[2 * i]) << 4) | "".indexOf(chars[2 * i + 1]));
            }
            //将byte数组转换为String
            byte secKey = (byte)(0x46 ^ key);
            byte preEnc = enc[0];
            // The first byte is XORed with '4' (0x34) only. The loop then chains each later byte
            // through the previous decoded byte and secKey.
            byte curByte = (byte) (preEnc ^ '4');
            enc[0] = curByte;
            for (int i = 1; i < enc.length; i++) {
                preEnc = enc[i];
                curByte = (byte) (preEnc ^ curByte ^ secKey);
                enc[i] = curByte;
            }
            return new String(enc, "");
        }catch (Exception e)
        {
            // Exceptions are printed and swallowed, so the method falls through and returns an
            // empty string.
            e.printStackTrace();
        }
        return "";
    }
}
