/*
 * Binds the activity_avatar_one layout: a toolbar and a RecyclerView under a CoordinatorLayout
 * root. bind looks up the toolbar and then the list by ID, and throws a NullPointerException
 * naming the first one not found. inflate loads the layout without attaching it and passes the
 * root to bind.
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

import app.heabpwenbpd.fmyioubkhdm.R;

public final class ActivityAvatarOneBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RecyclerView rv;

  /**
   * Private, so only bind builds instances, once both views have been found.
   */
  private ActivityAvatarOneBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.rv = rv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvatarOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvatarOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the layout's root, not the parent, is passed to bind; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_avatar_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvatarOneBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out here with id still holding that view's ID.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a CoordinatorLayout.
      return new ActivityAvatarOneBinding((CoordinatorLayout) rootView, toolbar, rv);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    // If the toolbar is absent, for example, the lookup stops before the list is checked and the
    // message names the toolbar ID.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
