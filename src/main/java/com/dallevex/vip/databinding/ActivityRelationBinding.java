/*
 * Gives typed access to the views of the activity_relation layout, whose root is a
 * CoordinatorLayout. The layout holds a clear button, a collapsing toolbar and its toolbar, an
 * extended floating action button, a GridLayout, a LinearLayout and two TextViews. The inflate
 * overloads inflate and optionally attach the layout, then hand the tree to bind. bind checks each
 * of the eight children in a fixed order and throws for the first one that is absent.
 */
package com.dallevex.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.heabpwenbpd.fmyioubkhdm.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ActivityRelationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton clear;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  @NonNull
  public final GridLayout grid;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView result;

  @NonNull
  public final TextView textview;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityRelationBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialButton clear, @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull ExtendedFloatingActionButton fab, @NonNull GridLayout grid, @NonNull LinearLayout linear, @NonNull TextView result, @NonNull TextView textview, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.clear = clear;
    this.ctl = ctl;
    this.fab = fab;
    this.grid = grid;
    this.linear = linear;
    this.result = result;
    this.textview = textview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRelationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root. The optional parent only shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.activity_relation, parent, false);
    // A true flag with a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRelationBinding bind(@NonNull View rootView) {
    int id;
    // The block is left either by the return inside it or by a break that skips straight to the
    // exception after it.
    missingId: {
      id = R.id.clear;
      MaterialButton clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.fab;
      ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.grid;
      // The GridLayout here is the framework android.widget version, not the AndroidX one, so the
      // layout must use that class for this assignment to work.
      GridLayout grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must itself be a CoordinatorLayout, otherwise this cast throws
      // ClassCastException.
      return new ActivityRelationBinding((CoordinatorLayout) rootView, clear, ctl, fab, grid, linear, result, textview, toolbar);
    }
    // id still holds the last id tried. If result is missing, for instance, the message ends with
    // R.id.result's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
