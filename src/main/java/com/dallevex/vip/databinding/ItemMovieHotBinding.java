/*
 * Binds an item layout whose root is a constraint layout holding a title area, a title text, a
 * card and a recycler view. inflate inflates the item_movie_hot resource and hands the root to
 * bind. bind looks up new_go, rv, title and title_layout in that order and builds the instance
 * only if all four exist; otherwise it throws a NullPointerException naming the first missing id.
 * bind only finds the RecyclerView and sets no adapter or layout manager on it.
 */
package com.dallevex.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemMovieHotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Card view found under id new_go, never null once constructed.
   */
  @NonNull
  public final MaterialCardView newGo;

  /**
   * Found but not configured here, so whatever shows items in it has to be set up after binding.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView title;

  /**
   * A separate constraint layout inside the root, found under id title_layout and distinct from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout titleLayout;

  private ItemMovieHotBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView newGo, @NonNull RecyclerView rv, @NonNull AppCompatTextView title,
      @NonNull ConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.newGo = newGo;
    this.rv = rv;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes produce no LayoutParams until the
    // view is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the constraint layout root; if
    // attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_movie_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieHotBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its resource id below.
    int id;
    missingId: {
      // With several views missing, only the first in this order is reported; for example, if both
      // rv and title are absent, the message names rv.
      id = R.id.new_go;
      MaterialCardView newGo = ViewBindings.findChildViewById(rootView, id);
      if (newGo == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // view passed to bind is not a ConstraintLayout.
      return new ItemMovieHotBinding((ConstraintLayout) rootView, newGo, rv, title, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Inside stringDecrypt, the key 33 becomes 33 ^ 83 = 114 before the chain is undone.
    throw new NullPointerException(stringDecrypt("", 33).concat(missingId));
  }
  // Decodes character pairs into bytes, then undoes a chained XOR.
  public static String stringDecrypt(String str1, int magic) {
                try {
                    // Each two input characters form one byte, and an odd trailing character is
                    // ignored.
                    int strLength = str1.length() / 2;
                    char[] chars = str1.toCharArray();

                    byte[] bytes = new byte[strLength];

                    byte currentByte;
                    byte previousByte;
                    for(int i = 0; i < strLength; ++i) {

                        currentByte = (byte)(("".indexOf(chars[i * 2]) << 4 | "".indexOf(chars[i * 2 + 1])));

                        bytes[i] = currentByte;
                    }

                    magic ^= 83;
                    // The first byte is XORed with the constant 92 alone; any exception here or
                    // later, such as one from input shorter than two characters, is caught and
                    // returns the fallback.
                    previousByte = (byte) (bytes[0] ^ 92);
                    bytes[0] = previousByte;
                    for(int i = 1; i < strLength; ++i) {
                        // Each byte is the input XORed with the previous output and the key 114,
                        // so the bytes must be processed strictly in order.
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
