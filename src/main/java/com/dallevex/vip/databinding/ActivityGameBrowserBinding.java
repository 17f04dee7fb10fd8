/*
 * Inflates activity_game_browser, whose root is a LinearLayout, and exposes that root both through
 * getRoot and through the root field. No child lookups are made, so bind succeeds for any
 * LinearLayout.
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

public final class ActivityGameBrowserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * References the same LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  private ActivityGameBrowserBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_game_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameBrowserBinding bind(@NonNull View rootView) {
    // Casting null yields null, so the null check below still catches a null argument. A root that
    // is not a LinearLayout throws ClassCastException here first.
    LinearLayout root = (LinearLayout) rootView;

    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ActivityGameBrowserBinding((LinearLayout) rootView, root);
  }
}
