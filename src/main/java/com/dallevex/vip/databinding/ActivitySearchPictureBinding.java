/*
 * Wraps the activity_search_picture layout. inflate builds the view tree and passes its root to
 * bind. bind finds the app bar, toolbar, LinearLayout and extended floating action button by id
 * and stores them in final fields alongside the CoordinatorLayout root. bind is the only way to
 * build an instance, so a returned object always has all four views. A missing view makes bind
 * throw a NullPointerException naming that view's id.
 */
package com.dallevex.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/** View binding for activity_search_picture.xml (written in the generated style). */
public final class ActivitySearchPictureBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  private ActivitySearchPictureBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar, @NonNull MaterialToolbar toolbar, @NonNull LinearLayout linear, @NonNull ExtendedFloatingActionButton fab) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.toolbar = toolbar;
    this.linear = linear;
    this.fab = fab;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_picture, parent, false);
    // attachToParent true requires a non-null parent. The root is added with the layout params the
    // inflater derived from that parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchPictureBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run appbar, toolbar, linear, fab, and id is reassigned before each. The first
    // missing view is the one named in the exception, even if later ones are missing too.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches. The declared type casts the result, so a view of another class
      // under this id throws ClassCastException.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.fab;
      ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // Only reached when all four lookups returned non-null. The root cast fails if the layout's
      // root is not a CoordinatorLayout.
      return new ActivitySearchPictureBinding((CoordinatorLayout) rootView, appbar, toolbar, linear, fab);
    }
    // This local shares the block label's name, which Java allows because labels and variables
    // live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
