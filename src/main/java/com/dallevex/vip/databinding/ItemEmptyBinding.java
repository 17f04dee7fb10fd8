/*
 * Binds the item_empty layout, whose root is a LinearLayoutCompat with no child views exposed, so
 * the binding only holds and returns that root. inflate builds the view and passes it to bind,
 * which checks it for null and casts it; stringDecrypt supplies the text of the null-root
 * exception.
 */
package com.dallevex.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import app.heabpwenbpd.fmyioubkhdm.R;

public final class ItemEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ItemEmptyBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so parent only contributes layout params; it is
    // added below when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyBinding bind(@NonNull View rootView) {
    // This explicit null check matters because bind can be called directly with any view, not only
    // from inflate.
    if (rootView == null) {
      throw new NullPointerException(stringDecrypt("", 63));
    }

    // No ids are looked up, so any LinearLayoutCompat is accepted, and other view types throw
    // ClassCastException.
    return new ItemEmptyBinding((LinearLayoutCompat) rootView);
  }

    public static String stringDecrypt(String encrypted, int privateKey) {
        try {
            int plen = (int) encrypted.length() / 2;
            byte[] pbytes = new byte[plen];
            char[] pchars = encrypted.toCharArray();
            for (int i = 0; i < plen; i++) {
                pbytes[i] = (byte) ((("".indexOf(pchars[i * 2]) << 4) | "".indexOf(pchars[i * 2 + 1])));
            }
            // privateKey and a fixed constant are XORed to form the key that is mixed into every
            // byte after the first in the chained decode below.
            byte key = (byte) (privateKey ^ 86);
            pbytes[0] = (byte) (9 ^ pbytes[0]);
            for (int i = 1; i < plen; i++) {
                pbytes[i] = (byte) (pbytes[i] ^ pbytes[i - 1] ^ key);
            }
            // The bytes become a String through a charset looked up by name; a name that cannot be
            // resolved throws, and the catch below turns that into the fallback return.
            return new String(pbytes, "");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }
}
