/*
 * Inflates the fragment_app_list layout, or binds a view already inflated from it, and holds typed
 * references to its root LinearLayoutCompat and eleven descendants found by id. Both inflate
 * overloads end in bind. bind looks up each child in a fixed order and builds the binding only
 * when every one is present. Otherwise it throws a NullPointerException whose message ends with
 * the resource name of the first missing id. stringDecrypt builds the prefix of that message and
 * does not touch any view.
 */
package com.dallevex.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.marquee.dingrui.marqueeviewlib.MarqueeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAppListBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the view it is given to
   * LinearLayoutCompat, so binding any other root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MarqueeView gdtz;

  @NonNull
  public final AppCompatImageView huashuo;

  @NonNull
  public final AppCompatImageView kong;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final MaterialButton sx;

  @NonNull
  public final TextInputLayout textInputLayout1;

  @NonNull
  public final TextInputEditText textQueryApp;

  @NonNull
  public final MaterialCardView twoGdgg;

  @NonNull
  public final MaterialButton xl;

  /**
   * Private so that instances come only from bind, after every child reference has passed its null
   * check.
   */
  private FragmentAppListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MarqueeView gdtz, @NonNull AppCompatImageView huashuo,
      @NonNull AppCompatImageView kong, @NonNull ConstraintLayout layout,
      @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl,
      @NonNull MaterialButton sx, @NonNull TextInputLayout textInputLayout1,
      @NonNull TextInputEditText textQueryApp, @NonNull MaterialCardView twoGdgg,
      @NonNull MaterialButton xl) {
    this.rootView = rootView;
    this.gdtz = gdtz;
    this.huashuo = huashuo;
    this.kong = kong;
    this.layout = layout;
    this.rv = rv;
    this.srl = srl;
    this.sx = sx;
    this.textInputLayout1 = textInputLayout1;
    this.textQueryApp = textQueryApp;
    this.twoGdgg = twoGdgg;
    this.xl = xl;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so a non-null parent only supplies layout params; attaching is
    // done explicitly below. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_app_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this labeled block leaves id
    // naming the first view not found. Lookups run in the order below, so if both gdtz and xl are
    // absent, gdtz's name is reported.
    missingId: {
      id = R.id.gdtz;
      // findChildViewById searches rootView's descendants, so views nested inside inner layouts
      // are found as well.
      MarqueeView gdtz = ViewBindings.findChildViewById(rootView, id);
      if (gdtz == null) {
        break missingId;
      }

      id = R.id.huashuo;
      AppCompatImageView huashuo = ViewBindings.findChildViewById(rootView, id);
      if (huashuo == null) {
        break missingId;
      }

      id = R.id.kong;
      AppCompatImageView kong = ViewBindings.findChildViewById(rootView, id);
      if (kong == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.sx;
      MaterialButton sx = ViewBindings.findChildViewById(rootView, id);
      if (sx == null) {
        break missingId;
      }

      id = R.id.textInputLayout1;
      TextInputLayout textInputLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout1 == null) {
        break missingId;
      }

      id = R.id.textQueryApp;
      TextInputEditText textQueryApp = ViewBindings.findChildViewById(rootView, id);
      if (textQueryApp == null) {
        break missingId;
      }

      id = R.id.two_gdgg;
      MaterialCardView twoGdgg = ViewBindings.findChildViewById(rootView, id);
      if (twoGdgg == null) {
        break missingId;
      }

      id = R.id.xl;
      MaterialButton xl = ViewBindings.findChildViewById(rootView, id);
      if (xl == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new FragmentAppListBinding((LinearLayoutCompat) rootView, gdtz, huashuo,
          kong, layout, rv, srl, sx, textInputLayout1, textQueryApp, twoGdgg, xl);
    }
    // getResourceName gives the full package:type/entry form of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 107).concat(missingId));
  }

  // Decodes a hex string and undoes its chained XOR.
  public static String stringDecrypt(String data, int key) {
    String decryptedString = "";
    try {
      // Two hex characters make one byte, so an odd trailing character is dropped; a 7-character
      // input yields 3 bytes.
      int encrypted_length = data.length() / 2;

      char[] chars = data.toCharArray();
      byte[] encrypted_string = new byte[encrypted_length];

      for (int i = 0; i < encrypted_length; i++) {
        // The first character's value is shifted into the high nibble and ORed with the second's
        // low nibble.
        encrypted_string[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
      }

      // The caller's key is mixed with a per-class constant before use; bind's 107 becomes 107 ^
      // 0x3B = 80.
      key = key ^ 0x3B;
      // The first byte is unmasked with a fixed constant instead of the key, since it has no
      // predecessor.
      encrypted_string[0] = (byte) ((int) (encrypted_string[0]) ^ 0x22);
      for (int i = 1; i < encrypted_length; i++) {
        // Decoding runs in place, so encrypted_string[i - 1] already holds the decoded previous
        // byte. One altered input byte therefore changes every later output byte.
        encrypted_string[i] = (byte) ((int) (encrypted_string[i]) ^ (int) (encrypted_string[i - 1]) ^ key);
      }

      decryptedString = new String(encrypted_string, "");
    } catch (Exception e) {
      // Any exception is printed and swallowed, so the method returns decryptedString's initial
      // value unless the final conversion succeeded.
      e.printStackTrace();
    }

    return decryptedString;
  }
}
