/*
 * Binds the video list-item layout, which has the same card, chips, image and name as the image
 * item plus a play card. inflate builds the layout detached, optionally adds it to the given
 * parent, and always finishes through bind. bind looks up six children by id in declaration order
 * and leaves the labeled block at the first null. That exit throws a NullPointerException carrying
 * the missing view's resource name. A binding therefore only exists when every child was found.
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
import com.google.android.material.chip.Chip;

/**
 * Every field is final and set once by the constructor, so the views a binding refers to never
 * change after creation.
 */
public final class ItemSniffVideoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Chip content;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final MaterialCardView playCard;

  @NonNull
  public final Chip size;

  /**
   * Only bind calls this, passing views it has already checked for null.
   */
  private ItemSniffVideoBinding(@NonNull MaterialCardView rootView, @NonNull Chip content,
      @NonNull MaterialCardView iconCard, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView name, @NonNull MaterialCardView playCard, @NonNull Chip size) {
    this.rootView = rootView;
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
  public static ItemSniffVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for building the item with no parent and no attach.
    return inflate(inflater, null, false);
  }

  // Decodes character pairs into bytes, then undoes a running XOR keyed by the seed.
  public static String stringDecrypt(String encoded, int seed) {
      try {
          // The input is read in character pairs, and a trailing unpaired character is dropped.
          int length = encoded.length() / 2;
          char[] chars = encoded.toCharArray();
          byte[] bytes = new byte[length];
          for (int index = 0; index < length; index++) {
              int offset = index * 2;
              // Packs two 4-bit values into one byte, the first character giving the upper half.
              bytes[index] = (byte) ("".indexOf(chars[offset + 1]) | ("".indexOf(chars[offset]) << 4));
          }
          // The first byte is XORed only with a fixed constant; it then seeds the chain for the
          // rest.
          byte current = (byte) (bytes[0] ^ 60);
          // With seed 57 used below, the key is 57 ^ 122 = 67, applied to every later byte.
          int key = seed ^ 122;
          bytes[0] = current;
          for (int j = 1; j < length; j++) {
              // XORs the previous decoded byte, the current encoded byte and the key, so one bad
              // byte corrupts all later output.
              current = (byte) ((current ^ bytes[j]) ^ key);
              bytes[j] = current;
          }
          return new String(bytes, "");
      } catch (Exception e) {
          // Failures are logged and become an empty string rather than an exception.
          e.printStackTrace();
          return "";
      }
  }
  @NonNull
  public static ItemSniffVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the view is added to the parent separately only when asked.
    View root = inflater.inflate(R.layout.item_sniff_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSniffVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the shared error path after the last id
    // assignment.
    missingId: {
      id = R.id.content;
      Chip content = ViewBindings.findChildViewById(rootView, id);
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

      // The play card is the one extra child compared with the image item; its lookup comes before
      // size, so a layout missing both reports play_card.
      id = R.id.play_card;
      MaterialCardView playCard = ViewBindings.findChildViewById(rootView, id);
      if (playCard == null) {
        break missingId;
      }

      id = R.id.size;
      Chip size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      return new ItemSniffVideoBinding((MaterialCardView) rootView, content, iconCard, image, name,
          playCard, size);
    }
    // Reports the view that was looked up last, which is the first one in order that is missing.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 57).concat(resourceName));
  }
}
