/*
 * Binds a tab-item layout with a title text view and a count text view inside a LinearLayoutCompat
 * root. inflate creates the row detached, optionally adds it to the parent, and passes the root to
 * bind. bind looks up the count first, then the title, and throws a NullPointerException naming
 * the first one it cannot find. It returns a binding only when both are present and the root is a
 * LinearLayoutCompat.
 */
package com.dallevex.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.heabpwenbpd.fmyioubkhdm.R;

public final class ItemTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvTabCount;

  @NonNull
  public final AppCompatTextView tvTabTitle;

  /**
   * Called only from bind, with both text views already checked for null.
   */
  private ItemTabItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvTabCount, @NonNull AppCompatTextView tvTabTitle) {
    this.rootView = rootView;
    this.tvTabCount = tvTabCount;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation; the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  // Decodes character pairs into bytes, then undoes a running XOR keyed by the seed.
  public static String stringDecrypt(String encoded, int seed) {
      try {
          // One output byte per pair of input characters; any extra character is ignored.
          int length = encoded.length() / 2;
          char[] chars = encoded.toCharArray();
          byte[] bytes = new byte[length];
          for (int index = 0; index < length; index++) {
              int offset = index * 2;
              // Two nibble lookups form one byte, the first character becoming the upper four
              // bits.
              bytes[index] = (byte) ("".indexOf(chars[offset + 1]) | ("".indexOf(chars[offset]) << 4));
          }
          byte current = (byte) (bytes[0] ^ 46);
          // The chain key for seed 58 used below is 58 ^ 87 = 109.
          int key = seed ^ 87;
          bytes[0] = current;
          for (int j = 1; j < length; j++) {
              // Each byte is chained to the one decoded before it, so the order of bytes matters.
              current = (byte) ((current ^ bytes[j]) ^ key);
              bytes[j] = current;
          }
          return new String(bytes, "");
      } catch (Exception e) {
          // Every failure is swallowed here and an empty string is returned.
          e.printStackTrace();
          return "";
      }
  }
  @NonNull
  public static ItemTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The count is looked up before the title, so a layout missing both reports the count view.
      id = R.id.tv_tab_count;
      AppCompatTextView tvTabCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTabCount == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      AppCompatTextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root; another root type throws ClassCastException.
      return new ItemTabItemBinding((LinearLayoutCompat) rootView, tvTabCount, tvTabTitle);
    }
    // getResourceName turns the id that failed into readable text for the error.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 58).concat(resourceName));
  }
}
