/*
 * Binds item_button, a layout whose root is itself the MaterialButton, so the root and the text
 * field are one view. bind does no id lookup; it only checks for null and casts.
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

import com.google.android.material.button.MaterialButton;

/** View binding for item_button.xml (written in the generated style). */
public final class ItemButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton text;

  private ItemButtonBinding(@NonNull MaterialButton rootView, @NonNull MaterialButton text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtonBinding bind(@NonNull View rootView) {
    // Null is rejected before the cast because casting null succeeds in Java and would build a
    // binding whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Both arguments are the same view, and no child lookup can fail here. A root of any other
    // type throws ClassCastException.
    return new ItemButtonBinding((MaterialButton) rootView, (MaterialButton) rootView);
  }
}
