/*
 * Binds the item_home_two layout to typed final fields, with the root MaterialCardView exposed as
 * cardview1 and a separate child card exposed as cardview. inflate builds the root, and bind looks
 * up eleven required children by id in a fixed order. bind casts the root after the first lookup
 * and passes it to the private constructor as both root and cardview1. A missing child makes bind
 * throw a NullPointerException whose message ends with that child's resource name.
 */
package com.dallevex.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

public final class ItemHomeTwoBinding implements ViewBinding {
  /**
   * Holds the same view as cardview1. cardview is a different view found below the root.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final MaterialCardView cardview1;

  @NonNull
  public final MaterialCardView go;

  @NonNull
  public final MaterialCardView go1;

  @NonNull
  public final ChipGroup group;

  @NonNull
  public final MaterialCardView groupCard;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialCardView image;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView title;

  private ItemHomeTwoBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardview,
      @NonNull MaterialCardView cardview1, @NonNull MaterialCardView go,
      @NonNull MaterialCardView go1, @NonNull ChipGroup group, @NonNull MaterialCardView groupCard,
      @NonNull AppCompatImageView icon, @NonNull MaterialCardView image,
      @NonNull AppCompatImageView img, @NonNull AppCompatTextView subTitle,
      @NonNull AppCompatTextView text, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.cardview1 = cardview1;
    this.go = go;
    this.go1 = go1;
    this.group = group;
    this.groupCard = groupCard;
    this.icon = icon;
    this.image = image;
    this.img = img;
    this.subTitle = subTitle;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTwoBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so after a break it identifies the first absent child,
    // and no later child is searched.
    missingId: {
      // This search runs before the root cast below, so a missing cardview child is reported even
      // when the root is of the wrong type.
      id = R.id.cardview;
      MaterialCardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      MaterialCardView cardview1 = (MaterialCardView) rootView;

      id = R.id.go;
      MaterialCardView go = ViewBindings.findChildViewById(rootView, id);
      if (go == null) {
        break missingId;
      }

      id = R.id.go1;
      MaterialCardView go1 = ViewBindings.findChildViewById(rootView, id);
      if (go1 == null) {
        break missingId;
      }

      id = R.id.group;
      ChipGroup group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.groupCard;
      MaterialCardView groupCard = ViewBindings.findChildViewById(rootView, id);
      if (groupCard == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image;
      MaterialCardView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.subTitle;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // cardview1 appears twice because the root fills both the rootView slot and the public
      // cardview1 field.
      return new ItemHomeTwoBinding(cardview1, cardview, cardview1, go, go1, group, groupCard, icon,
          image, img, subTitle, text, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
            96).concat(missingId));
  }

  @NonNull
  public static ItemHomeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static String stringDecrypt(String buString,int buKey){
    try {
      // Two characters make one byte: the even one is the high nibble and the odd one the low
      // nibble, both taken as indexOf positions in a digit alphabet. An odd final character is
      // dropped.
      int len=buString.length()/2;
      char[] array = buString.toCharArray();
      byte[] by=new byte[len];
      for (int i = 0; i < by.length; i ++) {
        by[i] = (byte) (("").indexOf(array[i * 2]) << 4 | ("").indexOf(array[i * 2 + + 1]));
      }
      // bind passes 96, giving key 0x60 ^ 2 = 0x62.
      byte key=(byte) (buKey^2);
      byte last=(byte) (by[0]^0x78);
      by[0] = last;
      for (int i = 1; i < by.length; i ++) {
        // Chaining on the decoded previous byte means bytes must be produced in order. The first
        // byte instead uses a fixed constant.
        last=(byte)(last^by[i]^key);
        by[i] = last;
      }
      return new String(by,"");
    } catch (Exception e) {
      // Errors are printed rather than thrown and an empty string is returned, so the exception
      // message in bind then holds only the resource name.
      e.printStackTrace();
    }
    return "";
  }

  @NonNull
  public static ItemHomeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the parent can still supply layout params. addView
    // attaches only when attachToParent is true, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
