/*
 * Gives typed access to the activity_picture_water layout. Its nineteen children are an app bar, a
 * collapsing toolbar layout and a toolbar, a linear container, a button, a ConstraintLayout
 * holding an image view, a text input layout and its edit text, a MaterialButtonToggleGroup with
 * three buttons, three Slider controls, a selectable card with a plain View, and a second button.
 * inflate builds the tree from the layout and passes the root to bind. bind resolves each child in
 * the order the fields are declared. The binding is returned only when all nineteen are found.
 * Otherwise a NullPointerException names the first id that returned null.
 */
package com.dallevex.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.heabpwenbpd.fmyioubkhdm.R;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every public field is final and non-null once construction succeeds, so callers need no null
 * checks on them.
 */
public final class ActivityPictureWaterBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final AppCompatImageView img;

  /**
   * The edit text is bound separately from its TextInputLayout, so both the container and the
   * editable field can be reached without walking the tree.
   */
  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final MaterialButtonToggleGroup toggle;

  @NonNull
  public final MaterialButton b1;

  @NonNull
  public final MaterialButton b2;

  @NonNull
  public final MaterialButton b3;

  /**
   * Typed as the Material Slider, so its float value and listener methods are available directly
   * from this field.
   */
  @NonNull
  public final Slider seekbar1;

  @NonNull
  public final Slider seekbar2;

  @NonNull
  public final Slider seekbar3;

  @NonNull
  public final MaterialCardView selectColor;

  /**
   * Typed only as View, so widget-specific methods need a cast by the caller.
   */
  @NonNull
  public final View color;

  @NonNull
  public final MaterialButton button2;

  /**
   * Takes all nineteen children in declaration order; only bind calls it, after each argument has
   * been checked.
   */
  private ActivityPictureWaterBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar, @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull MaterialToolbar toolbar, @NonNull LinearLayoutCompat linear, @NonNull MaterialButton button1, @NonNull ConstraintLayout constraint, @NonNull AppCompatImageView img, @NonNull TextInputLayout textInputLayout, @NonNull TextInputEditText textInputEditText, @NonNull MaterialButtonToggleGroup toggle, @NonNull MaterialButton b1, @NonNull MaterialButton b2, @NonNull MaterialButton b3, @NonNull Slider seekbar1, @NonNull Slider seekbar2, @NonNull Slider seekbar3, @NonNull MaterialCardView selectColor, @NonNull View color, @NonNull MaterialButton button2) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.ctl = ctl;
    this.toolbar = toolbar;
    this.linear = linear;
    this.button1 = button1;
    this.constraint = constraint;
    this.img = img;
    this.textInputLayout = textInputLayout;
    this.textInputEditText = textInputEditText;
    this.toggle = toggle;
    this.b1 = b1;
    this.b2 = b2;
    this.b3 = b3;
    this.seekbar1 = seekbar1;
    this.seekbar2 = seekbar2;
    this.seekbar3 = seekbar3;
    this.selectColor = selectColor;
    this.color = color;
    this.button2 = button2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // The root is the CoordinatorLayout passed to bind; the same instance is returned on every
    // call.
    return rootView;
  }

  @NonNull
  public static ActivityPictureWaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so the inflater returns the layout's own root; adding it to parent
    // is left to the next step.
    View root = inflater.inflate(R.layout.activity_picture_water, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureWaterBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so on failure it holds only the id that was not found,
    // not any earlier successful one.
    int id;
    // A break from any of the nineteen checks jumps past the return to the error code after this
    // block.
    missingId: {
      id = R.id.appbar;
      // The type is inferred from the assignment; a view with this id but a different class throws
      // ClassCastException here instead of returning null.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.button1;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The ids here use underscores, for example text_input_layout, while the fields use
      // camelCase names; the ids must match the layout exactly.
      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.text_input_edit_text;
      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.toggle;
      MaterialButtonToggleGroup toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.b1;
      MaterialButton b1 = ViewBindings.findChildViewById(rootView, id);
      if (b1 == null) {
        break missingId;
      }

      id = R.id.b2;
      MaterialButton b2 = ViewBindings.findChildViewById(rootView, id);
      if (b2 == null) {
        break missingId;
      }

      id = R.id.b3;
      MaterialButton b3 = ViewBindings.findChildViewById(rootView, id);
      if (b3 == null) {
        break missingId;
      }

      // The three sliders are resolved in sequence; if seekbar2 and seekbar3 are both missing,
      // only seekbar2 appears in the message.
      id = R.id.seekbar1;
      Slider seekbar1 = ViewBindings.findChildViewById(rootView, id);
      if (seekbar1 == null) {
        break missingId;
      }

      id = R.id.seekbar2;
      Slider seekbar2 = ViewBindings.findChildViewById(rootView, id);
      if (seekbar2 == null) {
        break missingId;
      }

      id = R.id.seekbar3;
      Slider seekbar3 = ViewBindings.findChildViewById(rootView, id);
      if (seekbar3 == null) {
        break missingId;
      }

      id = R.id.select_color;
      MaterialCardView selectColor = ViewBindings.findChildViewById(rootView, id);
      if (selectColor == null) {
        break missingId;
      }

      id = R.id.color;
      View color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.button2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      // Reached only after all nineteen views resolved; the root cast requires the layout's outer
      // element to be a CoordinatorLayout.
      return new ActivityPictureWaterBinding((CoordinatorLayout) rootView, appbar, ctl, toolbar, linear, button1, constraint, img, textInputLayout, textInputEditText, toggle, b1, b2, b3, seekbar1, seekbar2, seekbar3, selectColor, color, button2);
    }
    // Converts the failing numeric id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
