/*
 * Binds the views of one inflated layout into final fields so callers can reach them without
 * repeated lookups. Callers either use inflate, which inflates the layout resource and hands its
 * root to bind, or call bind on a root they already have. bind looks up every child by id in a
 * fixed order and builds an instance through the private constructor only when all of them are
 * found. The first missing child stops the lookups and causes a NullPointerException whose message
 * ends with that id's resource name, after a prefix produced by stringDecrypt. No field changes
 * after construction.
 */
package com.dallevex.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemLlRoundedBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout there, and is reached only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is the child found under the root by the matching R.id in bind; none can be
   * null after construction, because bind throws before calling the constructor when any lookup
   * fails.
   */
  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final Button buttonNegative;

  @NonNull
  public final AppCompatTextView buttonNeutral;

  @NonNull
  public final Button buttonPositive;

  /**
   * The image fields hold card views found under ids image_1 and image2_1 through image5_1, while
   * the imageView fields are separate image views with their own ids.
   */
  @NonNull
  public final MaterialCardView image1;

  @NonNull
  public final MaterialCardView image21;

  @NonNull
  public final MaterialCardView image31;

  @NonNull
  public final MaterialCardView image41;

  @NonNull
  public final MaterialCardView image51;

  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final AppCompatImageView imageView4;

  @NonNull
  public final AppCompatImageView imageView5;

  @NonNull
  public final MaterialCardView one;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final AppCompatTextView text21;

  @NonNull
  public final AppCompatTextView text22;

  @NonNull
  public final AppCompatTextView text31;

  @NonNull
  public final AppCompatTextView text32;

  @NonNull
  public final AppCompatTextView text41;

  @NonNull
  public final AppCompatTextView text42;

  @NonNull
  public final AppCompatTextView text51;

  @NonNull
  public final AppCompatTextView text52;

  /**
   * The five waringLayout fields are constraint layouts found under ids waring_layout_1 to
   * waring_layout_5, with the id spelling kept as in the resources.
   */
  @NonNull
  public final ConstraintLayout waringLayout1;

  @NonNull
  public final ConstraintLayout waringLayout2;

  @NonNull
  public final ConstraintLayout waringLayout3;

  @NonNull
  public final ConstraintLayout waringLayout4;

  @NonNull
  public final ConstraintLayout waringLayout5;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ItemLlRoundedBinding(@NonNull LinearLayout rootView, @NonNull TextView alertTitle,
      @NonNull Button buttonNegative, @NonNull AppCompatTextView buttonNeutral,
      @NonNull Button buttonPositive, @NonNull MaterialCardView image1,
      @NonNull MaterialCardView image21, @NonNull MaterialCardView image31,
      @NonNull MaterialCardView image41, @NonNull MaterialCardView image51,
      @NonNull AppCompatImageView imageView1, @NonNull AppCompatImageView imageView2,
      @NonNull AppCompatImageView imageView3, @NonNull AppCompatImageView imageView4,
      @NonNull AppCompatImageView imageView5, @NonNull MaterialCardView one,
      @NonNull AppCompatTextView text1, @NonNull AppCompatTextView text2,
      @NonNull AppCompatTextView text21, @NonNull AppCompatTextView text22,
      @NonNull AppCompatTextView text31, @NonNull AppCompatTextView text32,
      @NonNull AppCompatTextView text41, @NonNull AppCompatTextView text42,
      @NonNull AppCompatTextView text51, @NonNull AppCompatTextView text52,
      @NonNull ConstraintLayout waringLayout1, @NonNull ConstraintLayout waringLayout2,
      @NonNull ConstraintLayout waringLayout3, @NonNull ConstraintLayout waringLayout4,
      @NonNull ConstraintLayout waringLayout5) {
    this.rootView = rootView;
    this.alertTitle = alertTitle;
    this.buttonNegative = buttonNegative;
    this.buttonNeutral = buttonNeutral;
    this.buttonPositive = buttonPositive;
    this.image1 = image1;
    this.image21 = image21;
    this.image31 = image31;
    this.image41 = image41;
    this.image51 = image51;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.one = one;
    this.text1 = text1;
    this.text2 = text2;
    this.text21 = text21;
    this.text22 = text22;
    this.text31 = text31;
    this.text32 = text32;
    this.text41 = text41;
    this.text42 = text42;
    this.text51 = text51;
    this.text52 = text52;
    this.waringLayout1 = waringLayout1;
    this.waringLayout2 = waringLayout2;
    this.waringLayout3 = waringLayout3;
    this.waringLayout4 = waringLayout4;
    this.waringLayout5 = waringLayout5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view passed to bind, so its type is fixed by the cast made there.
    return rootView;
  }

  @NonNull
  public static ItemLlRoundedBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, LayoutInflater cannot build LayoutParams for the root from its layout
    // attributes, so the caller must supply them when adding the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLlRoundedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so that the returned view is the layout root and
    // not the parent; attaching, if requested, is done separately below.
    View root = inflater.inflate(R.layout.item_ll_rounded, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLlRoundedBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its resource id below.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it holds exactly the id that
      // failed. Because lookups run in this fixed order, only the first missing view is reported;
      // for example, if both alertTitle and text_1 are absent, the message names alertTitle.
      id = R.id.alertTitle;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.button_negative;
      Button buttonNegative = ViewBindings.findChildViewById(rootView, id);
      if (buttonNegative == null) {
        break missingId;
      }

      id = R.id.button_neutral;
      AppCompatTextView buttonNeutral = ViewBindings.findChildViewById(rootView, id);
      if (buttonNeutral == null) {
        break missingId;
      }

      id = R.id.button_positive;
      Button buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.image_1;
      MaterialCardView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2_1;
      MaterialCardView image21 = ViewBindings.findChildViewById(rootView, id);
      if (image21 == null) {
        break missingId;
      }

      id = R.id.image3_1;
      MaterialCardView image31 = ViewBindings.findChildViewById(rootView, id);
      if (image31 == null) {
        break missingId;
      }

      id = R.id.image4_1;
      MaterialCardView image41 = ViewBindings.findChildViewById(rootView, id);
      if (image41 == null) {
        break missingId;
      }

      id = R.id.image5_1;
      MaterialCardView image51 = ViewBindings.findChildViewById(rootView, id);
      if (image51 == null) {
        break missingId;
      }

      id = R.id.imageView1;
      AppCompatImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      AppCompatImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      AppCompatImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      AppCompatImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.one;
      MaterialCardView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.text_1;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text_2;
      AppCompatTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text2_1;
      AppCompatTextView text21 = ViewBindings.findChildViewById(rootView, id);
      if (text21 == null) {
        break missingId;
      }

      id = R.id.text2_2;
      AppCompatTextView text22 = ViewBindings.findChildViewById(rootView, id);
      if (text22 == null) {
        break missingId;
      }

      id = R.id.text3_1;
      AppCompatTextView text31 = ViewBindings.findChildViewById(rootView, id);
      if (text31 == null) {
        break missingId;
      }

      id = R.id.text3_2;
      AppCompatTextView text32 = ViewBindings.findChildViewById(rootView, id);
      if (text32 == null) {
        break missingId;
      }

      id = R.id.text4_1;
      AppCompatTextView text41 = ViewBindings.findChildViewById(rootView, id);
      if (text41 == null) {
        break missingId;
      }

      id = R.id.text4_2;
      AppCompatTextView text42 = ViewBindings.findChildViewById(rootView, id);
      if (text42 == null) {
        break missingId;
      }

      id = R.id.text5_1;
      AppCompatTextView text51 = ViewBindings.findChildViewById(rootView, id);
      if (text51 == null) {
        break missingId;
      }

      id = R.id.text5_2;
      AppCompatTextView text52 = ViewBindings.findChildViewById(rootView, id);
      if (text52 == null) {
        break missingId;
      }

      id = R.id.waring_layout_1;
      ConstraintLayout waringLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (waringLayout1 == null) {
        break missingId;
      }

      id = R.id.waring_layout_2;
      ConstraintLayout waringLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (waringLayout2 == null) {
        break missingId;
      }

      id = R.id.waring_layout_3;
      ConstraintLayout waringLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (waringLayout3 == null) {
        break missingId;
      }

      id = R.id.waring_layout_4;
      ConstraintLayout waringLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (waringLayout4 == null) {
        break missingId;
      }

      id = R.id.waring_layout_5;
      ConstraintLayout waringLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (waringLayout5 == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the cast throws ClassCastException if the
      // view passed to bind is not a LinearLayout.
      return new ItemLlRoundedBinding((LinearLayout) rootView, alertTitle, buttonNegative,
          buttonNeutral, buttonPositive, image1, image21, image31, image41, image51, imageView1,
          imageView2, imageView3, imageView4, imageView5, one, text1, text2, text21, text22, text31,
          text32, text41, text42, text51, text52, waringLayout1, waringLayout2, waringLayout3,
          waringLayout4, waringLayout5);
    }
    // getResourceName gives the full package:type/entry name and throws
    // Resources.NotFoundException if the id is not known to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by the resource name; the 23 becomes the chain
    // key inside stringDecrypt.
    throw new NullPointerException(stringDecrypt("", 23).concat(missingId));
  }
  // Decodes character pairs into bytes, then undoes a chained XOR.
  public static String stringDecrypt(String str1, int magic) {
                // Any exception during decoding, including one from input that is too short, is
                // caught and turned into the fallback literal, so bind still reaches its own
                // throw.
                try {
                    // Two input characters make one output byte, and integer division drops an odd
                    // trailing character; for example, a length of 7 gives 3 bytes.
                    int strLength = str1.length() / 2;
                    char[] chars = str1.toCharArray();

                    byte[] bytes = new byte[strLength];

                    byte currentByte;
                    byte previousByte;
                    for(int i = 0; i < strLength; ++i) {

                        // Each pair is looked up in the alphabet literal: the first index supplies
                        // the high four bits and the second the low four, so indices 3 and 10 give
                        // 0x3A.
                        currentByte = (byte)(("".indexOf(chars[i * 2]) << 4 | "".indexOf(chars[i * 2 + 1])));

                        bytes[i] = currentByte;
                    }

                    // With the 23 passed from bind, this gives 23 ^ 73 = 94, the key mixed into
                    // every byte after the first.
                    magic ^= 73;
                    // The first byte has no predecessor, so it is XORed with a fixed constant
                    // alone. When strLength is 0, this index throws and the catch block takes
                    // over.
                    previousByte = (byte) (bytes[0] ^ 106);
                    bytes[0] = previousByte;
                    // Each output byte is the input byte XORed with the previous output byte and
                    // the key, so decoding must run left to right. For example, with 0x41 output
                    // at i-1, input 0x20 and key 94, the next output is 0x41 ^ 0x20 ^ 0x5E = 0x3F.
                    for(int i = 1; i < strLength; ++i) {
                        previousByte = (byte)(previousByte ^ bytes[i] ^ magic);
                        bytes[i] = previousByte;
                    }
                    // Turns the bytes into text using the charset named by the literal; an
                    // unsupported name throws UnsupportedEncodingException, which the catch
                    // handles.
                    return new String(bytes, "");
                } catch (Exception e) {
                    // Goes to standard error, so a decoding failure shows only in the log and
                    // never reaches the caller.
                    e.printStackTrace();
                    return "";
                }
                }
}
