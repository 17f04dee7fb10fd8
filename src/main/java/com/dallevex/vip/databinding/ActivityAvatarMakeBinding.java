/*
 * Binds the activity_avatar_make layout: a toolbar, a preview FrameLayout, two ImageViews named
 * image and frame, two buttons and a RecyclerView, all found under a CoordinatorLayout root. bind
 * searches for the seven views by ID in that order and stops at the first one missing with a
 * NullPointerException naming it. inflate loads the layout and always passes the inflated root to
 * bind.
 */
package com.dallevex.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import app.heabpwenbpd.fmyioubkhdm.R;

public final class ActivityAvatarMakeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final FrameLayout preview;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView frame;

  @NonNull
  public final MaterialButton pick;

  @NonNull
  public final MaterialButton pickFrame;

  @NonNull
  public final RecyclerView rv;

  /**
   * Private, so a binding exists only once all seven views have been found.
   */
  private ActivityAvatarMakeBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull FrameLayout preview, @NonNull ImageView image, @NonNull ImageView frame, @NonNull MaterialButton pick, @NonNull MaterialButton pickFrame, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.preview = preview;
    this.image = image;
    this.frame = frame;
    this.pick = pick;
    this.pickFrame = pickFrame;
    this.rv = rv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvatarMakeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvatarMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the returned view is the layout's root rather than the parent; attaching
    // is done by hand only when requested.
    View root = inflater.inflate(R.layout.activity_avatar_make, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvatarMakeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so the error path after the block knows which view was not found.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.preview;
      FrameLayout preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.frame;
      ImageView frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.pick;
      MaterialButton pick = ViewBindings.findChildViewById(rootView, id);
      if (pick == null) {
        break missingId;
      }

      // The lookup uses the ID spelled pickFrame; a layout that names this button differently
      // stops the bind here.
      id = R.id.pickFrame;
      MaterialButton pickFrame = ViewBindings.findChildViewById(rootView, id);
      if (pickFrame == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Reached only if every lookup succeeded; the root is cast to CoordinatorLayout without a
      // check.
      return new ActivityAvatarMakeBinding((CoordinatorLayout) rootView, toolbar, preview, image, frame, pick, pickFrame, rv);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    // If only the list is missing, for example, id is R.id.rv and the message names that resource.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
