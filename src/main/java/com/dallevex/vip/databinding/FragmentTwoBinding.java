/*
 * Binds fragment_two, a LinearLayoutCompat root holding two AppCompatTextViews (title and
 * subtitle), a TabLayout, two AppCompatImageViews and a ViewPager2. inflate creates the tree and
 * calls bind; bind resolves all six children by id and builds the binding only when every one is
 * found. The tabs and viewpager are exposed as separate fields, and nothing here links them to
 * each other.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import app.heabpwenbpd.fmyioubkhdm.R;

public final class FragmentTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatImageView towBottomDown;

  @NonNull
  public final AppCompatImageView towBottomImage;

  @NonNull
  public final ViewPager2 viewpager;

  private FragmentTwoBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView subtitle, @NonNull TabLayout tabs, @NonNull AppCompatTextView title, @NonNull AppCompatImageView towBottomDown, @NonNull AppCompatImageView towBottomImage, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.subtitle = subtitle;
    this.tabs = tabs;
    this.title = title;
    this.towBottomDown = towBottomDown;
    this.towBottomImage = towBottomImage;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is separate and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTwoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The six searches run in field order; if, say, tabs and viewpager are both missing, the break
    // at tabs fires first and the message names tabs, with the remaining views never searched.
    missingId: {
      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The ids are snake_case, such as tow_bottom_down, while the fields are camelCase, such as
      // towBottomDown.
      id = R.id.tow_bottom_down;
      AppCompatImageView towBottomDown = ViewBindings.findChildViewById(rootView, id);
      if (towBottomDown == null) {
        break missingId;
      }

      id = R.id.tow_bottom_image;
      AppCompatImageView towBottomImage = ViewBindings.findChildViewById(rootView, id);
      if (towBottomImage == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the root must be a LinearLayoutCompat
      // or the cast throws ClassCastException.
      return new FragmentTwoBinding((LinearLayoutCompat) rootView, subtitle, tabs, title, towBottomDown, towBottomImage, viewpager);
    }
    // getResourceName gives the package:type/entry form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
