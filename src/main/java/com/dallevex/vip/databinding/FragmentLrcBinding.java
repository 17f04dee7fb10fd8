/*
 * Holds typed references to the views of the fragment_lrc layout, so callers do not repeat id
 * lookups. inflate builds the view tree from the layout, optionally attaches it to a parent, and
 * passes the root to bind. bind finds the single lyric view by id and wraps it together with the
 * root. If that child is absent, bind throws a NullPointerException that names the resource. The
 * root is cast to ConstraintLayout, so the layout's top element must be that type.
 */
package com.dallevex.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.heabpwenbpd.fmyioubkhdm.R;

import me.wcy.lrcview.LrcView;

public final class FragmentLrcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned once from bind's lookup, and bind never builds a binding without it, so this field is
   * non-null for the binding's whole life.
   */
  @NonNull
  public final LrcView lrcview;

  private FragmentLrcBinding(@NonNull ConstraintLayout rootView, @NonNull LrcView lrcview) {
    this.rootView = rootView;
    this.lrcview = lrcview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLrcBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the new tree detached, so the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  
/**
 * Turns each pair of characters into one byte by combining a high and a low nibble index, then
 * unmasks the bytes as a chain. Any exception is printed and yields an empty result, and an odd
 * trailing character is ignored because len is length/2.
 */
public static String stringDecrypt(String hex, int key) {
  try {
    char[] hexChar = hex.toCharArray();
    int len = (hex.length() / 2);
    byte[] data = new byte[len];
    for (int i = 0; i < len; i++) {
      int pos = i * 2;
      int high = "".indexOf(hexChar[pos]) << 4;
      int low = "".indexOf(hexChar[pos + 1]);
      data[i] = (byte) (high | low);
    }
    byte d = (byte) (key ^ 3);
    byte p = (byte) (data[0] ^ 0xb);
    data[0] = p;
    for (int i = 1; i < len; i++) {
      // Each byte is XORed with the previously decoded byte and then with d, so decoding must run
      // strictly left to right.
      int m = data[i] ^ ((byte) p);
      p = (byte) (m ^ d);
      data[i] = p;
    }
    return new String(data, "");
  } catch (Exception e) {
    e.printStackTrace();
    return "";
  }
}
@NonNull
  public static FragmentLrcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lrc, parent, false);
    if (attachToParent) {
      // parent is declared nullable but is dereferenced here, so a true attachToParent requires a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLrcBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The labeled block lets a failed lookup jump to one shared error path while id still holds
    // the id that failed.
    missingId: {
      id = R.id.lrcview;
      LrcView lrcview = ViewBindings.findChildViewById(rootView, id);
      if (lrcview == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentLrcBinding((ConstraintLayout) rootView, lrcview);
    }
    // getResourceName turns the numeric id into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",75).concat(missingId));
  }
}
