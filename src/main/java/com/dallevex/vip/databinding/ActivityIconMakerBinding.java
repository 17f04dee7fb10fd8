/*
 * Inflates the activity_icon_maker layout and binds eight views, including an SVGImageView from
 * the AndroidSVG library, a TextInputEditText, a MaterialButtonToggleGroup, a MaterialCardView and
 * a plain View. bind resolves them in constructor order and returns a holder only when all exist
 * under a CoordinatorLayout root. A missing id ends the lookup at once and surfaces as a
 * NullPointerException carrying that id's resource name.
 */
package com.dallevex.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.caverock.androidsvg.SVGImageView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import app.heabpwenbpd.fmyioubkhdm.R;

public final class ActivityIconMakerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final LinearLayout linear;

  /**
   * Typed as SVGImageView, so the view with this id must be that class or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final SVGImageView img;

  @NonNull
  public final TextInputEditText nameEdit;

  @NonNull
  public final MaterialButtonToggleGroup colorGroup;

  @NonNull
  public final MaterialCardView chooseColor;

  /**
   * Declared as plain View, so any view class with this id satisfies bind. Callers needing a
   * subtype must cast it themselves.
   */
  @NonNull
  public final View imageColor;

  private ActivityIconMakerBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull LinearLayout linear, @NonNull SVGImageView img, @NonNull TextInputEditText nameEdit, @NonNull MaterialButtonToggleGroup colorGroup, @NonNull MaterialCardView chooseColor, @NonNull View imageColor) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.ctl = ctl;
    this.linear = linear;
    this.img = img;
    this.nameEdit = nameEdit;
    this.colorGroup = colorGroup;
    this.chooseColor = chooseColor;
    this.imageColor = imageColor;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIconMakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIconMakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root for bind. An attachToParent of true
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_icon_maker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIconMakerBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break out of this block leaves id naming the view
    // that was not found.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.img;
      SVGImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.nameEdit;
      TextInputEditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.colorGroup;
      MaterialButtonToggleGroup colorGroup = ViewBindings.findChildViewById(rootView, id);
      if (colorGroup == null) {
        break missingId;
      }

      id = R.id.chooseColor;
      MaterialCardView chooseColor = ViewBindings.findChildViewById(rootView, id);
      if (chooseColor == null) {
        break missingId;
      }

      id = R.id.imageColor;
      // The type argument is inferred as View, so this lookup cannot fail on class, only on
      // absence.
      View imageColor = ViewBindings.findChildViewById(rootView, id);
      if (imageColor == null) {
        break missingId;
      }

      // Only reached after all eight lookups succeed; the root cast is the last check.
      return new ActivityIconMakerBinding((CoordinatorLayout) rootView, toolbar, ctl, linear, img, nameEdit, colorGroup, chooseColor, imageColor);
    }
    // Example: if nameEdit is missing but img was found, id holds R.id.nameEdit and its resource
    // name goes into the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
