/*
 * Binds the activity_picture_nine layout, the largest here, with 22 child views: toolbar parts,
 * two buttons, a source image in a card, a result area with a hint, a progress area with a linear
 * indicator and a GridLayout holding nine image views. inflate builds the tree and hands it to
 * bind. bind resolves the 22 ids in a fixed order, throws on the first one missing, and only then
 * builds the instance. Callers then read the nine image views as separate fields, img1 to img9,
 * since the binding offers no array or list of them.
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

import android.widget.GridLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ActivityPictureNineBinding implements ViewBinding {
  /**
   * Root CoordinatorLayout, returned by getRoot.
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

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialCardView card;

  /**
   * img is a separate view from img1 to img9 and is looked up on its own, before the grid.
   */
  @NonNull
  public final AppCompatImageView img;

  /**
   * Bound from the layout id layout_result; it and hint are resolved before the progress views.
   */
  @NonNull
  public final LinearLayoutCompat layoutResult;

  @NonNull
  public final AppCompatTextView hint;

  /**
   * Bound from layout_progress; paired with the progress field below, which holds the indicator
   * itself.
   */
  @NonNull
  public final LinearLayoutCompat layoutProgress;

  @NonNull
  public final LinearProgressIndicator progress;

  /**
   * android.widget.GridLayout from the platform, not a library version; the binding only keeps the
   * reference.
   */
  @NonNull
  public final GridLayout grid;

  /**
   * The nine image fields are found by id across the whole tree, so bind does not prove they are
   * children of grid; moving one out of the grid in the layout still binds.
   */
  @NonNull
  public final AppCompatImageView img1;

  @NonNull
  public final AppCompatImageView img2;

  @NonNull
  public final AppCompatImageView img3;

  @NonNull
  public final AppCompatImageView img4;

  @NonNull
  public final AppCompatImageView img5;

  @NonNull
  public final AppCompatImageView img6;

  @NonNull
  public final AppCompatImageView img7;

  @NonNull
  public final AppCompatImageView img8;

  @NonNull
  public final AppCompatImageView img9;

  @NonNull
  public final MaterialButton button2;

  /**
   * Takes the root plus 22 views in lookup order; private, so only bind, which has checked each
   * one, can call it.
   */
  private ActivityPictureNineBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar, @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull MaterialToolbar toolbar, @NonNull LinearLayoutCompat linear, @NonNull MaterialButton button1, @NonNull MaterialCardView card, @NonNull AppCompatImageView img, @NonNull LinearLayoutCompat layoutResult, @NonNull AppCompatTextView hint, @NonNull LinearLayoutCompat layoutProgress, @NonNull LinearProgressIndicator progress, @NonNull GridLayout grid, @NonNull AppCompatImageView img1, @NonNull AppCompatImageView img2, @NonNull AppCompatImageView img3, @NonNull AppCompatImageView img4, @NonNull AppCompatImageView img5, @NonNull AppCompatImageView img6, @NonNull AppCompatImageView img7, @NonNull AppCompatImageView img8, @NonNull AppCompatImageView img9, @NonNull MaterialButton button2) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.ctl = ctl;
    this.toolbar = toolbar;
    this.linear = linear;
    this.button1 = button1;
    this.card = card;
    this.img = img;
    this.layoutResult = layoutResult;
    this.hint = hint;
    this.layoutProgress = layoutProgress;
    this.progress = progress;
    this.grid = grid;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.img7 = img7;
    this.img8 = img8;
    this.img9 = img9;
    this.button2 = button2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureNineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the inflated root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureNineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater is told not to attach, the view joins parent only through addView
    // below; that call needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_picture_nine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureNineBinding bind(@NonNull View rootView) {
    // Updated before each of the 22 lookups, so the error path can always name the one that
    // failed.
    int id;
    missingId: {
      id = R.id.appbar;
      // Each search covers all views under rootView; a null breaks out at once, so later ids are
      // not checked.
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

      id = R.id.button1;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.layout_result;
      LinearLayoutCompat layoutResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutResult == null) {
        break missingId;
      }

      id = R.id.hint;
      AppCompatTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      LinearLayoutCompat layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.progress;
      // progress is a LinearProgressIndicator, distinct from the layoutProgress container found
      // just before it.
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.grid;
      GridLayout grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      // The nine grid images are checked in order img1 to img9; if several are missing, the first
      // one in that sequence is reported.
      id = R.id.img1;
      AppCompatImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      AppCompatImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      AppCompatImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      AppCompatImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img5;
      AppCompatImageView img5 = ViewBindings.findChildViewById(rootView, id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.img6;
      AppCompatImageView img6 = ViewBindings.findChildViewById(rootView, id);
      if (img6 == null) {
        break missingId;
      }

      id = R.id.img7;
      AppCompatImageView img7 = ViewBindings.findChildViewById(rootView, id);
      if (img7 == null) {
        break missingId;
      }

      id = R.id.img8;
      AppCompatImageView img8 = ViewBindings.findChildViewById(rootView, id);
      if (img8 == null) {
        break missingId;
      }

      id = R.id.img9;
      AppCompatImageView img9 = ViewBindings.findChildViewById(rootView, id);
      if (img9 == null) {
        break missingId;
      }

      id = R.id.button2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeed; a root that is not a CoordinatorLayout throws
      // ClassCastException at this cast.
      return new ActivityPictureNineBinding((CoordinatorLayout) rootView, appbar, ctl, toolbar, linear, button1, card, img, layoutResult, hint, layoutProgress, progress, grid, img1, img2, img3, img4, img5, img6, img7, img8, img9, button2);
    }
    // Converts the stored id into its resource name, so the NullPointerException message shows
    // which of the 22 views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
