/*
 * Exposes the views of the activity_picture_hide layout as typed fields: two card and image pairs,
 * a progress bar and an extended floating action button, plus the app bar parts. inflate creates
 * the tree from the layout and passes it on to bind. bind looks up ten ids in order and builds the
 * instance only if all ten are found; otherwise it throws with the name of the first missing id.
 * After that, the object is a fixed set of references and nothing more.
 */
package com.dallevex.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.heabpwenbpd.fmyioubkhdm.R;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ActivityPictureHideBinding implements ViewBinding {
  /**
   * Top-level CoordinatorLayout; callers reach it through getRoot.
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
  public final LinearLayoutCompat linear;

  /**
   * card1 and img1 form one pair and card2 and img2 another, by name only; bind does not check
   * that each image sits inside its card.
   */
  @NonNull
  public final MaterialCardView card1;

  @NonNull
  public final AppCompatImageView img1;

  @NonNull
  public final MaterialCardView card2;

  @NonNull
  public final AppCompatImageView img2;

  /**
   * A ContentLoadingProgressBar; the binding only holds it, and showing or hiding it is left to
   * callers.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  /**
   * Private so that every instance passes through bind's null checks first.
   */
  private ActivityPictureHideBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar, @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull MaterialToolbar toolbar, @NonNull LinearLayoutCompat linear, @NonNull MaterialCardView card1, @NonNull AppCompatImageView img1, @NonNull MaterialCardView card2, @NonNull AppCompatImageView img2, @NonNull ContentLoadingProgressBar progressBar, @NonNull ExtendedFloatingActionButton fab) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.ctl = ctl;
    this.toolbar = toolbar;
    this.linear = linear;
    this.card1 = card1;
    this.img1 = img1;
    this.card2 = card2;
    this.img2 = img2;
    this.progressBar = progressBar;
    this.fab = fab;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureHideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureHideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below instead of by the inflater, and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_picture_hide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureHideBinding bind(@NonNull View rootView) {
    // Always holds the id of the latest lookup, which is the missing one when the block is left by
    // break.
    int id;
    missingId: {
      id = R.id.appbar;
      // Lookups cover every view below rootView, so nesting depth does not matter, and the first
      // null ends the search.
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
      LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.card1;
      MaterialCardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.img1;
      AppCompatImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.card2;
      MaterialCardView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.img2;
      AppCompatImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      // The layout id progress_bar is bound to the field progressBar.
      id = R.id.progress_bar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.fab;
      ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // Only reached once all ten views exist; a root that is not a CoordinatorLayout fails the
      // cast.
      return new ActivityPictureHideBinding((CoordinatorLayout) rootView, appbar, ctl, toolbar, linear, card1, img1, card2, img2, progressBar, fab);
    }
    // Example: with no fab in the layout, id is R.id.fab here and the message ends with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
