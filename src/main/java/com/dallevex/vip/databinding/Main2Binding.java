/*
 * Holds typed references to the views of the main2 layout so callers can reach them without
 * repeated lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required child by resource id in a fixed order and builds an instance only when
 * every one is found. The first child it cannot find ends binding with a NullPointerException that
 * names that resource. The root must be a CoordinatorLayout, and it is exposed both through
 * getRoot and through the drawer field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;

public final class Main2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final BottomNavigationView bubbleTabBar;

  @NonNull
  public final MaterialCardView cardOne;

  @NonNull
  public final MaterialCardView cardTwo;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final CoordinatorLayout drawer;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final MaterialCardView imgCard;

  @NonNull
  public final MaterialCardView infoCard;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView size;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatImageView towBottomImage;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private, so bind is the only place instances are made, and it passes only views already
   * checked as non-null.
   */
  private Main2Binding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ConstraintLayout bottom, @NonNull BottomNavigationView bubbleTabBar,
      @NonNull MaterialCardView cardOne, @NonNull MaterialCardView cardTwo,
      @NonNull AppCompatTextView content, @NonNull CoordinatorLayout drawer,
      @NonNull MaterialCardView iconCard, @NonNull AppCompatImageView img,
      @NonNull MaterialCardView imgCard, @NonNull MaterialCardView infoCard,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView size,
      @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView title,
      @NonNull AppCompatImageView towBottomImage, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottom = bottom;
    this.bubbleTabBar = bubbleTabBar;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.content = content;
    this.drawer = drawer;
    this.iconCard = iconCard;
    this.img = img;
    this.imgCard = imgCard;
    this.infoCard = infoCard;
    this.name = name;
    this.size = size;
    this.subtitle = subtitle;
    this.title = title;
    this.towBottomImage = towBottomImage;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Main2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Main2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The attach flag is always false, so the inflater returns the layout root rather than the
    // parent; parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.main2, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Main2Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the error code below, with id still
    // holding the id that was not found. Reaching the return means all sixteen lookups succeeded.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById returns null when nothing below the root has this id. The result is cast
      // to the local's type, so a view of another class under the id throws ClassCastException.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottom;
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.bubbleTabBar;
      BottomNavigationView bubbleTabBar = ViewBindings.findChildViewById(rootView, id);
      if (bubbleTabBar == null) {
        break missingId;
      }

      id = R.id.card_one;
      MaterialCardView cardOne = ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }

      id = R.id.card_two;
      MaterialCardView cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a CoordinatorLayout throws
      // ClassCastException here, after the first six lookups but before the rest run.
      CoordinatorLayout drawer = (CoordinatorLayout) rootView;

      id = R.id.icon_card;
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_card;
      MaterialCardView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.info_card;
      MaterialCardView infoCard = ViewBindings.findChildViewById(rootView, id);
      if (infoCard == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.size;
      AppCompatTextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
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

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as drawer.
      return new Main2Binding((CoordinatorLayout) rootView, appBarLayout, bottom, bubbleTabBar,
          cardOne, cardTwo, content, drawer, iconCard, img, imgCard, infoCard, name, size,
          subtitle, title, towBottomImage, viewpager);
    }
    // Runs only after a break. For example, if appBarLayout and bottom are found but bubbleTabBar
    // is not, id still equals R.id.bubbleTabBar, its resource name is reported, and the later
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text is the prefix returned by stringDecrypt followed by the missing view's
    // resource name.
    throw new NullPointerException(stringDecrypt("", 87).concat(missingId));
  }
  // Decodes a hex string with a chained XOR.
  public static String stringDecrypt(String encoded,int seed){try{var length=encoded.length()/2;var chars=encoded.toCharArray();var bytes=new byte[length];for(var index=0;index<length;++index){bytes[index]=(byte)("".indexOf(chars[index * 2]) << 4|"".indexOf(chars[index * 2+1]));}var mask=(byte)(seed^86);bytes[0]=(byte)(bytes[0]^6);for(var position=1;position<length;++position){bytes[position]=(byte)(bytes[position]^bytes[position-1]^mask);}return new String(bytes,"");}catch(Exception exception){exception.printStackTrace();}return "";}
}
