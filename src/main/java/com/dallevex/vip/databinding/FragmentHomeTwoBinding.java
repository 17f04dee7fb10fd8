/*
 * Binds the fragment_home_two layout: a CoordinatorLayout root, also exposed as drawer, plus an
 * app bar, cards, images, two text views and a RecyclerView. The inflate overloads defer to bind,
 * which checks each child by id in a fixed order and constructs the binding only when every one is
 * found. The first missing child makes bind throw a NullPointerException ending with that id's
 * resource name. stringDecrypt supplies the message prefix through pairwise byte parsing and a
 * chained XOR keyed by 0x58 ^ key.
 */
package com.dallevex.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

public final class FragmentHomeTwoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialCardView back;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final AppCompatImageView down;

  @NonNull
  public final CoordinatorLayout drawer;

  @NonNull
  public final MaterialCardView iconCardC;

  @NonNull
  public final MaterialCardView iconCardV;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatImageView towBottomImage;

  private FragmentHomeTwoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialCardView back,
      @NonNull ConstraintLayout bottom, @NonNull AppCompatImageView down,
      @NonNull CoordinatorLayout drawer, @NonNull MaterialCardView iconCardC,
      @NonNull MaterialCardView iconCardV, @NonNull RecyclerView rv,
      @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView title,
      @NonNull AppCompatImageView towBottomImage) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.bottom = bottom;
    this.down = down;
    this.drawer = drawer;
    this.iconCardC = iconCardC;
    this.iconCardV = iconCardV;
    this.rv = rv;
    this.subtitle = subtitle;
    this.title = title;
    this.towBottomImage = towBottomImage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView afterwards rather than by the inflater, so bind always
    // gets the layout's own root. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_home_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTwoBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its id can be reported.
    int id;
    // id is set before each lookup, so when a search returns null the break leaves the failing id
    // for the message. Children after the gap are not searched.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back;
      MaterialCardView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom;
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.down;
      AppCompatImageView down = ViewBindings.findChildViewById(rootView, id);
      if (down == null) {
        break missingId;
      }

      // drawer is the root cast in the middle of the lookups, so a root that is not a
      // CoordinatorLayout throws ClassCastException only after appBarLayout, back, bottom and down
      // have been found. drawer and rootView end up as the same object.
      CoordinatorLayout drawer = (CoordinatorLayout) rootView;

      id = R.id.icon_card_c;
      MaterialCardView iconCardC = ViewBindings.findChildViewById(rootView, id);
      if (iconCardC == null) {
        break missingId;
      }

      id = R.id.icon_card_v;
      MaterialCardView iconCardV = ViewBindings.findChildViewById(rootView, id);
      if (iconCardV == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tow_bottom_image;
      AppCompatImageView towBottomImage = ViewBindings.findChildViewById(rootView, id);
      if (towBottomImage == null) {
        break missingId;
      }

      // Casts the root again, and the result equals drawer, so the binding holds the root twice
      // under two names.
      return new FragmentHomeTwoBinding((CoordinatorLayout) rootView, appBarLayout, back, bottom,
          down, drawer, iconCardC, iconCardV, rv, subtitle, title, towBottomImage);
    }
    // getResourceName turns the failing integer id into its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 56).concat(missingId));
  }
  /**
   * Returns the decoded string, or an empty string after printing the stack trace if parsing,
   * indexing or charset lookup throws.
   */
  public static String stringDecrypt(String str, int key) {
        try {
            //将str转换为byte数组
            byte[] enc = new byte[str.length() / 2];
            char[] chars = str.toCharArray();
            for (int i = 0; i < enc.length; i++) {
                // Two characters make one byte: the first index forms the high four bits and the
                // second the low four, so indices 1 and 15 give 0x1F.
                enc[i] = (byte)(("".indexOf(chars[2 * i]) << 4) | "".indexOf(chars[2 * i + 1]));
            }
            //将byte数组转换为String
            byte secKey = (byte)(0x58 ^ key);
            byte preEnc = enc[0];
            // The first byte is unmasked with '2' (0x32) alone, and later bytes use secKey.
            byte curByte = (byte) (preEnc ^ '2');
            enc[0] = curByte;
            for (int i = 1; i < enc.length; i++) {
                preEnc = enc[i];
                // Chained XOR: each output depends on the previous output, so bytes must be
                // processed in ascending index order.
                curByte = (byte) (preEnc ^ curByte ^ secKey);
                enc[i] = curByte;
            }
            return new String(enc, "");
        }catch (Exception e)
        {
            e.printStackTrace();
        }
        return "";
    }
}
