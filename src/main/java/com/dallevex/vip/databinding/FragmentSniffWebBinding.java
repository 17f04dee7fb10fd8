/*
 * Binds fragment_sniff_web, which exposes no child views: the binding holds only its LinearLayout
 * root. bind does no id lookups, just a null check and a cast.
 */
package com.dallevex.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import app.heabpwenbpd.fmyioubkhdm.R;

public final class FragmentSniffWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentSniffWebBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSniffWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSniffWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only lends layout params; attaching with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_sniff_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSniffWebBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check the binding would hold a null root; the
    // check throws with the message rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A non-null root of another type throws ClassCastException.
    return new FragmentSniffWebBinding((LinearLayout) rootView);
  }
}
