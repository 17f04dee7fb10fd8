/*
 * Binds the fragment_one layout, a LinearLayoutCompat root holding 17 child views of several
 * types: an app bar, a banner pager, a marquee, text and image views, three cards and three
 * RecyclerViews. inflate creates the tree, attaches it to parent when asked, and calls bind. bind
 * looks up the 17 children one by one in the order the fields are declared and stops at the first
 * missing one. It then throws a NullPointerException naming that view's resource. When every
 * lookup succeeds, the views are handed to the constructor in that same order.
 */
package com.dallevex.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.marquee.dingrui.marqueeviewlib.MarqueeView;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Every view field is final and set once by the constructor, so a binding reflects only the tree
   * it was bound to; a re-inflated layout needs a new binding.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final MarqueeView gdtz;

  @NonNull
  public final AppCompatTextView huashuo;

  /**
   * Three fields share the MaterialCardView type and are told apart only by their ids icon_card,
   * last_card and short_card, so swapping those ids in the layout would swap the references with
   * no error.
   */
  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final MaterialCardView lastCard;

  /**
   * rv, viewPagerList and viewShortPagerList are all RecyclerViews, so the same rule holds: only
   * the ids keep them apart.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MaterialCardView shortCard;

  @NonNull
  public final AppCompatTextView shortTextLast;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView textLast;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatImageView towBottomImage;

  @NonNull
  public final AppCompatTextView tvTabCount;

  @NonNull
  public final RecyclerView viewPagerList;

  @NonNull
  public final RecyclerView viewShortPagerList;

  /**
   * The arguments follow field declaration order, and many share a type, so their position is all
   * that keeps each view on its matching field.
   */
  private FragmentOneBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull BannerViewPager banner, @NonNull MarqueeView gdtz,
      @NonNull AppCompatTextView huashuo, @NonNull MaterialCardView iconCard,
      @NonNull MaterialCardView lastCard, @NonNull RecyclerView rv,
      @NonNull MaterialCardView shortCard, @NonNull AppCompatTextView shortTextLast,
      @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView text,
      @NonNull AppCompatTextView textLast, @NonNull AppCompatTextView title,
      @NonNull AppCompatImageView towBottomImage, @NonNull AppCompatTextView tvTabCount,
      @NonNull RecyclerView viewPagerList, @NonNull RecyclerView viewShortPagerList) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.gdtz = gdtz;
    this.huashuo = huashuo;
    this.iconCard = iconCard;
    this.lastCard = lastCard;
    this.rv = rv;
    this.shortCard = shortCard;
    this.shortTextLast = shortTextLast;
    this.subtitle = subtitle;
    this.text = text;
    this.textLast = textLast;
    this.title = title;
    this.towBottomImage = towBottomImage;
    this.tvTabCount = tvTabCount;
    this.viewPagerList = viewPagerList;
    this.viewShortPagerList = viewShortPagerList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOneBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  
/**
 * Forms bytes from hex character pairs and then reverses a chained XOR in which each decoded byte
 * masks the next. A failure prints its trace and yields an empty string.
 */
public static String stringDecrypt(String hex, int key) {
  try {
    char[] hexChar = hex.toCharArray();
    int len = (hex.length() / 2);
    byte[] data = new byte[len];
    for (int i = 0; i < len; i++) {
      int pos = i * 2;
      int high = "".indexOf(hexChar[pos]) << 4;
      int low = "".indexOf(hexChar[pos + 1]);
      data[i] = (byte) (high | low);
    }
    // The key is mixed with a constant into d, and the first byte gets its own constant because
    // nothing precedes it.
    byte d = (byte) (key ^ 43);
    byte p = (byte) (data[0] ^ 21);
    data[0] = p;
    for (int i = 1; i < len; i++) {
      int m = data[i] ^ ((byte) p);
      p = (byte) (m ^ d);
      data[i] = p;
    }
    return new String(data, "");
  } catch (Exception e) {
    e.printStackTrace();
    return "";
  }
}
@NonNull
  public static FragmentOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_one, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is used here without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOneBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // Lookups stop at the first miss, so if several views are absent, only the earliest in this
      // sequence is reported; for example, losing both appBarLayout and title names only
      // appBarLayout.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.gdtz;
      MarqueeView gdtz = ViewBindings.findChildViewById(rootView, id);
      if (gdtz == null) {
        break missingId;
      }

      id = R.id.huashuo;
      AppCompatTextView huashuo = ViewBindings.findChildViewById(rootView, id);
      if (huashuo == null) {
        break missingId;
      }

      // Ids in snake_case, such as icon_card, feed camelCase fields, such as iconCard, so renaming
      // an id in the layout means changing the R.id reference here.
      id = R.id.icon_card;
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.last_card;
      MaterialCardView lastCard = ViewBindings.findChildViewById(rootView, id);
      if (lastCard == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.short_card;
      MaterialCardView shortCard = ViewBindings.findChildViewById(rootView, id);
      if (shortCard == null) {
        break missingId;
      }

      id = R.id.short_text_last;
      AppCompatTextView shortTextLast = ViewBindings.findChildViewById(rootView, id);
      if (shortTextLast == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_last;
      AppCompatTextView textLast = ViewBindings.findChildViewById(rootView, id);
      if (textLast == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The only image view in the binding is looked up by the tow_bottom_image id.
      id = R.id.tow_bottom_image;
      AppCompatImageView towBottomImage = ViewBindings.findChildViewById(rootView, id);
      if (towBottomImage == null) {
        break missingId;
      }

      id = R.id.tv_tab_count;
      AppCompatTextView tvTabCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTabCount == null) {
        break missingId;
      }

      // Here the id keeps the same camelCase form as the field, unlike the snake_case ids above.
      id = R.id.viewPagerList;
      RecyclerView viewPagerList = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerList == null) {
        break missingId;
      }

      id = R.id.viewShortPagerList;
      RecyclerView viewShortPagerList = ViewBindings.findChildViewById(rootView, id);
      if (viewShortPagerList == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException after all 17
      // lookups have succeeded.
      return new FragmentOneBinding((LinearLayoutCompat) rootView, appBarLayout, banner, gdtz,
          huashuo, iconCard, lastCard, rv, shortCard, shortTextLast, subtitle, text, textLast,
          title, towBottomImage, tvTabCount, viewPagerList, viewShortPagerList);
    }
    // getResourceName turns the failed id into a readable name, which is appended to the message
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",41).concat(missingId));
  }
}
