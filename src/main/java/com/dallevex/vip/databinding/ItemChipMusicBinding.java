/*
 * Wraps the inflated item_chip_music layout, whose root view is itself a Chip, so the public chip
 * field and the view returned by getRoot are the same object. Both inflate overloads end in bind,
 * which only checks for null and casts the view. stringDecrypt turns a string encoded at two
 * characters per byte into the text of bind's exception message.
 */
package com.dallevex.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.material.chip.Chip;

public final class ItemChipMusicBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip chip;

  private ItemChipMusicBinding(@NonNull Chip rootView, @NonNull Chip chip) {
    this.rootView = rootView;
    this.chip = chip;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChipMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChipMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so parent only supplies layout params; it is added
    // in the branch below, and attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chip_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChipMusicBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(stringDecrypt("", 75));
    }

    // No child lookup is needed because the root is the chip; a root of any other type throws
    // ClassCastException here.
    Chip chip = (Chip) rootView;

    return new ItemChipMusicBinding((Chip) rootView, chip);
  }

    public static String stringDecrypt(String encrypted, int privateKey) {
        try {
            int plen = (int) encrypted.length() / 2;
            byte[] pbytes = new byte[plen];
            char[] pchars = encrypted.toCharArray();
            for (int i = 0; i < plen; i++) {
                // Each output byte is built from two input chars: the position of the first in the
                // lookup alphabet gives the high four bits and the second gives the low four bits,
                // so plen is half the input length, rounded down.
                pbytes[i] = (byte) ((("".indexOf(pchars[i * 2]) << 4) | "".indexOf(pchars[i * 2 + 1])));
            }
            byte key = (byte) (privateKey ^ 118);
            // Decoding is chained: the first byte is unmasked with a fixed constant, and each
            // later byte is XORed with the already decoded previous byte and with key, so the
            // bytes must be processed in order.
            pbytes[0] = (byte) (32 ^ pbytes[0]);
            for (int i = 1; i < plen; i++) {
                pbytes[i] = (byte) (pbytes[i] ^ pbytes[i - 1] ^ key);
            }
            return new String(pbytes, "");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }
}
