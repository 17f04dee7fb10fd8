/*
 * Wraps an inflated video-sniff list item so callers reach its child views through typed fields
 * instead of repeated id lookups. Callers build an instance through `inflate`, which inflates the
 * layout and hands the root to `bind`. `bind` resolves every child by id and stops at the first
 * one that is absent, throwing with that view's resource name. `stringDecrypt` only supplies the
 * prefix of that error message.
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

public final class ItemVideoSniffBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final MaterialCardView playCard;

  @NonNull
  public final AppCompatTextView size;

  private ItemVideoSniffBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardview, @NonNull AppCompatTextView content,
      @NonNull MaterialCardView iconCard, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView name, @NonNull MaterialCardView playCard,
      @NonNull AppCompatTextView size) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.content = content;
    this.iconCard = iconCard;
    this.image = image;
    this.name = name;
    this.playCard = playCard;
    this.size = size;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoSniffBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoSniffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the inflater build layout params for the
    // parent's type and leaves the add to the next step. If `attachToParent` is true with a null
    // parent, `addView` fails.
    View root = inflater.inflate(R.layout.item_video_sniff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoSniffBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a `MaterialCardView` fails with
    // `ClassCastException` before any id is checked.
    MaterialCardView cardview = (MaterialCardView) rootView;

    int id;
    // Each step stores its id before searching, so a break leaves `id` naming exactly the view
    // that was missing. The checks run in order: content, icon_card, image, name, play_card, size.
    // Only the first absent view is reported.
    missingId: {
      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon_card;
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.play_card;
      MaterialCardView playCard = ViewBindings.findChildViewById(rootView, id);
      if (playCard == null) {
        break missingId;
      }

      id = R.id.size;
      AppCompatTextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      return new ItemVideoSniffBinding((MaterialCardView) rootView, cardview, content, iconCard,
          image, name, playCard, size);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the `stringDecrypt` result followed by the missing view's resource name.
    throw new NullPointerException(stringDecrypt("", 67) + missingId);
  }

  /**
   * Reads `str` as character pairs, where each pair forms one byte from two positions in a lookup
   * string (high nibble, then low). It then unchains the bytes with XOR; an odd trailing character
   * is ignored.
   */
  public static String stringDecrypt(String str, int j) {
    try {
      int l = str.length() / 2;

      char[] s = str.toCharArray();

      byte[] b = new byte[l];
      for (int i = 0; i < l; i++) {
        int k = i * 2;
        b[i] = (byte) ((("").indexOf(s[k]) << 4) | (("").indexOf(s[k + 1])));
      }

      // Example: j = 67 is 0x43, and 0x43 ^ 0x47 = 0x04, so y = 4.
      byte y = (byte) (j ^ 0x47);
      b[0] = (byte) (b[0] ^ 0x3c);
      for (int i = 1; i < l; i++) {
        // Each byte is XORed with its already transformed predecessor, so the loop must run left
        // to right.
        b[i] = (byte) (b[i] ^ b[i - 1] ^ y);
      }

      return new String(b, "");
    } catch (Exception ignored) {
      ignored.printStackTrace();
    }
    return "";
  }

}
