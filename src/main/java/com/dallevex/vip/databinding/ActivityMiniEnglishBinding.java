/*
 * Binds the activity_mini_english layout by inflating it or wrapping an existing tree, then looks
 * up eight required children by id and stores them in final fields beside the CoordinatorLayout
 * root. Every path goes through bind, which checks each lookup in a fixed order and gives up at
 * the first one that is missing. The result holds direct references, so callers reach views
 * without repeated findViewById calls. A missing id becomes a NullPointerException carrying the
 * id's resource name.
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
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityMiniEnglishBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which callers typically pass to setContentView or add to a
   * parent.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * button1, button2 and copy share the type MaterialButton, so only their ids and their positions
   * in the constructor tell them apart.
   */
  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final MaterialButton copy;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextView textview;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Parameter order matters: three MaterialButton arguments sit side by side, so swapping two of
   * them would still compile but would bind the wrong views.
   */
  private ActivityMiniEnglishBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialButton button1, @NonNull MaterialButton button2, @NonNull MaterialButton copy, @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull LinearLayout linear, @NonNull TextInputEditText textInputEditText, @NonNull TextView textview, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.copy = copy;
    this.ctl = ctl;
    this.linear = linear;
    this.textInputEditText = textInputEditText;
    this.textview = textview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMiniEnglishBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attach, so the root keeps no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMiniEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach disabled even when attachToParent is true, then adds the view manually;
    // a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_mini_english, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMiniEnglishBinding bind(@NonNull View rootView) {
    // Records which id is being looked up, so the failure path after the labelled block can report
    // it.
    int id;
    // Any break leaves this block and skips the return, so the code after the block runs only when
    // some child was not found.
    missingId: {
      id = R.id.button1;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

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

      // The root is cast without a check; a root view of another class causes ClassCastException
      // here, after all eight children were found.
      return new ActivityMiniEnglishBinding((CoordinatorLayout) rootView, button1, button2, copy, ctl, linear, textInputEditText, textview, toolbar);
    }
    // With every child found but toolbar, id is R.id.toolbar at this point, and the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
