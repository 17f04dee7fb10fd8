/*
 * Binds the views of the activity_idiom layout, whose root is a CoordinatorLayout, to typed final
 * fields so callers can use them without their own lookups. Both inflate overloads end in bind.
 * bind looks up fifteen required views by id in a fixed order and builds the object through the
 * private constructor only when every one was found. The first absent id stops the search and
 * becomes a NullPointerException naming that id's resource, so a returned binding never holds a
 * null field.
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
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/** View binding for activity_idiom.xml (written in the generated style). */
public final class ActivityIdiomBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as CoordinatorLayout
   * rather than plain View.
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
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputEditText textInputEditText;

  /**
   * A MaterialCardView bound to the id layout; despite the field name it is a card, not a layout
   * resource.
   */
  @NonNull
  public final MaterialCardView layout;

  /**
   * textview1 to textview7 each come from their own lookup, so each one must exist separately in
   * the XML or bind fails on the first one missing.
   */
  @NonNull
  public final MaterialTextView textview1;

  @NonNull
  public final MaterialTextView textview2;

  @NonNull
  public final MaterialTextView textview3;

  @NonNull
  public final MaterialTextView textview4;

  @NonNull
  public final MaterialTextView textview5;

  @NonNull
  public final MaterialTextView textview6;

  @NonNull
  public final MaterialTextView textview7;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  /**
   * Private, so instances come only from bind, which passes views it has already checked against
   * null; the constructor stores them without further checks.
   */
  private ActivityIdiomBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar, @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull MaterialToolbar toolbar, @NonNull LinearLayout linear, @NonNull TextInputLayout textInputLayout, @NonNull TextInputEditText textInputEditText, @NonNull MaterialCardView layout, @NonNull MaterialTextView textview1, @NonNull MaterialTextView textview2, @NonNull MaterialTextView textview3, @NonNull MaterialTextView textview4, @NonNull MaterialTextView textview5, @NonNull MaterialTextView textview6, @NonNull MaterialTextView textview7, @NonNull ExtendedFloatingActionButton fab) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.ctl = ctl;
    this.toolbar = toolbar;
    this.linear = linear;
    this.textInputLayout = textInputLayout;
    this.textInputEditText = textInputEditText;
    this.layout = layout;
    this.textview1 = textview1;
    this.textview2 = textview2;
    this.textview3 = textview3;
    this.textview4 = textview4;
    this.textview5 = textview5;
    this.textview6 = textview6;
    this.textview7 = textview7;
    this.fab = fab;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same root object on every call: the freshly inflated view when created through
    // inflate, or the view passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout_* attributes are not resolved against a
    // container and the caller must attach the root itself, for example with
    // setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than parent; that
    // root is what bind casts to CoordinatorLayout, and a non-null parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_idiom, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdiomBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so after a break it still holds the id whose view was not
    // found.
    int id;
    // Labelled block: every break jumps past the return to the error code below; only passing all
    // fifteen checks reaches the return.
    missingId: {
      id = R.id.appbar;
      // Lookups run in field order, so if both ctl and fab are missing the exception names ctl
      // because its check comes first.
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

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textInputEditText;
      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.layout;
      MaterialCardView layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.textview1;
      MaterialTextView textview1 = ViewBindings.findChildViewById(rootView, id);
      if (textview1 == null) {
        break missingId;
      }

      id = R.id.textview2;
      MaterialTextView textview2 = ViewBindings.findChildViewById(rootView, id);
      if (textview2 == null) {
        break missingId;
      }

      id = R.id.textview3;
      MaterialTextView textview3 = ViewBindings.findChildViewById(rootView, id);
      if (textview3 == null) {
        break missingId;
      }

      id = R.id.textview4;
      MaterialTextView textview4 = ViewBindings.findChildViewById(rootView, id);
      if (textview4 == null) {
        break missingId;
      }

      id = R.id.textview5;
      MaterialTextView textview5 = ViewBindings.findChildViewById(rootView, id);
      if (textview5 == null) {
        break missingId;
      }

      id = R.id.textview6;
      MaterialTextView textview6 = ViewBindings.findChildViewById(rootView, id);
      if (textview6 == null) {
        break missingId;
      }

      id = R.id.textview7;
      MaterialTextView textview7 = ViewBindings.findChildViewById(rootView, id);
      if (textview7 == null) {
        break missingId;
      }

      id = R.id.fab;
      ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // The root is cast without a check, so a view that is not a CoordinatorLayout throws
      // ClassCastException here even when all children exist.
      return new ActivityIdiomBinding((CoordinatorLayout) rootView, appbar, ctl, toolbar, linear, textInputLayout, textInputEditText, layout, textview1, textview2, textview3, textview4, textview5, textview6, textview7, fab);
    }
    // getResourceName turns the numeric id into its package:id/entry name; a missing toolbar gives
    // a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
