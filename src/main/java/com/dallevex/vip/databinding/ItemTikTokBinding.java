/*
 * Binds an item layout whose FrameLayout root holds a TikTokView. The root is exposed both as the
 * root and as the container field. inflate builds the layout detached, attaches it when asked, and
 * returns the result of bind. bind casts the root, finds the TikTokView by id, and throws a
 * NullPointerException naming that id if it is absent.
 */
package com.dallevex.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.dallevex.vip.widget.TikTokView;

public final class ItemTikTokBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same FrameLayout as rootView, assigned from the cast root in bind.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TikTokView tiktokView;

  /**
   * Private; bind passes the root twice and the looked-up TikTokView.
   */
  private ItemTikTokBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull TikTokView tiktokView) {
    this.rootView = rootView;
    this.container = container;
    this.tiktokView = tiktokView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTikTokBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  // Decodes character pairs into bytes, then undoes a running XOR keyed by the seed.
  public static String stringDecrypt(String encoded, int seed) {
      try {
          // Each two characters decode to one byte; a lone trailing character is ignored.
          int length = encoded.length() / 2;
          char[] chars = encoded.toCharArray();
          byte[] bytes = new byte[length];
          for (int index = 0; index < length; index++) {
              int offset = index * 2;
              // The first character of each pair becomes the high nibble and the second the low
              // nibble.
              bytes[index] = (byte) ("".indexOf(chars[offset + 1]) | ("".indexOf(chars[offset]) << 4));
          }
          byte current = (byte) (bytes[0] ^ 113);
          // With seed 101 below, the key is 101 ^ 57 = 92, used for every byte after the first.
          int key = seed ^ 57;
          bytes[0] = current;
          for (int j = 1; j < length; j++) {
              // Feeds the previous decoded byte into the current one, so later bytes depend on all
              // earlier ones.
              current = (byte) ((current ^ bytes[j]) ^ key);
              bytes[j] = current;
          }
          return new String(bytes, "");
      } catch (Exception e) {
          e.printStackTrace();
          // Errors are printed and replaced by an empty string.
          return "";
      }
  }
  @NonNull
  public static ItemTikTokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; addView below does the attaching.
    View root = inflater.inflate(R.layout.item_tik_tok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTikTokBinding bind(@NonNull View rootView) {
    // Casting first means a non-FrameLayout root fails with ClassCastException before the child
    // lookup.
    FrameLayout container = (FrameLayout) rootView;

    // The single lookup still uses the labeled block, so the error path reads the id set inside
    // it.
    int id;
    missingId: {
      id = R.id.tiktok_View;
      TikTokView tiktokView = ViewBindings.findChildViewById(rootView, id);
      if (tiktokView == null) {
        break missingId;
      }

      return new ItemTikTokBinding((FrameLayout) rootView, container, tiktokView);
    }
    // Names the missing TikTokView's resource in the thrown message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 101).concat(resourceName));
  }
}
