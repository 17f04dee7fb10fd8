/*
 * Binds the activity_music layout, either by inflating it or by wrapping an existing tree, and
 * resolves eighteen required children by id into final fields next to the CoordinatorLayout root.
 * The set includes playback-style controls such as buttons, a floating action button, a Slider and
 * a circular progress indicator, a second group of views whose ids start with sheet, and a
 * ViewPager2. bind looks each one up in a fixed order, stops at the first that is missing, and
 * throws NullPointerException naming that id. When every lookup succeeds, the private constructor
 * receives all eighteen views plus the cast root.
 */
package com.dallevex.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import app.heabpwenbpd.fmyioubkhdm.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.slider.Slider;

public final class ActivityMusicBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; bind fixes its class as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public field is final and non-null after construction, so callers can use them without
   * null checks for the life of the binding.
   */
  @NonNull
  public final ImageView imageBack;

  /**
   * Six fields share the type MaterialButton: listButton, nextButton, prevButton, sheetListButton,
   * sheetPlayButton and switchButton.
   */
  @NonNull
  public final MaterialButton listButton;

  /**
   * A TextView despite its name; it is bound to R.id.max like any other text view.
   */
  @NonNull
  public final TextView max;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final FloatingActionButton playFab;

  @NonNull
  public final MaterialButton prevButton;

  @NonNull
  public final CircularProgressIndicator progressCircular;

  /**
   * Typed as a Material Slider, not a SeekBar, so callers use the Slider API for value and
   * listeners.
   */
  @NonNull
  public final Slider seekbar;

  @NonNull
  public final ImageView sheetIcon;

  /**
   * Bound by id like the other sheet-prefixed views; bind does not check that they are nested
   * inside it.
   */
  @NonNull
  public final ConstraintLayout sheetLayout;

  @NonNull
  public final MaterialButton sheetListButton;

  @NonNull
  public final TextView sheetName;

  @NonNull
  public final MaterialButton sheetPlayButton;

  @NonNull
  public final TextView sheetSubname;

  @NonNull
  public final TextView singerName;

  @NonNull
  public final TextView songName;

  @NonNull
  public final MaterialButton switchButton;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Nineteen positional parameters with heavy type repetition, including six MaterialButton and
   * five TextView: bind must pass arguments in exactly this order, because many mix-ups would
   * compile and silently bind the wrong view.
   */
  private ActivityMusicBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView imageBack, @NonNull MaterialButton listButton, @NonNull TextView max, @NonNull MaterialButton nextButton, @NonNull FloatingActionButton playFab, @NonNull MaterialButton prevButton, @NonNull CircularProgressIndicator progressCircular, @NonNull Slider seekbar, @NonNull ImageView sheetIcon, @NonNull ConstraintLayout sheetLayout, @NonNull MaterialButton sheetListButton, @NonNull TextView sheetName, @NonNull MaterialButton sheetPlayButton, @NonNull TextView sheetSubname, @NonNull TextView singerName, @NonNull TextView songName, @NonNull MaterialButton switchButton, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.listButton = listButton;
    this.max = max;
    this.nextButton = nextButton;
    this.playFab = playFab;
    this.prevButton = prevButton;
    this.progressCircular = progressCircular;
    this.seekbar = seekbar;
    this.sheetIcon = sheetIcon;
    this.sheetLayout = sheetLayout;
    this.sheetListButton = sheetListButton;
    this.sheetName = sheetName;
    this.sheetPlayButton = sheetPlayButton;
    this.sheetSubname = sheetSubname;
    this.singerName = singerName;
    this.songName = songName;
    this.switchButton = switchButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always off during inflation, and parent only informs the root's layout params;
    // when attachToParent is true the root is added explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicBinding bind(@NonNull View rootView) {
    // Rewritten before each of the eighteen lookups, so on failure it holds the first id that was
    // missing.
    int id;
    // The single labelled block gives all eighteen checks one shared error exit, reached by break.
    missingId: {
      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      // Each check follows the same pattern: a null result means the layout lacks that id under
      // rootView, and bind abandons the whole binding.
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.listButton;
      MaterialButton listButton = ViewBindings.findChildViewById(rootView, id);
      if (listButton == null) {
        break missingId;
      }

      id = R.id.max;
      TextView max = ViewBindings.findChildViewById(rootView, id);
      if (max == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.playFab;
      FloatingActionButton playFab = ViewBindings.findChildViewById(rootView, id);
      if (playFab == null) {
        break missingId;
      }

      id = R.id.prevButton;
      MaterialButton prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.progressCircular;
      CircularProgressIndicator progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.seekbar;
      Slider seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.sheetIcon;
      ImageView sheetIcon = ViewBindings.findChildViewById(rootView, id);
      if (sheetIcon == null) {
        break missingId;
      }

      // If the sheet container is missing, bind reports R.id.sheetLayout; the sheet views found
      // before it do not prevent the failure.
      id = R.id.sheetLayout;
      ConstraintLayout sheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (sheetLayout == null) {
        break missingId;
      }

      id = R.id.sheetListButton;
      MaterialButton sheetListButton = ViewBindings.findChildViewById(rootView, id);
      if (sheetListButton == null) {
        break missingId;
      }

      id = R.id.sheetName;
      TextView sheetName = ViewBindings.findChildViewById(rootView, id);
      if (sheetName == null) {
        break missingId;
      }

      id = R.id.sheetPlayButton;
      MaterialButton sheetPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (sheetPlayButton == null) {
        break missingId;
      }

      id = R.id.sheetSubname;
      TextView sheetSubname = ViewBindings.findChildViewById(rootView, id);
      if (sheetSubname == null) {
        break missingId;
      }

      id = R.id.singerName;
      TextView singerName = ViewBindings.findChildViewById(rootView, id);
      if (singerName == null) {
        break missingId;
      }

      id = R.id.songName;
      TextView songName = ViewBindings.findChildViewById(rootView, id);
      if (songName == null) {
        break missingId;
      }

      id = R.id.switchButton;
      MaterialButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      // The final lookup; reaching it means the seventeen earlier ids all resolved.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order one for one; the root is cast
      // unchecked, so a different root class throws ClassCastException here.
      return new ActivityMusicBinding((CoordinatorLayout) rootView, imageBack, listButton, max, nextButton, playFab, prevButton, progressCircular, seekbar, sheetIcon, sheetLayout, sheetListButton, sheetName, sheetPlayButton, sheetSubname, singerName, songName, switchButton, viewPager);
    }
    // With only songName missing, for example, id is R.id.songName, and the exception text ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
