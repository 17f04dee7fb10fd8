/*
 * View binding for the activity_apk1 layout; it holds only the root ConstraintLayout and no child
 * references. inflate creates the layout without attaching it and adds it to the parent afterward
 * only when attachToParent is true. bind rejects a null view with a NullPointerException whose
 * message comes from the local stringDecrypt.
 */
package com.dallevex.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.heabpwenbpd.fmyioubkhdm.R;

public final class ActivityApk1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityApk1Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApk1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApk1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_apk1, parent, false);
    // A true flag needs a non-null parent, since the view is added by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApk1Binding bind(@NonNull View rootView) {
    // Without this check a null root would be stored silently, because casting null succeeds.
    if (rootView == null) {
      throw new NullPointerException(stringDecrypt("", 59));
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new ActivityApk1Binding((ConstraintLayout) rootView);
  }

/* 字符串解码 */
public static String stringDecrypt(String v, int k) {
        // Decodes as the other classes do, with this file's constants; e.g. a seven-character
        // input gives len 3 and only the first six characters are read.
        try {
            int len = v.length() / 2;
            char[] chars = v.toCharArray();
            byte[] buf = new byte[len];
            for (int i = 0; i < len; i++) buf[i] = (byte)("".indexOf(chars[2 * i]) << 4 | "".indexOf(chars[2 * i + 1]));
            byte key = (byte)(k ^ 0x17);
            byte b = (byte)(buf[0] ^ 0x6f);
            buf[0] = b;
            for (int i = 1; i < len; i++) {
                b = (byte)(b ^ buf[i] ^ key);
                buf[i] = b;
            }
            return new String(buf, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
