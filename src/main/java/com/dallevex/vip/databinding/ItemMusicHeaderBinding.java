/*
 * Binds item_music_header, a LinearLayout holding an image, two text views, a MaterialButton and a
 * RecyclerView, to public final fields. Both inflate overloads pass their tree to bind, which
 * looks up image, listencnt, name, new_go and rv in that order. It builds the binding only when
 * all five exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.dallevex.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import app.heabpwenbpd.fmyioubkhdm.R;

public final class ItemMusicHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView listencnt;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final MaterialButton newGo;

  /**
   * Held as a reference only; the binding attaches no adapter or layout manager to it.
   */
  @NonNull
  public final RecyclerView rv;

  private ItemMusicHeaderBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView image, @NonNull AppCompatTextView listencnt, @NonNull AppCompatTextView name, @NonNull MaterialButton newGo, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.image = image;
    this.listencnt = listencnt;
    this.name = name;
    this.newGo = newGo;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the addView below; the inflater itself is always told not to
    // attach.
    View root = inflater.inflate(R.layout.item_music_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.listencnt;
      AppCompatTextView listencnt = ViewBindings.findChildViewById(rootView, id);
      if (listencnt == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The layout id is new_go with an underscore, while the field is newGo. Renaming the id in
      // the layout means updating R.id.new_go here, or the build fails on a missing field.
      id = R.id.new_go;
      MaterialButton newGo = ViewBindings.findChildViewById(rootView, id);
      if (newGo == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; if the layout's root changes type, this cast throws
      // ClassCastException at runtime.
      return new ItemMusicHeaderBinding((LinearLayout) rootView, image, listencnt, name, newGo, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
