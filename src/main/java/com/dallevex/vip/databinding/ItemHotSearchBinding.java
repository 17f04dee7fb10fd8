/*
 * Binds the item_hot_search layout, a MaterialCardView holding two text views, to typed fields.
 * inflate builds the root, and bind finds the hot and text children by id, casts the root and
 * constructs the binding. The first missing child makes bind throw a NullPointerException naming
 * its resource.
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

public final class ItemHotSearchBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView hot;

  @NonNull
  public final AppCompatTextView text;

  private ItemHotSearchBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView hot, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.hot = hot;
    this.text = text;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotSearchBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups run before the root cast at the return, so a missing child is reported ahead of
    // any ClassCastException.
    missingId: {
      id = R.id.hot;
      AppCompatTextView hot = ViewBindings.findChildViewById(rootView, id);
      if (hot == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemHotSearchBinding((MaterialCardView) rootView, hot, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
            5).concat(missingId));
  }

  @NonNull
  public static ItemHotSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Hex pairs become bytes via a digit alphabet, then each byte is XORed with the previous decoded
   * byte and a key. Exceptions are printed and give an empty string.
   */
  public static String stringDecrypt(String buString,int buKey){
    try {
      int len=buString.length()/2;
      char[] array = buString.toCharArray();
      byte[] by=new byte[len];
      for (int i = 0; i < by.length; i ++) {
        by[i] = (byte) (("").indexOf(array[i * 2]) << 4 | ("").indexOf(array[i * 2 + + 1]));
      }
      // From bind, key is 5 ^ 0x77 = 0x72.
      byte key=(byte) (buKey^0x77);
      byte last=(byte) (by[0]^0x40);
      by[0] = last;
      for (int i = 1; i < by.length; i ++) {
        last=(byte)(last^by[i]^key);
        by[i] = last;
      }
      return new String(by,"");
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }

  @NonNull
  public static ItemHotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the parent's layout params still apply. addView runs only
    // on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hot_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
