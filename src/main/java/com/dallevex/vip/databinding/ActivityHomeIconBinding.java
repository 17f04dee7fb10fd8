/*
 * Binds the activity_home_icon layout to typed fields. inflate builds the view tree and hands its
 * root to bind, which looks up each required child by id in a fixed order and passes them all to
 * the private constructor, so every field of a returned instance is non-null. If a lookup fails,
 * bind stops at that id and throws a NullPointerException whose message ends with that id's
 * resource name. stringDecrypt turns a paired-character string and an int key into text through a
 * chained XOR, and here it only builds the prefix of that error message.
 */
package com.dallevex.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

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

/**
 * Instances come only from bind, since the constructor is private; callers reach bind directly or
 * through either inflate overload.
 */
public final class ActivityHomeIconBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout activityMain;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialCardView back;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final AppCompatTextView buttonNeutral;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object
   * getRoot() returns.
   */
  @NonNull
  public final CoordinatorLayout drawer;

  /**
   * The item cards, images, names and radio buttons come in sets with no suffix and suffixes 1, 2
   * and 3, each filled from the id with the matching suffix, such as item_one2 for itemOne2.
   */
  @NonNull
  public final MaterialCardView itemOne;

  @NonNull
  public final MaterialCardView itemOne1;

  @NonNull
  public final MaterialCardView itemOne2;

  @NonNull
  public final MaterialCardView itemOne3;

  @NonNull
  public final AppCompatImageView oneImg;

  @NonNull
  public final AppCompatImageView oneImg1;

  @NonNull
  public final AppCompatImageView oneImg2;

  @NonNull
  public final AppCompatImageView oneImg3;

  @NonNull
  public final AppCompatTextView oneName;

  @NonNull
  public final AppCompatTextView oneName1;

  @NonNull
  public final AppCompatTextView oneName2;

  @NonNull
  public final AppCompatTextView oneName3;

  @NonNull
  public final RadioButton oneRadio;

  @NonNull
  public final RadioButton oneRadio1;

  @NonNull
  public final RadioButton oneRadio2;

  @NonNull
  public final RadioButton oneRadio3;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MaterialCardView searchCard;

  @NonNull
  public final AppCompatImageView searchHot;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final AppCompatTextView searchText;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Stores the references without checks; bind has already confirmed each one is non-null and
   * passes the root both as rootView and as drawer.
   */
  private ActivityHomeIconBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityMain, @NonNull AppBarLayout appBarLayout,
      @NonNull MaterialCardView back, @NonNull ConstraintLayout bottom,
      @NonNull AppCompatTextView buttonNeutral, @NonNull CoordinatorLayout drawer,
      @NonNull MaterialCardView itemOne, @NonNull MaterialCardView itemOne1,
      @NonNull MaterialCardView itemOne2, @NonNull MaterialCardView itemOne3,
      @NonNull AppCompatImageView oneImg, @NonNull AppCompatImageView oneImg1,
      @NonNull AppCompatImageView oneImg2, @NonNull AppCompatImageView oneImg3,
      @NonNull AppCompatTextView oneName, @NonNull AppCompatTextView oneName1,
      @NonNull AppCompatTextView oneName2, @NonNull AppCompatTextView oneName3,
      @NonNull RadioButton oneRadio, @NonNull RadioButton oneRadio1,
      @NonNull RadioButton oneRadio2, @NonNull RadioButton oneRadio3, @NonNull RecyclerView rv,
      @NonNull MaterialCardView searchCard, @NonNull AppCompatImageView searchHot,
      @NonNull AppCompatImageView searchIcon, @NonNull AppCompatTextView searchText,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.bottom = bottom;
    this.buttonNeutral = buttonNeutral;
    this.drawer = drawer;
    this.itemOne = itemOne;
    this.itemOne1 = itemOne1;
    this.itemOne2 = itemOne2;
    this.itemOne3 = itemOne3;
    this.oneImg = oneImg;
    this.oneImg1 = oneImg1;
    this.oneImg2 = oneImg2;
    this.oneImg3 = oneImg3;
    this.oneName = oneName;
    this.oneName1 = oneName1;
    this.oneName2 = oneName2;
    this.oneName3 = oneName3;
    this.oneRadio = oneRadio;
    this.oneRadio1 = oneRadio1;
    this.oneRadio2 = oneRadio2;
    this.oneRadio3 = oneRadio3;
    this.rv = rv;
    this.searchCard = searchCard;
    this.searchHot = searchHot;
    this.searchIcon = searchIcon;
    this.searchText = searchText;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeIconBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent and is
    // added to nothing, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  /**
   * Decodes en under secretKey. Each pair of characters becomes one byte from the positions of the
   * two characters in BaseKey, the first giving the high four bits and the second the low four.
   * The bytes are then unchained with XOR and read as text in the charset BaseKey names. Any
   * exception, including a null en, prints its stack trace and the method returns "" instead of
   * throwing.
   */
  public static String stringDecrypt(String en,int secretKey) {
    try {
      //1.转字节数组
      int length = en.length() / 2;
      char[] chars = en.toCharArray();
      String BaseKey = "";
      // length comes from integer division, so a trailing unpaired character is ignored: 7
      // characters give a 3-byte array.
      byte[] bytes = new byte[length];
      //2.转字节数组（高位在前）
      for (int i = 0; i < length; i++) {
        int pos = i * 2;
        // For example, character positions 3 and 10 give (3 << 4) | 10 = 0x3A.
        bytes[i] = (byte) (BaseKey.indexOf(chars[pos]) << 4 | BaseKey.indexOf(chars[pos + 1]));
      }
      //3.由 secretKey 组合运算得出的最终密钥
      byte sKey = (byte) (Integer.valueOf(String.valueOf(secretKey), 10) ^ 5);
      //4.先处理首位
      byte firstByte = bytes[0];
      // sKey is secretKey ^ 5 cut to a byte, and the round trip through String.valueOf and
      // Integer.valueOf gives back the same int. For bind's key 52 that is 0x34 ^ 0x05 = 0x31
      // (49). The first byte uses its own constant 0x4f, not sKey.
      firstByte = (byte) (firstByte ^ 0x4f);
      bytes[0] = firstByte;
      //5.后处理其他位（逐位链式异或）
      for (int i = 1; i < length; i++) {
        byte old = bytes[i];
        // Each output byte depends on the previous output, out[i] = in[i] ^ out[i-1] ^ sKey, so
        // the loop must run in increasing order. With sKey 0x31 and input 0x10, 0x20: out[0] =
        // 0x10 ^ 0x4f = 0x5f, out[1] = 0x20 ^ 0x5f ^ 0x31 = 0x4e.
        firstByte = (byte) (old ^ firstByte ^ sKey);
        bytes[i] = firstByte;
      }
      // BaseKey serves as the charset name for the String constructor; an unsupported name throws
      // and ends in the catch below.
      return new String(bytes, BaseKey);
    } catch (Exception e) {
      e.printStackTrace();
      // Callers get an empty string instead of an exception when decoding fails.
      return "";
    }
  }

  @NonNull
  public static ActivityHomeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the parent only supplies layout params. The
    // root is added by hand below, which means bind always receives the inflated root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_home_icon, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeIconBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // A failed lookup breaks out of this labeled block with id still set. Reaching the return
    // inside it means all 27 looked-up views were found.
    missingId: {
      // id is assigned before each lookup, so this order decides which id is reported; when
      // several views are absent, the first one in this order wins.
      id = R.id.activity_main;
      CoordinatorLayout activityMain = ViewBindings.findChildViewById(rootView, id);
      if (activityMain == null) {
        break missingId;
      }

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

      id = R.id.button_neutral;
      AppCompatTextView buttonNeutral = ViewBindings.findChildViewById(rootView, id);
      if (buttonNeutral == null) {
        break missingId;
      }

      // drawer is not searched for: the root is cast directly, which throws ClassCastException if
      // the layout root is not a CoordinatorLayout.
      CoordinatorLayout drawer = (CoordinatorLayout) rootView;

      id = R.id.item_one;
      MaterialCardView itemOne = ViewBindings.findChildViewById(rootView, id);
      if (itemOne == null) {
        break missingId;
      }

      id = R.id.item_one1;
      MaterialCardView itemOne1 = ViewBindings.findChildViewById(rootView, id);
      if (itemOne1 == null) {
        break missingId;
      }

      id = R.id.item_one2;
      MaterialCardView itemOne2 = ViewBindings.findChildViewById(rootView, id);
      if (itemOne2 == null) {
        break missingId;
      }

      id = R.id.item_one3;
      MaterialCardView itemOne3 = ViewBindings.findChildViewById(rootView, id);
      if (itemOne3 == null) {
        break missingId;
      }

      id = R.id.one_img;
      AppCompatImageView oneImg = ViewBindings.findChildViewById(rootView, id);
      if (oneImg == null) {
        break missingId;
      }

      id = R.id.one_img1;
      AppCompatImageView oneImg1 = ViewBindings.findChildViewById(rootView, id);
      if (oneImg1 == null) {
        break missingId;
      }

      id = R.id.one_img2;
      AppCompatImageView oneImg2 = ViewBindings.findChildViewById(rootView, id);
      if (oneImg2 == null) {
        break missingId;
      }

      id = R.id.one_img3;
      AppCompatImageView oneImg3 = ViewBindings.findChildViewById(rootView, id);
      if (oneImg3 == null) {
        break missingId;
      }

      id = R.id.one_name;
      AppCompatTextView oneName = ViewBindings.findChildViewById(rootView, id);
      if (oneName == null) {
        break missingId;
      }

      id = R.id.one_name1;
      AppCompatTextView oneName1 = ViewBindings.findChildViewById(rootView, id);
      if (oneName1 == null) {
        break missingId;
      }

      id = R.id.one_name2;
      AppCompatTextView oneName2 = ViewBindings.findChildViewById(rootView, id);
      if (oneName2 == null) {
        break missingId;
      }

      id = R.id.one_name3;
      AppCompatTextView oneName3 = ViewBindings.findChildViewById(rootView, id);
      if (oneName3 == null) {
        break missingId;
      }

      id = R.id.one_radio;
      RadioButton oneRadio = ViewBindings.findChildViewById(rootView, id);
      if (oneRadio == null) {
        break missingId;
      }

      id = R.id.one_radio1;
      RadioButton oneRadio1 = ViewBindings.findChildViewById(rootView, id);
      if (oneRadio1 == null) {
        break missingId;
      }

      id = R.id.one_radio2;
      RadioButton oneRadio2 = ViewBindings.findChildViewById(rootView, id);
      if (oneRadio2 == null) {
        break missingId;
      }

      id = R.id.one_radio3;
      RadioButton oneRadio3 = ViewBindings.findChildViewById(rootView, id);
      if (oneRadio3 == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.search_card;
      MaterialCardView searchCard = ViewBindings.findChildViewById(rootView, id);
      if (searchCard == null) {
        break missingId;
      }

      id = R.id.search_hot;
      AppCompatImageView searchHot = ViewBindings.findChildViewById(rootView, id);
      if (searchHot == null) {
        break missingId;
      }

      id = R.id.search_icon;
      AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_text;
      AppCompatTextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Every lookup succeeded here. rootView is cast again for the rootView field, so rootView
      // and drawer end up as the same object.
      return new ActivityHomeIconBinding((CoordinatorLayout) rootView, activityMain, appBarLayout,
          back, bottom, buttonNeutral, drawer, itemOne, itemOne1, itemOne2, itemOne3, oneImg,
          oneImg1, oneImg2, oneImg3, oneName, oneName1, oneName2, oneName3, oneRadio, oneRadio1,
          oneRadio2, oneRadio3, rv, searchCard, searchHot, searchIcon, searchText, title);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, and throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the stringDecrypt result for key 52, which gives sKey 49, followed by the
    // missing view's resource name.
    throw new NullPointerException(stringDecrypt("",52).concat(missingId));
  }
}
