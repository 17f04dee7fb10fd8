/*
 * Binds fragment_wall: a FrameLayout root containing a SmartRefreshLayout and a RecyclerView.
 * Unlike the playlist and vxat bindings, srl here is a child found by id, not the root, so srl and
 * getRoot() are different views.
 */
package com.dallevex.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.heabpwenbpd.fmyioubkhdm.R;

public final class FragmentWallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final RecyclerView rv;

  private FragmentWallBinding(@NonNull FrameLayout rootView, @NonNull SmartRefreshLayout srl, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.srl = srl;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only lends layout params; attaching with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.srl;
      // The search is typed as View and the result is cast, so a view with this id but of another
      // type throws ClassCastException rather than breaking to the missing-id path.
      SmartRefreshLayout srl = (SmartRefreshLayout) ViewBindings.<View>findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.rv;
      // rv is searched from the root, not from inside srl, so it is found wherever it sits below
      // the root.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException after both
      // lookups succeed.
      return new FragmentWallBinding((FrameLayout) rootView, srl, rv);
    }
    // When both ids are missing, srl is checked first, so the message names srl.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
