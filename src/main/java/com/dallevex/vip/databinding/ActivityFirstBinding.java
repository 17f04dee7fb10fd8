/*
 * Typed binding for activity_first, whose RelativeLayout root contains a bottom LinearLayout,
 * three MaterialTextViews, a ShapeableImageView, an AppCompatImageView and one button. Either
 * inflate overload creates the tree and calls bind, which checks seven ids one by one and stops at
 * the first absent view; a complete binding keeps the views and root fixed for its lifetime.
 */
package com.dallevex.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.heabpwenbpd.fmyioubkhdm.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityFirstBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final MaterialTextView date;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final AppCompatImageView loading1;

  @NonNull
  public final MaterialButton materialbutton1;

  @NonNull
  public final MaterialTextView name;

  /**
   * Bound to the snake_case id R.id.refsh_text; the field name is the camelCase form of that id.
   */
  @NonNull
  public final MaterialTextView refshText;

  private ActivityFirstBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottom, @NonNull MaterialTextView date, @NonNull ShapeableImageView image, @NonNull AppCompatImageView loading1, @NonNull MaterialButton materialbutton1, @NonNull MaterialTextView name, @NonNull MaterialTextView refshText) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.date = date;
    this.image = image;
    this.loading1 = loading1;
    this.materialbutton1 = materialbutton1;
    this.name = name;
    this.refshText = refshText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false in every case, so the inflater only uses parent for layout
   * parameters; the separate addView then attaches when asked, requiring a non-null parent.
   */
  @NonNull
  public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each search, a break out of this block leaves the missing id in it;
    // with bottom, date and image found but loading1 absent, the exception names loading1 and the
    // remaining three ids are never looked up.
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.date;
      MaterialTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.loading1;
      AppCompatImageView loading1 = ViewBindings.findChildViewById(rootView, id);
      if (loading1 == null) {
        break missingId;
      }

      id = R.id.materialbutton1;
      MaterialButton materialbutton1 = ViewBindings.findChildViewById(rootView, id);
      if (materialbutton1 == null) {
        break missingId;
      }

      id = R.id.name;
      MaterialTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor call below means all seven views were found.
      id = R.id.refsh_text;
      MaterialTextView refshText = ViewBindings.findChildViewById(rootView, id);
      if (refshText == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a layout with another root element type fails here.
      return new ActivityFirstBinding((RelativeLayout) rootView, bottom, date, image, loading1, materialbutton1, name, refshText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
