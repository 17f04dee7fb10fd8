/*
 * Binds the item_icon layout, a MaterialCardView with an AndroidSVG SVGImageView and a title text
 * view, to typed fields. inflate creates the root, and bind looks up img and then title, casting
 * the root only when building the instance. A missing child makes bind throw a
 * NullPointerException that names its resource.
 */
package com.dallevex.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.caverock.androidsvg.SVGImageView;
import com.google.android.material.card.MaterialCardView;

public final class ItemIconBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final SVGImageView img;

  @NonNull
  public final AppCompatTextView title;

  private ItemIconBinding(@NonNull MaterialCardView rootView, @NonNull SVGImageView img,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.img = img;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIconBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id last searched, so the throw after a break names the child that was
    // not found.
    missingId: {
      id = R.id.img;
      SVGImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemIconBinding((MaterialCardView) rootView, img, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
            60).concat(missingId));
  }

  @NonNull
  public static ItemIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parses character pairs as bytes through a digit alphabet and undoes a running XOR chain keyed
   * by buKey. Errors are printed and produce an empty string.
   */
  public static String stringDecrypt(String buString,int buKey){
    try {
      int len=buString.length()/2;
      char[] array = buString.toCharArray();
      byte[] by=new byte[len];
      for (int i = 0; i < by.length; i ++) {
        by[i] = (byte) (("").indexOf(array[i * 2]) << 4 | ("").indexOf(array[i * 2 + + 1]));
      }
      // bind passes 60, so key = 0x3C ^ 0x44 = 0x78.
      byte key=(byte) (buKey^0x44);
      byte last=(byte) (by[0]^0x1e);
      by[0] = last;
      for (int i = 1; i < by.length; i ++) {
        last=(byte)(last^by[i]^key);
        by[i] = last;
      }
      return new String(by,"");
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }

  @NonNull
  public static ItemIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after a detached inflate, so the parent's layout params
    // are used either way. parent must be non-null when attaching.
    View root = inflater.inflate(R.layout.item_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
