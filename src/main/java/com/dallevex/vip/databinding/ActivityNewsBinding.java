/*
 * Gives typed access to the fifteen named children of the activity_news layout, from the app bar,
 * collapsing toolbar layout and toolbar down through a button toggle group, two image views and
 * four text views. inflate builds the tree and passes its root to bind. bind checks each child in
 * the order the fields are declared and gives up at the first missing one. When all are present,
 * it casts the root to CoordinatorLayout and passes everything to the private constructor.
 */
package com.dallevex.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textview.MaterialTextView;

/** View binding for activity_news.xml (written in the generated style). */
public final class ActivityNewsBinding implements ViewBinding {
  /**
   * Returned by getRoot with its CoordinatorLayout type, so callers can use coordinator features
   * on the root without casting.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final MaterialButtonToggleGroup toggle;

  @NonNull
  public final MaterialButton b1;

  @NonNull
  public final MaterialButton b2;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final MaterialTextView date;

  @NonNull
  public final MaterialTextView news;

  @NonNull
  public final MaterialTextView weiyu;

  /**
   * Private, so instances come only from bind, which calls this after all fifteen lookups returned
   * non-null views.
   */
  private ActivityNewsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar, @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull MaterialToolbar toolbar, @NonNull LinearLayout linear, @NonNull MaterialButtonToggleGroup toggle, @NonNull MaterialButton b1, @NonNull MaterialButton b2, @NonNull LinearLayout linear1, @NonNull AppCompatImageView img, @NonNull LinearLayout linear2, @NonNull AppCompatImageView image, @NonNull MaterialTextView name, @NonNull MaterialTextView date, @NonNull MaterialTextView news, @NonNull MaterialTextView weiyu) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.ctl = ctl;
    this.toolbar = toolbar;
    this.linear = linear;
    this.toggle = toggle;
    this.b1 = b1;
    this.b2 = b2;
    this.linear1 = linear1;
    this.img = img;
    this.linear2 = linear2;
    this.image = image;
    this.name = name;
    this.date = date;
    this.news = news;
    this.weiyu = weiyu;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root gets no layout parameters from a container and is not attached.
   */
  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so it returns the layout root that bind must
    // search. addView then attaches by hand, and throws NullPointerException if attachToParent is
    // true while parent is null.
    View root = inflater.inflate(R.layout.activity_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup, so a break leaves id naming exactly the view not
    // found. For example, if appbar through b2 resolve but linear1 does not, the eight later
    // lookups are skipped and the message names linear1.
    missingId: {
      id = R.id.appbar;
      // The result is typed by inference from the variable, so a view of another class under this
      // id throws ClassCastException here rather than returning null.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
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

      id = R.id.toggle;
      MaterialButtonToggleGroup toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.b1;
      MaterialButton b1 = ViewBindings.findChildViewById(rootView, id);
      if (b1 == null) {
        break missingId;
      }

      id = R.id.b2;
      MaterialButton b2 = ViewBindings.findChildViewById(rootView, id);
      if (b2 == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = ViewBindings.findChildViewById(rootView, id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      MaterialTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.date;
      MaterialTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.news;
      MaterialTextView news = ViewBindings.findChildViewById(rootView, id);
      if (news == null) {
        break missingId;
      }

      id = R.id.weiyu;
      MaterialTextView weiyu = ViewBindings.findChildViewById(rootView, id);
      if (weiyu == null) {
        break missingId;
      }

      // The root cast comes last, so a layout with all children but a different root type fails
      // with ClassCastException, not the missing-id message.
      return new ActivityNewsBinding((CoordinatorLayout) rootView, appbar, ctl, toolbar, linear, toggle, b1, b2, linear1, img, linear2, image, name, date, news, weiyu);
    }
    // getResourceName returns the package:type/entry form; a missing date view gives a message
    // ending in id/date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
