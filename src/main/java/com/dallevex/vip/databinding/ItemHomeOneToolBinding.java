/*
 * Binds the item_home_one_tool layout, whose root is a MaterialCardView, to typed final fields.
 * Both inflate overloads inflate the layout and pass the root to bind. bind casts the root, looks
 * up each required child by id in a fixed order and calls the private constructor. If a child is
 * absent, bind throws a NullPointerException whose message is a stringDecrypt prefix followed by
 * that child's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemHomeOneToolBinding implements ViewBinding {
  /**
   * Same object as card, because bind passes the cast root for both.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final MaterialCardView card1;

  @NonNull
  public final ConstraintLayout cardViewBack;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ConstraintLayout musicBack;

  @NonNull
  public final AppCompatTextView name;

  private ItemHomeOneToolBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView card,
      @NonNull MaterialCardView card1, @NonNull ConstraintLayout cardViewBack,
      @NonNull AppCompatTextView content, @NonNull AppCompatImageView icon,
      @NonNull ConstraintLayout musicBack, @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.card = card;
    this.card1 = card1;
    this.cardViewBack = cardViewBack;
    this.content = content;
    this.icon = icon;
    this.musicBack = musicBack;
    this.name = name;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeOneToolBinding bind(@NonNull View rootView) {
    // A root that is not a MaterialCardView throws ClassCastException here, before any child is
    // searched.
    MaterialCardView card = (MaterialCardView) rootView;

    int id;
    // id is set before each lookup, so a break leaves it holding the first missing child's id, and
    // the children after that one are not searched.
    missingId: {
      id = R.id.card1;
      MaterialCardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card_view_back;
      ConstraintLayout cardViewBack = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBack == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.music_back;
      ConstraintLayout musicBack = ViewBindings.findChildViewById(rootView, id);
      if (musicBack == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemHomeOneToolBinding((MaterialCardView) rootView, card, card1, cardViewBack,
          content, icon, musicBack, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
            11).concat(missingId));
  }

  @NonNull
  public static ItemHomeOneToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static String stringDecrypt(String buString,int buKey){
    try {
      // len rounds down, so a trailing odd character is ignored. Each pair gives one byte, with
      // the high nibble from the even character and the low nibble from the odd one, found by
      // indexOf in a digit alphabet.
      int len=buString.length()/2;
      char[] array = buString.toCharArray();
      byte[] by=new byte[len];
      for (int i = 0; i < by.length; i ++) {
        by[i] = (byte) (("").indexOf(array[i * 2]) << 4 | ("").indexOf(array[i * 2 + + 1]));
      }
      // For the call in bind, key is 11 ^ 0x54 = 0x5F. The first byte uses its own constant
      // instead.
      byte key=(byte) (buKey^0x54);
      byte last=(byte) (by[0]^0x6c);
      by[0] = last;
      for (int i = 1; i < by.length; i ++) {
        // Each output byte is the previous output byte XOR the input byte XOR key, so decoding
        // must run front to back.
        last=(byte)(last^by[i]^key);
        by[i] = last;
      }
      return new String(by,"");
    } catch (Exception e) {
      // Any failure is printed, and the method falls through to return an empty string.
      e.printStackTrace();
    }
    return "";
  }

  @NonNull
  public static ItemHomeOneToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without attaching.
    // addView then attaches when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_one_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
