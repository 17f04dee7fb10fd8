/*
 * Binds the activity_atlas_parse layout. inflate loads the layout, and bind looks up the toolbar,
 * collapsing toolbar, text input layout, text field, list and two extended action buttons by ID,
 * in that fixed order. The first ID that is not found stops the lookup and raises a
 * NullPointerException naming that resource, so every field of a built instance is non-null.
 */
package com.dallevex.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.heabpwenbpd.fmyioubkhdm.R;

public final class ActivityAtlasParseBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  @NonNull
  public final ExtendedFloatingActionButton down;

  /**
   * Private, so instances come only from bind, once all seven views have been found.
   */
  private ActivityAtlasParseBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull TextInputLayout textInputLayout, @NonNull TextInputEditText textInputEditText, @NonNull RecyclerView rv, @NonNull ExtendedFloatingActionButton fab, @NonNull ExtendedFloatingActionButton down) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.ctl = ctl;
    this.textInputLayout = textInputLayout;
    this.textInputEditText = textInputEditText;
    this.rv = rv;
    this.fab = fab;
    this.down = down;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // This is the same view that was passed to bind and cast to CoordinatorLayout there.
    return rootView;
  }

  @NonNull
  public static ActivityAtlasParseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; without a parent, the root's own layout
    // parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAtlasParseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false and then added by hand when asked. This makes bind receive
    // the layout's own root instead of the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_atlas_parse, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAtlasParseBinding bind(@NonNull View rootView) {
    // Holds the ID of the view currently being looked up, so after a break it names the view that
    // was missing.
    int id;
    // The labelled block lets each failed lookup jump to the single error path below.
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

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.fab;
      ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.down;
      ExtendedFloatingActionButton down = ViewBindings.findChildViewById(rootView, id);
      if (down == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout's top view to be a
      // CoordinatorLayout.
      return new ActivityAtlasParseBinding((CoordinatorLayout) rootView, toolbar, ctl, textInputLayout, textInputEditText, rv, fab, down);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    // If only the down button is missing, for example, id still holds R.id.down, and the message
    // ends with that ID's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
