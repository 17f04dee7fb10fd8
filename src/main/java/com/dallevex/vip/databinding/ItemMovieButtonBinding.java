/*
 * Binds a layout whose root is a card view holding one text view, found under id text. inflate
 * inflates the layout and passes its root to bind, which returns an instance only if that text
 * view exists and otherwise throws a NullPointerException naming the missing id after a prefix
 * from stringDecrypt.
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

public final class ItemMovieButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Never null once constructed, because bind throws before calling the constructor when the
   * lookup fails.
   */
  @NonNull
  public final AppCompatTextView text;

  private ItemMovieButtonBinding(@NonNull MaterialCardView rootView,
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
  public static ItemMovieButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card's layout attributes produce no LayoutParams until the
    // caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the card itself is returned; attaching, if requested,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_movie_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieButtonBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its resource id below.
    int id;
    missingId: {
      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a MaterialCardView.
      return new ItemMovieButtonBinding((MaterialCardView) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Inside stringDecrypt, the key 8 becomes 8 ^ 21 = 29 before the chain is undone.
    throw new NullPointerException(stringDecrypt("", 8).concat(missingId));
  }
  // Decodes character pairs into bytes, then undoes a chained XOR.
  public static String stringDecrypt(String str1, int magic) {
                try {
                    int strLength = str1.length() / 2;
                    char[] chars = str1.toCharArray();

                    byte[] bytes = new byte[strLength];

                    byte currentByte;
                    byte previousByte;
                    for(int i = 0; i < strLength; ++i) {

                        currentByte = (byte)(("".indexOf(chars[i * 2]) << 4 | "".indexOf(chars[i * 2 + 1])));

                        bytes[i] = currentByte;
                    }

                    magic ^= 21;
                    // Uses the same scheme as the other bindings, but the first byte is XORed with
                    // 53. Each later byte is XORed with the prior output and the key, and any
                    // failure, including input shorter than two characters, returns the fallback
                    // from the catch.
                    previousByte = (byte) (bytes[0] ^ 53);
                    bytes[0] = previousByte;
                    for(int i = 1; i < strLength; ++i) {
                        previousByte = (byte)(previousByte ^ bytes[i] ^ magic);
                        bytes[i] = previousByte;
                    }
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
                }
}
