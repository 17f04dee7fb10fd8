/*
 * Binds item_app_recommend, whose root is a CircularRevealLinearLayout, to an image view, a text
 * view and the root itself. Inflation goes through bind, which looks up the two child ids and
 * builds the binding only if both exist.
 */
package com.dallevex.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;

import app.heabpwenbpd.fmyioubkhdm.R;

public final class ItemAppRecommendBinding implements ViewBinding {
  @NonNull
  private final CircularRevealLinearLayout rootView;

  @NonNull
  public final AppCompatImageView appImage;

  /**
   * Refers to the same object as rootView, as bind shows, but is public, while rootView is
   * reachable only through getRoot.
   */
  @NonNull
  public final CircularRevealLinearLayout circular;

  @NonNull
  public final AppCompatTextView appTextLast;

  private ItemAppRecommendBinding(@NonNull CircularRevealLinearLayout rootView, @NonNull AppCompatImageView appImage, @NonNull CircularRevealLinearLayout circular, @NonNull AppCompatTextView appTextLast) {
    this.rootView = rootView;
    this.appImage = appImage;
    this.circular = circular;
    this.appTextLast = appTextLast;
  }

  @Override
  @NonNull
  public CircularRevealLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_app_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppRecommendBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.app_image;
      AppCompatImageView appImage = ViewBindings.findChildViewById(rootView, id);
      if (appImage == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root, so the step cannot hit the break and
      // leaves id at R.id.app_image. A root of another type throws ClassCastException here, before
      // app_text_last is looked up.
      CircularRevealLinearLayout circular = (CircularRevealLinearLayout) rootView;

      id = R.id.app_text_last;
      AppCompatTextView appTextLast = ViewBindings.findChildViewById(rootView, id);
      if (appTextLast == null) {
        break missingId;
      }

      return new ItemAppRecommendBinding((CircularRevealLinearLayout) rootView, appImage, circular, appTextLast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
