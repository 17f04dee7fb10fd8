/*
 * Inflates the activity_movie_details layout, or binds an existing tree, and resolves nine
 * required children by id into final fields beside the CoordinatorLayout root. Construction goes
 * through bind, which checks the app bar, toolbar, layout container, image, four text views and
 * the RecyclerView in that order. The first lookup that comes back null stops the process, and the
 * id it recorded becomes part of a NullPointerException message. On success, the private
 * constructor stores every reference, and getRoot returns the root.
 */
package com.dallevex.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.heabpwenbpd.fmyioubkhdm.R;

public final class ActivityMovieDetailsBinding implements ViewBinding {
  /**
   * Set only by bind after its cast, so getRoot always returns the CoordinatorLayout that bind was
   * given.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final AppCompatImageView image;

  /**
   * name, remarks, pubdate and content are all AppCompatTextView, so their ids are the only thing
   * that separates them.
   */
  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView remarks;

  @NonNull
  public final AppCompatTextView pubdate;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final RecyclerView rv;

  /**
   * Four AppCompatTextView parameters in a row: bind must pass them in this exact order, because a
   * swap still compiles but shows text in the wrong view.
   */
  private ActivityMovieDetailsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar, @NonNull MaterialToolbar toolbar, @NonNull LinearLayout layout, @NonNull AppCompatImageView image, @NonNull AppCompatTextView name, @NonNull AppCompatTextView remarks, @NonNull AppCompatTextView pubdate, @NonNull AppCompatTextView content, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.toolbar = toolbar;
    this.layout = layout;
    this.image = image;
    this.name = name;
    this.remarks = remarks;
    this.pubdate = pubdate;
    this.content = content;
    this.rv = rv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMovieDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the case with no parent: nothing is attached, and no layout params are derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovieDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but never attaches, so one code path returns the layout root for
    // both values of attachToParent; a null parent with attachToParent true makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_movie_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMovieDetailsBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it names the view that was missing.
    int id;
    // Each break jumps past the return to the shared error path below, so a binding is never half
    // built.
    missingId: {
      // The app bar is checked first; if it is missing, bind reports R.id.appbar even if later ids
      // are missing too.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.remarks;
      AppCompatTextView remarks = ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) {
        break missingId;
      }

      id = R.id.pubdate;
      AppCompatTextView pubdate = ViewBindings.findChildViewById(rootView, id);
      if (pubdate == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The last check; if only rv is missing, every earlier lookup has already succeeded, and the
      // message names R.id.rv.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a CoordinatorLayout throws
      // ClassCastException only after all nine lookups passed.
      return new ActivityMovieDetailsBinding((CoordinatorLayout) rootView, appbar, toolbar, layout, image, name, remarks, pubdate, content, rv);
    }
    // Converts the failed id into its full resource name; this lookup can itself throw if the id
    // does not belong to these resources.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
