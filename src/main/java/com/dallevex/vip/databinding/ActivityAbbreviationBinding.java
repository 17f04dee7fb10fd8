/*
 * View binding for the activity_abbreviation layout: it inflates the layout, finds each required
 * child view by id and keeps typed references. inflate never lets the inflater attach the view and
 * adds the root to the parent afterward only when asked. bind looks up ids in a fixed order and
 * stops at the first one missing, naming it in the exception message. The root CoordinatorLayout
 * is exposed both through getRoot and as the coordinator field.
 */
package com.dallevex.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityAbbreviationBinding implements ViewBinding {
  /**
   * Top-level view of the layout; the same object is also stored as coordinator.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityAbbreviationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout coordinator,
      @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull RecyclerView rv,
      @NonNull TextInputEditText textInputEditText, @NonNull TextInputLayout textInputLayout,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinator = coordinator;
    this.ctl = ctl;
    this.rv = rv;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAbbreviationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAbbreviationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view manually, so a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_abbreviation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAbbreviationBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it identifies the view that was not found.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path; only a full set of
    // views reaches the return.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // No lookup is made for the coordinator; the root itself is cast, so a root of another type
      // throws ClassCastException.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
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

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityAbbreviationBinding((CoordinatorLayout) rootView, appbar, coordinator, ctl,
          rv, textInputEditText, textInputLayout, toolbar);
    }
    // The id left in id after the break is turned into its resource name, e.g. a layout without
    // the list fails on the rv entry and its name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 3).concat(missingId));
  }

	/* 字符串解码 */
	public static String stringDecrypt(String v, int k) {
        // Same decoding scheme as the base classes, with this class's own constants for the first
        // byte and for mixing with k.
        try {
            int len = v.length() / 2;
            char[] chars = v.toCharArray();
            byte[] buf = new byte[len];
            for (int i = 0; i < len; i++) buf[i] = (byte)("".indexOf(chars[2 * i]) << 4 | "".indexOf(chars[2 * i + 1]));
            byte key = (byte)(k ^ 0x7e);
            byte b = (byte)(buf[0] ^ 2);
            buf[0] = b;
            for (int i = 1; i < len; i++) {
                // The key touches every byte after the first, so a different k changes all decoded
                // bytes except byte 0.
                b = (byte)(b ^ buf[i] ^ key);
                buf[i] = b;
            }
            return new String(buf, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
