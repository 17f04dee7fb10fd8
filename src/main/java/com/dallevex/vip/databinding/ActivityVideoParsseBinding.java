/*
 * Binds the activity_video_parsse layout: a CoordinatorLayout root with a toolbar and collapsing
 * toolbar layout, two LinearLayouts, a text input with its edit text, a player VideoView, two
 * MaterialButtons, a RecyclerView and an extended floating action button. inflate builds the tree
 * and forwards it to bind; bind can also take a tree from elsewhere. bind resolves all eleven
 * children in a fixed order, building the object only when every one is present and otherwise
 * throwing for the first one missing. The instance then just holds these final references;
 * playback, list adapters and click handling belong to the caller.
 */
package com.dallevex.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import xyz.doikki.videoplayer.player.VideoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.heabpwenbpd.fmyioubkhdm.R;

public final class ActivityVideoParsseBinding implements ViewBinding {
  /**
   * The tree's root, kept as CoordinatorLayout and returned by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  /**
   * linear and layout are both LinearLayouts bound to separate IDs, so swapping their IDs in the
   * layout would silently swap these fields.
   */
  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final LinearLayout layout;

  /**
   * The player library's VideoView type, not android.widget.VideoView, so a view with this ID must
   * be of that player type.
   */
  @NonNull
  public final VideoView videoview;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  /**
   * Bound from the snake-case ID movies_rv; the field uses camel case.
   */
  @NonNull
  public final RecyclerView moviesRv;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  /**
   * Only bind calls this, after the last lookup, so all arguments are non-null.
   */
  private ActivityVideoParsseBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull LinearLayout linear, @NonNull TextInputLayout textInputLayout, @NonNull TextInputEditText textInputEditText, @NonNull LinearLayout layout, @NonNull VideoView videoview, @NonNull MaterialButton button1, @NonNull MaterialButton button2, @NonNull RecyclerView moviesRv, @NonNull ExtendedFloatingActionButton fab) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.ctl = ctl;
    this.linear = linear;
    this.textInputLayout = textInputLayout;
    this.textInputEditText = textInputEditText;
    this.layout = layout;
    this.videoview = videoview;
    this.button1 = button1;
    this.button2 = button2;
    this.moviesRv = moviesRv;
    this.fab = fab;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoParsseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoParsseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; with attachToParent true the root is added afterwards, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_video_parsse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoParsseBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, which is still set when a lookup fails and control breaks out
    // of the block.
    int id;
    // A single exit for every failed lookup; falling out of this block always ends in the
    // exception.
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

      // This layout uses snake-case IDs for the text input pair, so the field names differ from
      // the IDs.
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

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // If the view found here is not the expected VideoView type, assigning it throws
      // ClassCastException rather than reaching the null check.
      id = R.id.videoview;
      VideoView videoview = ViewBindings.findChildViewById(rootView, id);
      if (videoview == null) {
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

      id = R.id.movies_rv;
      RecyclerView moviesRv = ViewBindings.findChildViewById(rootView, id);
      if (moviesRv == null) {
        break missingId;
      }

      id = R.id.fab;
      ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // Built only when all eleven views are present; the root cast throws if the tree's root is
      // not a CoordinatorLayout.
      return new ActivityVideoParsseBinding((CoordinatorLayout) rootView, toolbar, ctl, linear, textInputLayout, textInputEditText, layout, videoview, button1, button2, moviesRv, fab);
    }
    // Reports the first view missing in lookup order, e.g. with both button2 and fab absent, the
    // message names button2.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
