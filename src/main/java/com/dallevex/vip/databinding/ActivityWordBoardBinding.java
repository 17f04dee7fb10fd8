/*
 * Wraps the activity_word_board layout in a binding with one final field per required child view.
 * These include a slider, an extended floating action button, and two fields typed only as View.
 * inflate builds the tree and calls bind. bind looks up all eleven ids under the root in
 * alphabetical field order, fails fast on the first absent one, and only then constructs the
 * binding. Every field is assigned once in the private constructor, so callers can keep the
 * binding and use its fields without querying views again.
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
import app.heabpwenbpd.fmyioubkhdm.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from bind, since the constructor is private, and there are no setters. To
 * bind a different tree, call bind or inflate again.
 */
public final class ActivityWordBoardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as plain View, so the layout may use any view class for this id and the binding does no
   * narrower type check. The same holds for textColor.
   */
  @NonNull
  public final View backColor;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  @NonNull
  public final LinearLayout linear;

  /**
   * Held as a Material Slider, so callers use the Slider value API on it.
   */
  @NonNull
  public final Slider seekbar1;

  @NonNull
  public final MaterialButton selectColor1;

  @NonNull
  public final MaterialButton selectColor2;

  @NonNull
  public final View textColor;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityWordBoardBinding(@NonNull CoordinatorLayout rootView, @NonNull View backColor, @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull ExtendedFloatingActionButton fab, @NonNull LinearLayout linear, @NonNull Slider seekbar1, @NonNull MaterialButton selectColor1, @NonNull MaterialButton selectColor2, @NonNull View textColor, @NonNull TextInputEditText textInputEditText, @NonNull TextInputLayout textInputLayout, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.backColor = backColor;
    this.ctl = ctl;
    this.fab = fab;
    this.linear = linear;
    this.seekbar1 = seekbar1;
    this.selectColor1 = selectColor1;
    this.selectColor2 = selectColor2;
    this.textColor = textColor;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root gets that container's layout params, then attaches only
    // if asked. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_word_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordBoardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup runs only if the one before it succeeded. On the first miss, control jumps to
    // the error path with id set to that view's id.
    missingId: {
      id = R.id.backColor;
      View backColor = ViewBindings.findChildViewById(rootView, id);
      if (backColor == null) {
        break missingId;
      }

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.fab;
      ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.seekbar1;
      // The generic lookup casts to the declared type at this assignment. A view with this id but
      // of another class therefore throws ClassCastException rather than returning null.
      Slider seekbar1 = ViewBindings.findChildViewById(rootView, id);
      if (seekbar1 == null) {
        break missingId;
      }

      id = R.id.selectColor1;
      MaterialButton selectColor1 = ViewBindings.findChildViewById(rootView, id);
      if (selectColor1 == null) {
        break missingId;
      }

      id = R.id.selectColor2;
      MaterialButton selectColor2 = ViewBindings.findChildViewById(rootView, id);
      if (selectColor2 == null) {
        break missingId;
      }

      id = R.id.textColor;
      View textColor = ViewBindings.findChildViewById(rootView, id);
      if (textColor == null) {
        break missingId;
      }

      id = R.id.textInputEditText;
      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for this cast to succeed. toolbar is looked up last,
      // so reaching this line means all eleven children exist.
      return new ActivityWordBoardBinding((CoordinatorLayout) rootView, backColor, ctl, fab, linear, seekbar1, selectColor1, selectColor2, textColor, textInputEditText, textInputLayout, toolbar);
    }
    // Reports the full resource name of the first missing id. For example, if both fab and toolbar
    // are missing, the message names fab, because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
