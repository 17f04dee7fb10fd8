/*
 * Binds dialog_unlock: a LinearLayout root containing a TextInputEditText, a MaterialTextView and
 * a MaterialButton, stored as textInputEditText2, title and tui. Both inflate overloads end in
 * bind, which looks up each of the three by id and builds the binding only when none is missing.
 */
package com.dallevex.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.heabpwenbpd.fmyioubkhdm.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class DialogUnlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText textInputEditText2;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialButton tui;

  private DialogUnlockBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText textInputEditText2, @NonNull MaterialTextView title, @NonNull MaterialButton tui) {
    this.rootView = rootView;
    this.textInputEditText2 = textInputEditText2;
    this.title = title;
    this.tui = tui;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params; the attach step is separate and throws on a null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockBinding bind(@NonNull View rootView) {
    int id;
    // textInputEditText2 is searched first, then title, then tui; id is reassigned before each
    // search so that after a break it names the view that was not found.
    missingId: {
      id = R.id.textInputEditText2;
      TextInputEditText textInputEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText2 == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tui;
      MaterialButton tui = ViewBindings.findChildViewById(rootView, id);
      if (tui == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, outside the missing-id
      // path.
      return new DialogUnlockBinding((LinearLayout) rootView, textInputEditText2, title, tui);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
