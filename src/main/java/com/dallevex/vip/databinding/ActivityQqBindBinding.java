/*
 * Gives typed access to the views of the activity_qq_bind layout. These are a copy button, a
 * collapsing toolbar layout, an extended floating action button, a LinearLayout, a text input
 * layout with its edit text, a TextView and a toolbar. Unlike the sibling bindings, this one has
 * no app bar field, and the fields and lookups follow alphabetical order. inflate builds the tree
 * and calls bind. bind either returns the binding with all eight views set or throws a
 * NullPointerException naming the first missing id.
 */
package com.dallevex.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityQqBindBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Declared first because the fields are ordered alphabetically; declaration order has no effect
   * on the layout itself.
   */
  @NonNull
  public final MaterialButton copy;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * A framework TextView rather than a Material one, so the matching view in the layout must be a
   * TextView or a subclass.
   */
  @NonNull
  public final TextView textview;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Parameters follow the same alphabetical order as the fields; only bind calls this constructor.
   */
  private ActivityQqBindBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialButton copy, @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull ExtendedFloatingActionButton fab, @NonNull LinearLayout linear, @NonNull TextInputEditText textInputEditText, @NonNull TextInputLayout textInputLayout, @NonNull TextView textview, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.copy = copy;
    this.ctl = ctl;
    this.fab = fab;
    this.linear = linear;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
    this.textview = textview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQqBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQqBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the separate addView step below makes attachToParent take
    // effect, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_qq_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQqBindBinding bind(@NonNull View rootView) {
    // id is set before each search so the code after the labeled block can name the one that
    // failed.
    int id;
    missingId: {
      // Lookups run alphabetically, copy first, so a layout missing both copy and toolbar reports
      // copy.
      id = R.id.copy;
      MaterialButton copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.fab;
      // A null result breaks out of the block; the remaining ids are not searched.
      ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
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

      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All eight views were found; the cast throws ClassCastException if the root is not a
      // CoordinatorLayout.
      return new ActivityQqBindBinding((CoordinatorLayout) rootView, copy, ctl, fab, linear, textInputEditText, textInputLayout, textview, toolbar);
    }
    // getResourceName gives the package:type/entry form of the stored id, which becomes part of
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
