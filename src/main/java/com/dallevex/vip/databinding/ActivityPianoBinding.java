/*
 * Gives typed access to the views of the activity_piano layout: three image views plus a PianoView
 * and a SeekBar. inflate builds the tree and passes its root to bind. bind looks up the five
 * children in order, stops at the first missing one, and otherwise builds the binding with the
 * root cast to LinearLayout. Each field is final and set once in the private constructor.
 */
package com.dallevex.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.heabpwenbpd.fmyioubkhdm.R;
import com.chengtao.pianoview.view.PianoView;

public final class ActivityPianoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeftArrow;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final PianoView pv;

  @NonNull
  public final SeekBar sb;

  private ActivityPianoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeftArrow, @NonNull ImageView ivMusic, @NonNull ImageView ivRightArrow, @NonNull PianoView pv, @NonNull SeekBar sb) {
    this.rootView = rootView;
    this.ivLeftArrow = ivLeftArrow;
    this.ivMusic = ivMusic;
    this.ivRightArrow = ivRightArrow;
    this.pv = pv;
    this.sb = sb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPianoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root with no container layout parameters and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPianoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned root is what bind searches. addView attaches
    // afterwards and throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_piano, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPianoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go by the underscore-style resource id, so if the left arrow is missing the
      // message ends in id/iv_left_arrow, not the field name ivLeftArrow.
      id = R.id.iv_left_arrow;
      ImageView ivLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftArrow == null) {
        break missingId;
      }

      id = R.id.iv_music;
      ImageView ivMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.pv;
      PianoView pv = ViewBindings.findChildViewById(rootView, id);
      if (pv == null) {
        break missingId;
      }

      id = R.id.sb;
      SeekBar sb = ViewBindings.findChildViewById(rootView, id);
      if (sb == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-id exception.
      return new ActivityPianoBinding((LinearLayout) rootView, ivLeftArrow, ivMusic, ivRightArrow, pv, sb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
