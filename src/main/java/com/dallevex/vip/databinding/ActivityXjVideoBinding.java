/*
 * Binds activity_xj_video, a FrameLayout root with a RecyclerView and a MaterialButton, both
 * required. inflate creates the tree and passes its root to bind. bind resolves the two views in
 * order, rv first, and constructs the binding only when both exist.
 */
package com.dallevex.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.heabpwenbpd.fmyioubkhdm.R;

public final class ActivityXjVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MaterialButton lineBtn;

  private ActivityXjVideoBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rv, @NonNull MaterialButton lineBtn) {
    this.rootView = rootView;
    this.rv = rv;
    this.lineBtn = lineBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXjVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXjVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // needs. The separate addView does the attaching when requested.
    View root = inflater.inflate(R.layout.activity_xj_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXjVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The lookup uses the layout id line_btn, while the field is named lineBtn. The field name
      // has no part in finding the view.
      id = R.id.line_btn;
      MaterialButton lineBtn = ViewBindings.findChildViewById(rootView, id);
      if (lineBtn == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ActivityXjVideoBinding((FrameLayout) rootView, rv, lineBtn);
    }
    // If rv is missing, the message names rv even when line_btn is also missing, because the block
    // exits at the first failure.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
