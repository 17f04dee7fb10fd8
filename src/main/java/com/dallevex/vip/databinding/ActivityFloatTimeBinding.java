/*
 * Binds activity_float_time: a CoordinatorLayout root with a toolbar, a collapsing toolbar, a
 * LinearLayout, a MaterialCardView and three MaterialButtons. inflate builds the tree and passes
 * it to bind; bind resolves the seven ids in the order the fields are declared and either returns
 * an immutable binding or throws a NullPointerException naming the first id it could not find.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ActivityFloatTimeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final MaterialCardView qxCard;

  @NonNull
  public final MaterialButton qx;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  /**
   * Called only from bind after every lookup succeeded, so each field is non-null as annotated.
   */
  private ActivityFloatTimeBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull LinearLayout linear, @NonNull MaterialCardView qxCard, @NonNull MaterialButton qx, @NonNull MaterialButton button1, @NonNull MaterialButton button2) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.ctl = ctl;
    this.linear = linear;
    this.qxCard = qxCard;
    this.qx = qx;
    this.button1 = button1;
    this.button2 = button2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFloatTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFloatTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false regardless of the flag; attachment, if requested, happens
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_float_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFloatTimeBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block; the code after it runs only then and reads id, so
    // assigning id before each lookup is what keeps the message accurate.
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

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      // Bound to R.id.qxCard and checked before R.id.qx; if both are absent only qxCard is
      // reported.
      id = R.id.qxCard;
      MaterialCardView qxCard = ViewBindings.findChildViewById(rootView, id);
      if (qxCard == null) {
        break missingId;
      }

      id = R.id.qx;
      MaterialButton qx = ViewBindings.findChildViewById(rootView, id);
      if (qx == null) {
        break missingId;
      }

      id = R.id.button1;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      return new ActivityFloatTimeBinding((CoordinatorLayout) rootView, toolbar, ctl, linear, qxCard, qx, button1, button2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With all views but button2 present, the message is "Missing required view with ID: "
    // followed by "package:id/button2".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
