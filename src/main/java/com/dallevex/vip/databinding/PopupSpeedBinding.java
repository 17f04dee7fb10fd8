/*
 * Binds the popup_speed layout to typed fields, mirroring PopupProportionBinding field for field.
 * An inflate overload builds the views from the layout and passes the root to bind. bind uses the
 * root as Linear and looks up linear1, five cards and five text views by id, in order. The first
 * missing id ends binding with a NullPointerException naming that resource. Otherwise a new
 * instance holds all twelve views.
 */
package com.dallevex.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.material.card.MaterialCardView;

public final class PopupSpeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout Linear;

  @NonNull
  public final MaterialCardView cardview1;

  @NonNull
  public final MaterialCardView cardview2;

  @NonNull
  public final MaterialCardView cardview3;

  @NonNull
  public final MaterialCardView cardview4;

  @NonNull
  public final MaterialCardView cardview5;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final TextView textview1;

  @NonNull
  public final TextView textview2;

  @NonNull
  public final TextView textview3;

  @NonNull
  public final TextView textview4;

  @NonNull
  public final TextView textview5;

  /**
   * Private, so bind is the only source of instances, and only once every lookup has succeeded.
   */
  private PopupSpeedBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout Linear,
      @NonNull MaterialCardView cardview1, @NonNull MaterialCardView cardview2,
      @NonNull MaterialCardView cardview3, @NonNull MaterialCardView cardview4,
      @NonNull MaterialCardView cardview5, @NonNull LinearLayout linear1,
      @NonNull TextView textview1, @NonNull TextView textview2, @NonNull TextView textview3,
      @NonNull TextView textview4, @NonNull TextView textview5) {
    this.rootView = rootView;
    this.Linear = Linear;
    this.cardview1 = cardview1;
    this.cardview2 = cardview2;
    this.cardview3 = cardview3;
    this.cardview4 = cardview4;
    this.cardview5 = cardview5;
    this.linear1 = linear1;
    this.textview1 = textview1;
    this.textview2 = textview2;
    this.textview3 = textview3;
    this.textview4 = textview4;
    this.textview5 = textview5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached, with no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is always false so the inflater returns the layout root; parent only lends layout
    // params.
    View root = inflater.inflate(R.layout.popup_speed, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSpeedBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the error path below, and id keeps naming the view that was not
    // found.
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any lookup.
      LinearLayout Linear = (LinearLayout) rootView;

      id = R.id.cardview1;
      // Returns null when the id is absent below the root. A view of another class under the id
      // throws ClassCastException on assignment.
      MaterialCardView cardview1 = ViewBindings.findChildViewById(rootView, id);
      if (cardview1 == null) {
        break missingId;
      }

      id = R.id.cardview2;
      MaterialCardView cardview2 = ViewBindings.findChildViewById(rootView, id);
      if (cardview2 == null) {
        break missingId;
      }

      id = R.id.cardview3;
      MaterialCardView cardview3 = ViewBindings.findChildViewById(rootView, id);
      if (cardview3 == null) {
        break missingId;
      }

      id = R.id.cardview4;
      MaterialCardView cardview4 = ViewBindings.findChildViewById(rootView, id);
      if (cardview4 == null) {
        break missingId;
      }

      id = R.id.cardview5;
      MaterialCardView cardview5 = ViewBindings.findChildViewById(rootView, id);
      if (cardview5 == null) {
        break missingId;
      }

      id = R.id.linear1;
      // Found by id, so it is distinct from the root held in Linear.
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.textview1;
      TextView textview1 = ViewBindings.findChildViewById(rootView, id);
      if (textview1 == null) {
        break missingId;
      }

      id = R.id.textview2;
      TextView textview2 = ViewBindings.findChildViewById(rootView, id);
      if (textview2 == null) {
        break missingId;
      }

      id = R.id.textview3;
      TextView textview3 = ViewBindings.findChildViewById(rootView, id);
      if (textview3 == null) {
        break missingId;
      }

      id = R.id.textview4;
      TextView textview4 = ViewBindings.findChildViewById(rootView, id);
      if (textview4 == null) {
        break missingId;
      }

      id = R.id.textview5;
      TextView textview5 = ViewBindings.findChildViewById(rootView, id);
      if (textview5 == null) {
        break missingId;
      }

      // The root object fills both the rootView and Linear slots.
      return new PopupSpeedBinding((LinearLayout) rootView, Linear, cardview1, cardview2, cardview3,
          cardview4, cardview5, linear1, textview1, textview2, textview3, textview4, textview5);
    }
    // Reached only through a break. For example, if only textview5 is missing, id equals
    // R.id.textview5 and that name is reported after the ten earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the stringDecrypt prefix joined with the missing resource name.
    throw new NullPointerException(stringDecrypt("", 52).concat(missingId));
  }
  // Decodes a hex string with a chained XOR.
  public static String stringDecrypt(String encoded,int seed){try{var length=encoded.length()/2;var chars=encoded.toCharArray();var bytes=new byte[length];for(var index=0;index<length;++index){bytes[index]=(byte)("".indexOf(chars[index * 2]) << 4|"".indexOf(chars[index * 2+1]));}var mask=(byte)(seed^52);bytes[0]=(byte)(bytes[0]^115);for(var position=1;position<length;++position){bytes[position]=(byte)(bytes[position]^bytes[position-1]^mask);}return new String(bytes,"");}catch(Exception exception){exception.printStackTrace();}return "";}
}
