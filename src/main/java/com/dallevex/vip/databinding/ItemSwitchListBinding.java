/*
 * Binds a switch-list item whose root card is exposed both as the root and as the cardview field,
 * along with two text views. inflate creates the layout detached, adds it to a parent when asked,
 * and delegates to bind. bind first casts the root, then looks up content and name in that order.
 * If either is missing it throws a NullPointerException whose message names that view. Because the
 * root is cast before any lookup, a root of the wrong type fails before any child is checked.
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

public final class ItemSwitchListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root itself rather than looking
   * up a child.
   */
  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView name;

  /**
   * Private; bind passes the root twice, once as rootView and once as cardview.
   */
  private ItemSwitchListBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardview, @NonNull AppCompatTextView content,
      @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.content = content;
    this.name = name;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwitchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  // Decodes character pairs into bytes, then undoes a running XOR keyed by the seed.
  public static String stringDecrypt(String encoded, int seed) {
      try {
          // Characters are consumed two at a time; an odd final character is skipped.
          int length = encoded.length() / 2;
          char[] chars = encoded.toCharArray();
          byte[] bytes = new byte[length];
          for (int index = 0; index < length; index++) {
              int offset = index * 2;
              // Combines two 4-bit lookups into one byte, high half from the first character.
              bytes[index] = (byte) ("".indexOf(chars[offset + 1]) | ("".indexOf(chars[offset]) << 4));
          }
          byte current = (byte) (bytes[0] ^ 59);
          // Later bytes share one key: with seed 74 below, 74 ^ 39 = 109.
          int key = seed ^ 39;
          bytes[0] = current;
          for (int j = 1; j < length; j++) {
              // Each result is the previous result XOR the encoded byte XOR the key, so decoding
              // must run in order.
              current = (byte) ((current ^ bytes[j]) ^ key);
              bytes[j] = current;
          }
          return new String(bytes, "");
      } catch (Exception e) {
          // On any exception, the stack trace is printed and an empty string is returned.
          e.printStackTrace();
          return "";
      }
  }
  @NonNull
  public static ItemSwitchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by the addView below.
    View root = inflater.inflate(R.layout.item_switch_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwitchListBinding bind(@NonNull View rootView) {
    // The root must be a MaterialCardView, otherwise this cast throws before any child is checked.
    MaterialCardView cardview = (MaterialCardView) rootView;

    // Records the id of each lookup, so the error path reports the view that was not found.
    int id;
    missingId: {
      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root cast here matches the one above, so both fields point at the same view.
      return new ItemSwitchListBinding((MaterialCardView) rootView, cardview, content, name);
    }
    // Resolves the failing id to its resource name for the exception text.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 74).concat(resourceName));
  }
}
