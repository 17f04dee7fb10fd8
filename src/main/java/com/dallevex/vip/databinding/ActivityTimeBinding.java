/*
 * Builds the activity_time layout and keeps typed references to its LinearLayout root and seven
 * child views: two MaterialButtons, a FrameLayout, an ImageView, an inner LinearLayout, a TextView
 * and a TickerView. Callers either hand a LayoutInflater to inflate, which builds the tree and
 * passes it to bind, or call bind directly on a tree built elsewhere. Every ID is resolved once in
 * bind, so callers then read the public final fields instead of repeating findViewById, and the
 * instance holds no other state.
 */
package com.dallevex.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.heabpwenbpd.fmyioubkhdm.R;
import com.google.android.material.button.MaterialButton;
import com.robinhood.ticker.TickerView;

public final class ActivityTimeBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton add;

  @NonNull
  public final FrameLayout color;

  @NonNull
  public final ImageView colorImg;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final MaterialButton minus;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TickerView tickerView;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no argument is null.
   */
  private ActivityTimeBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton add, @NonNull FrameLayout color, @NonNull ImageView colorImg, @NonNull LinearLayout layout, @NonNull MaterialButton minus, @NonNull TextView textView, @NonNull TickerView tickerView) {
    this.rootView = rootView;
    this.add = add;
    this.color = color;
    this.colorImg = colorImg;
    this.layout = layout;
    this.minus = minus;
    this.textView = textView;
    this.tickerView = tickerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ params have no container to be built against, so
    // prefer the three-argument form when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that attaching is done by the next step; the parent is still given so
    // the root gets layout parameters for it. When attachToParent is true the parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when a lookup fails it still holds that view's ID for the
    // error message.
    int id;
    // Labeled block giving every failed lookup a single exit; control reaches the exception below
    // only through a break.
    missingId: {
      id = R.id.add;
      MaterialButton add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.color;
      FrameLayout color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.colorImg;
      ImageView colorImg = ViewBindings.findChildViewById(rootView, id);
      if (colorImg == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.minus;
      MaterialButton minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tickerView;
      TickerView tickerView = ViewBindings.findChildViewById(rootView, id);
      if (tickerView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // tree's root is not a LinearLayout.
      return new ActivityTimeBinding((LinearLayout) rootView, add, color, colorImg, layout, minus, textView, tickerView);
    }
    // Converts the numeric ID into its full resource name, so if both minus and tickerView are
    // missing, the message names minus, the first one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
