/*
 * Binds the activity_lanzou_folder layout: an app bar, a back image, three cards, a text view, a
 * RecyclerView and a SmartRefreshLayout, plus the root CoordinatorLayout itself exposed again as
 * drawer. bind looks up eight child views by id and returns a binding only when all are present.
 * Otherwise it throws a NullPointerException naming the first missing id. Both inflate overloads
 * end in bind.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.heabpwenbpd.fmyioubkhdm.R;

public final class ActivityLanzouFolderBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView back;

  /**
   * Bound to the snake_case id card_one; cardTwo and contentCard likewise map to card_two and
   * content_card.
   */
  @NonNull
  public final MaterialCardView cardOne;

  @NonNull
  public final MaterialCardView cardTwo;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final MaterialCardView contentCard;

  /**
   * The same object as rootView, because bind casts the root into this field instead of looking it
   * up; drawer and getRoot() return one view.
   */
  @NonNull
  public final CoordinatorLayout drawer;

  @NonNull
  public final RecyclerView rv;

  /**
   * Stores a SmartRefreshLayout reference only; the binding configures nothing on it.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * bind passes the same object as rootView and drawer; the constructor keeps it in both fields
   * without comparing them.
   */
  private ActivityLanzouFolderBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView back, @NonNull MaterialCardView cardOne, @NonNull MaterialCardView cardTwo, @NonNull AppCompatTextView content, @NonNull MaterialCardView contentCard, @NonNull CoordinatorLayout drawer, @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.content = content;
    this.contentCard = contentCard;
    this.drawer = drawer;
    this.rv = rv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanzouFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanzouFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so root is the layout's own CoordinatorLayout,
    // which bind then casts twice.
    View root = inflater.inflate(R.layout.activity_lanzou_folder, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanzouFolderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Any break skips the return and lands at the resource-name lookup below.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.card_one;
      MaterialCardView cardOne = ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }

      id = R.id.card_two;
      MaterialCardView cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_card;
      MaterialCardView contentCard = ViewBindings.findChildViewById(rootView, id);
      if (contentCard == null) {
        break missingId;
      }

      // Needs no null check because rootView is the non-null argument itself. This cast runs
      // before rv and srl are checked, so a non-CoordinatorLayout root throws ClassCastException
      // here even if those views are also missing.
      CoordinatorLayout drawer = (CoordinatorLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      // The second cast yields the same instance already stored in drawer.
      return new ActivityLanzouFolderBinding((CoordinatorLayout) rootView, appBarLayout, back, cardOne, cardTwo, content, contentCard, drawer, rv, srl);
    }
    // For example, if the list view is absent, id is R.id.rv and the message ends with its id/rv
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
