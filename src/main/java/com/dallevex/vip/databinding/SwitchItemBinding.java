/*
 * Binds switch_item, a layout whose root is itself a MaterialSwitch, so bind does no child
 * lookups: it rejects a null root and casts it. The one public field color and getRoot both return
 * that same switch.
 */
package com.dallevex.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.material.materialswitch.MaterialSwitch;

public final class SwitchItemBinding implements ViewBinding {
  @NonNull
  private final MaterialSwitch rootView;

  @NonNull
  public final MaterialSwitch color;

  /**
   * Private, so instances come only from bind, which guarantees a non-null switch.
   */
  private SwitchItemBinding(@NonNull MaterialSwitch rootView, @NonNull MaterialSwitch color) {
    this.rootView = rootView;
    this.color = color;
  }

  @Override
  @NonNull
  public MaterialSwitch getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is always false so the switch itself is returned; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.switch_item, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchItemBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what keeps the @NonNull fields from
    // holding null.
    if (rootView == null) {
      throw new NullPointerException(stringDecrypt("",74));
    }

    // A root of any other class throws ClassCastException here. color and rootView end up as the
    // same object.
    MaterialSwitch color = (MaterialSwitch) rootView;

    return new SwitchItemBinding((MaterialSwitch) rootView, color);
  }
  // Decodes a hex string with a chained XOR.
  public static String stringDecrypt(String encoded,int seed){try{var length=encoded.length()/2;var chars=encoded.toCharArray();var bytes=new byte[length];for(var index=0;index<length;++index){bytes[index]=(byte)("".indexOf(chars[index * 2]) << 4|"".indexOf(chars[index * 2+1]));}var mask=(byte)(seed^119);bytes[0]=(byte)(bytes[0]^27);for(var position=1;position<length;++position){bytes[position]=(byte)(bytes[position]^bytes[position-1]^mask);}return new String(bytes,"");}catch(Exception exception){exception.printStackTrace();}return "";}
}
