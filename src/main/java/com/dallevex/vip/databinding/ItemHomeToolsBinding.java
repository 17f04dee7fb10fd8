/*
 * Binds the item_home_tools layout, whose root is a MaterialCardView also exposed as cardview, to
 * typed final fields. inflate produces the root, and bind casts it and then finds the description,
 * icon, container, text and title children in that order before calling the private constructor.
 * The first child not found stops the search, and bind throws a NullPointerException ending in
 * that child's resource name, prefixed by stringDecrypt output.
 */
package com.dallevex.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemHomeToolsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final AppCompatTextView descriptionTextview;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayoutCompat layoutView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final AppCompatTextView titleTextview;

  private ItemHomeToolsBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardview, @NonNull AppCompatTextView descriptionTextview,
      @NonNull ImageView iconView, @NonNull LinearLayoutCompat layoutView,
      @NonNull TextView textView, @NonNull AppCompatTextView titleTextview) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.descriptionTextview = descriptionTextview;
    this.iconView = iconView;
    this.layoutView = layoutView;
    this.textView = textView;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeToolsBinding bind(@NonNull View rootView) {
    // The cast runs first, so a root of another type fails with ClassCastException even if every
    // child exists.
    MaterialCardView cardview = (MaterialCardView) rootView;

    int id;
    // Leaving this labelled block early skips construction and reaches the throw with id still
    // naming the lookup that failed.
    missingId: {
      id = R.id.descriptionTextview;
      AppCompatTextView descriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextview == null) {
        break missingId;
      }

      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.layout_view;
      LinearLayoutCompat layoutView = ViewBindings.findChildViewById(rootView, id);
      if (layoutView == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.titleTextview;
      AppCompatTextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      return new ItemHomeToolsBinding((MaterialCardView) rootView, cardview, descriptionTextview,
          iconView, layoutView, textView, titleTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
            41).concat(missingId));
  }

  @NonNull
  public static ItemHomeToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  /**
   * Reverses a hex-and-XOR encoding: character pairs become bytes through a digit alphabet, then
   * the bytes are unchained with a key. On any exception it prints the trace and returns an empty
   * string.
   */
  public static String stringDecrypt(String buString,int buKey){
    try {
      int len=buString.length()/2;
      char[] array = buString.toCharArray();
      byte[] by=new byte[len];
      for (int i = 0; i < by.length; i ++) {
        by[i] = (byte) (("").indexOf(array[i * 2]) << 4 | ("").indexOf(array[i * 2 + + 1]));
      }
      // bind passes 41, so key = 0x29 ^ 0x12 = 0x3B.
      byte key=(byte) (buKey^0x12);
      // The first byte is XORed with a fixed constant rather than key, and it seeds the chain.
      byte last=(byte) (by[0]^0x70);
      by[0] = last;
      for (int i = 1; i < by.length; i ++) {
        // Each byte uses the decoded previous byte, so an error in one byte corrupts every byte
        // after it.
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
  public static ItemHomeToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and calling addView afterwards keeps the parent's layout
    // params while attaching only on request. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_home_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
