/*
 * Binds the toolbar, SubtitleCollapsingToolbarLayout and RecyclerView of activity_sgame_query into
 * final fields next to the CoordinatorLayout root. Callers either inflate the layout through the
 * static inflate methods or hand an existing tree to bind. Both paths end in bind, which fails
 * with a NullPointerException if any of the three ids is absent.
 */
package com.dallevex.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;

import app.heabpwenbpd.fmyioubkhdm.R;

public final class ActivitySgameQueryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final RecyclerView rv;

  /**
   * Private, so the non-null guarantee on every field rests on the checks in bind.
   */
  private ActivitySgameQueryBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.ctl = ctl;
    this.rv = rv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySgameQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent. The root keeps whatever layout params the
    // inflater gives a parentless view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySgameQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sgame_query, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent; otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySgameQueryBinding bind(@NonNull View rootView) {
    int id;
    // The order toolbar, ctl, rv decides which id the exception reports when several are missing.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root is cast without a check of its own, so a root that is not a CoordinatorLayout
      // throws ClassCastException here.
      return new ActivitySgameQueryBinding((CoordinatorLayout) rootView, toolbar, ctl, rv);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
