/*
 * Binds the activity_decibel layout, whose FrameLayout root holds a single CompassServantView
 * looked up by id. Both inflate overloads build the tree and funnel into bind, so every path
 * checks that this child exists before an instance is created.
 */
package com.dallevex.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.dallevex.vip.widget.CompassServantView;

public final class ActivityDecibelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CompassServantView compassServant;

  private ActivityDecibelBinding(@NonNull FrameLayout rootView, @NonNull CompassServantView compassServant) {
    this.rootView = rootView;
    this.compassServant = compassServant;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDecibelBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; the caller must add getRoot() to a window or parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDecibelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_decibel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDecibelBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out with id still set to the missing view's id, which
    // the code after the block turns into a resource name for the exception text, such as "Missing
    // required view with ID: <package>:id/compassServant".
    missingId: {
      id = R.id.compassServant;
      CompassServantView compassServant = ViewBindings.findChildViewById(rootView, id);
      if (compassServant == null) {
        break missingId;
      }

      return new ActivityDecibelBinding((FrameLayout) rootView, compassServant);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
