/*
 * Binds the item_home_1 layout, a LinearLayoutCompat root that holds one RecyclerView. bind must
 * find that RecyclerView by id, or it throws a NullPointerException naming the missing id, and
 * both inflate overloads finish by calling bind. stringDecrypt decodes the prefix of that
 * exception message.
 */
package com.dallevex.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.heabpwenbpd.fmyioubkhdm.R;

public final class ItemHome1Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This is the only child exposed, and it is found by id below the root, never taken from the
   * root itself.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ItemHome1Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHome1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; attaching happens in the branch below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_home_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHome1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      // The lookup returns null rather than throwing when the id is absent, and that null sends
      // control to the error path after the block.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast only after the child was found, so a wrong root type then throws
      // ClassCastException.
      return new ItemHome1Binding((LinearLayoutCompat) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 7).concat(missingId));
  }

    public static String stringDecrypt(String encrypted, int privateKey) {
        try {
            int plen = (int) encrypted.length() / 2;
            byte[] pbytes = new byte[plen];
            char[] pchars = encrypted.toCharArray();
            for (int i = 0; i < plen; i++) {
                // Two input chars make up each byte, so plen is half the input length, rounded
                // down.
                pbytes[i] = (byte) ((("".indexOf(pchars[i * 2]) << 4) | "".indexOf(pchars[i * 2 + 1])));
            }
            // For example, the call in bind passes 7, which gives key 7 ^ 106 = 109, and that key
            // is mixed into every byte after the first.
            byte key = (byte) (privateKey ^ 106);
            pbytes[0] = (byte) (24 ^ pbytes[0]);
            for (int i = 1; i < plen; i++) {
                pbytes[i] = (byte) (pbytes[i] ^ pbytes[i - 1] ^ key);
            }
            return new String(pbytes, "");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }
}
