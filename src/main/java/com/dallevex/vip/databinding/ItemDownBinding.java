/*
 * Binds the item_down layout, which has a MaterialCardView root holding a button, an icon card
 * with an image, name, file size and speed texts, and a linear progress indicator, and exposes
 * them as public fields. inflate creates the view and hands it to bind. bind looks up each child
 * by id in a fixed order and stops at the first one that is absent, reporting its resource name in
 * a NullPointerException. The cardview field is the root itself, not a looked-up child, and
 * stringDecrypt decodes the prefix of that exception message.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ItemDownBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final AppCompatTextView fileSize;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final AppCompatImageView imageview1;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final AppCompatTextView speed;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every child exists.
   */
  private ItemDownBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton button,
      @NonNull MaterialCardView cardview, @NonNull AppCompatTextView fileSize,
      @NonNull MaterialCardView iconCard, @NonNull AppCompatImageView imageview1,
      @NonNull AppCompatTextView name, @NonNull LinearProgressIndicator progressBar,
      @NonNull AppCompatTextView speed) {
    this.rootView = rootView;
    this.button = button;
    this.cardview = cardview;
    this.fileSize = fileSize;
    this.iconCard = iconCard;
    this.imageview1 = imageview1;
    this.name = name;
    this.progressBar = progressBar;
    this.speed = speed;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params; attaching is done by
    // hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownBinding bind(@NonNull View rootView) {
    // id records the id being tried, so after a break out of the labelled block it names exactly
    // the child that was not found.
    int id;
    missingId: {
      id = R.id.button;
      // findChildViewById searches the views below the root, not the root itself, and returns null
      // when no view has the id.
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root is taken as cardview without a lookup; a root that is not a MaterialCardView
      // throws ClassCastException here, before the remaining lookups run.
      MaterialCardView cardview = (MaterialCardView) rootView;

      id = R.id.fileSize;
      AppCompatTextView fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.icon_card;
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.imageview1;
      AppCompatImageView imageview1 = ViewBindings.findChildViewById(rootView, id);
      if (imageview1 == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.speed;
      AppCompatTextView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      // This line is reached only when all six lookups succeeded; the same root view is passed
      // twice, as rootView and as cardview.
      return new ItemDownBinding((MaterialCardView) rootView, button, cardview, fileSize, iconCard,
          imageview1, name, progressBar, speed);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message, and it
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // The decoded prefix is joined with the resource name, so a failed bind reports which child id
    // was missing.
    throw new NullPointerException(stringDecrypt("", 43).concat(missingId));
  }

    public static String stringDecrypt(String encrypted, int privateKey) {
        try {
            int plen = (int) encrypted.length() / 2;
            byte[] pbytes = new byte[plen];
            char[] pchars = encrypted.toCharArray();
            for (int i = 0; i < plen; i++) {
                pbytes[i] = (byte) ((("".indexOf(pchars[i * 2]) << 4) | "".indexOf(pchars[i * 2 + 1])));
            }
            // The key mixes the caller's privateKey with a class-specific constant, so the same
            // input decodes differently in each binding class.
            byte key = (byte) (privateKey ^ 32);
            pbytes[0] = (byte) (111 ^ pbytes[0]);
            for (int i = 1; i < plen; i++) {
                // Each byte depends on the previous decoded byte, so one corrupt input pair also
                // changes every byte after it.
                pbytes[i] = (byte) (pbytes[i] ^ pbytes[i - 1] ^ key);
            }
            return new String(pbytes, "");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }
}
