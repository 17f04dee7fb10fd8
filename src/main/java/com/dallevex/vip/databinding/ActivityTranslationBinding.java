/*
 * Gives typed access to twelve views of the activity_translation layout beneath its
 * CoordinatorLayout root: an AppBarLayout with a collapsing toolbar and a MaterialToolbar, a
 * LinearLayout, four MaterialButtons, a TextInputLayout with a TextInputEditText, a
 * MaterialTextView and an extended floating action button. inflate builds the tree from the layout
 * resource and hands it to bind, and bind can also be used alone on a tree that already exists.
 * bind looks up each view in a fixed order and either returns a fully populated instance or
 * throws, so a partly filled binding never exists. After construction every field is final and the
 * object has no further behaviour.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/** View binding for activity_translation.xml (written in the generated style). */
public final class ActivityTranslationBinding implements ViewBinding {
  /**
   * Root of the bound tree, held privately and exposed through getRoot as a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayout linear;

  /**
   * button1, button2, volume and copy are all MaterialButtons, told apart only by their IDs in the
   * layout.
   */
  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * Found by its own ID, not through textInputLayout, so the layout must give the edit text an ID
   * of its own.
   */
  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final MaterialTextView textview;

  @NonNull
  public final MaterialButton volume;

  @NonNull
  public final MaterialButton copy;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  /**
   * Called only from bind after the last lookup, so each argument is a view already found under
   * the root.
   */
  private ActivityTranslationBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar, @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull MaterialToolbar toolbar, @NonNull LinearLayout linear, @NonNull MaterialButton button1, @NonNull MaterialButton button2, @NonNull TextInputLayout textInputLayout, @NonNull TextInputEditText textInputEditText, @NonNull MaterialTextView textview, @NonNull MaterialButton volume, @NonNull MaterialButton copy, @NonNull ExtendedFloatingActionButton fab) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.ctl = ctl;
    this.toolbar = toolbar;
    this.linear = linear;
    this.button1 = button1;
    this.button2 = button2;
    this.textInputLayout = textInputLayout;
    this.textInputEditText = textInputEditText;
    this.textview = textview;
    this.volume = volume;
    this.copy = copy;
    this.fab = fab;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached until the caller
    // adds it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true the root is added by hand
    // afterwards, and that path requires a non-null parent or addView fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_translation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup are split so that bind also serves trees that were not inflated through
    // this class.
    return bind(root);
  }

  @NonNull
  public static ActivityTranslationBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the view that was not found.
    int id;
    // Any failed lookup leaves this block early; the code after the block runs only in that case.
    missingId: {
      // Lookups follow this fixed order, so if several views are missing only the first is
      // reported; with both volume and copy absent, the message names volume.
      id = R.id.appbar;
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
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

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

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textInputEditText;
      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.textview;
      MaterialTextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.volume;
      MaterialButton volume = ViewBindings.findChildViewById(rootView, id);
      if (volume == null) {
        break missingId;
      }

      id = R.id.copy;
      MaterialButton copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.fab;
      ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given tree is not a
      // CoordinatorLayout, even when all twelve children were found.
      return new ActivityTranslationBinding((CoordinatorLayout) rootView, appbar, ctl, toolbar, linear, button1, button2, textInputLayout, textInputEditText, textview, volume, copy, fab);
    }
    // getResourceName yields the full name of the missing ID, which is readable in a crash log
    // where the bare integer would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
