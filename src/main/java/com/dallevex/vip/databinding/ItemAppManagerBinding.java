/*
 * Binds item_app_manager, a MaterialCardView holding an icon ImageView and three
 * MaterialTextViews, to public final fields. Both inflate overloads funnel into bind, which
 * searches the tree for the four ids in a fixed order and stops at the first one it cannot find.
 */
package com.dallevex.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemAppManagerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final MaterialTextView versionName;

  @NonNull
  public final MaterialTextView size;

  private ItemAppManagerBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imgIcon, @NonNull MaterialTextView name, @NonNull MaterialTextView versionName, @NonNull MaterialTextView size) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.name = name;
    this.versionName = versionName;
    this.size = size;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added to parent here, so the caller must not add it
    // again, since a view can have only one parent.
    View root = inflater.inflate(R.layout.item_app_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppManagerBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so when a break leaves the labeled block it still
    // holds the id of the missing view. The checks run imgIcon, name, versionName, size, so if two
    // views are absent the earlier of them is the one reported.
    int id;
    missingId: {
      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.name;
      MaterialTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.versionName;
      MaterialTextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      id = R.id.size;
      MaterialTextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      return new ItemAppManagerBinding((MaterialCardView) rootView, imgIcon, name, versionName, size);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
