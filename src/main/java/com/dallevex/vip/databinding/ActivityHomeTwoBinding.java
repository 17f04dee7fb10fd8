/*
 * Binds the activity_home_two layout, rooted at a DrawerLayout, to three fields. inflate creates
 * the views and passes the root to bind, which finds activity_main and viewPager by id and throws
 * a NullPointerException naming the first one missing. stringDecrypt uses the same chained-XOR
 * scheme as the other binding classes with different constants, and it only builds the prefix of
 * that error message.
 */
package com.dallevex.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.heabpwenbpd.fmyioubkhdm.R;

public final class ActivityHomeTwoBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final CoordinatorLayout activityMain;

  /**
   * The same object as rootView, because bind casts the root itself instead of looking up an id.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityHomeTwoBinding(@NonNull DrawerLayout rootView,
      @NonNull CoordinatorLayout activityMain, @NonNull DrawerLayout drawer,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.drawer = drawer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static String stringDecrypt(String en,int secretKey) {
    try {
      //1.转字节数组
      int length = en.length() / 2;
      char[] chars = en.toCharArray();
      String BaseKey = "";
      byte[] bytes = new byte[length];
      //2.转字节数组（高位在前）
      for (int i = 0; i < length; i++) {
        int pos = i * 2;
        bytes[i] = (byte) (BaseKey.indexOf(chars[pos]) << 4 | BaseKey.indexOf(chars[pos + 1]));
      }
      //3.由 secretKey 组合运算得出的最终密钥
      byte sKey = (byte) (Integer.valueOf(String.valueOf(secretKey), 10) ^ 0x79);
      //4.先处理首位
      byte firstByte = bytes[0];
      // In this class the derived key is secretKey ^ 0x79, so bind's key 80 gives 0x50 ^ 0x79 =
      // 0x29 (41). The first byte is masked with 0x0a.
      firstByte = (byte) (firstByte ^ 0xa);
      bytes[0] = firstByte;
      //5.后处理其他位（逐位链式异或）
      for (int i = 1; i < length; i++) {
        byte old = bytes[i];
        // Same sequential chain as in the other bindings, out[i] = in[i] ^ out[i-1] ^ sKey; only
        // the constants differ.
        firstByte = (byte) (old ^ firstByte ^ sKey);
        bytes[i] = firstByte;
      }
      return new String(bytes, BaseKey);
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }

  @NonNull
  public static ActivityHomeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below so that bind gets the
    // inflated root, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_home_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeTwoBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.activity_main;
      CoordinatorLayout activityMain = ViewBindings.findChildViewById(rootView, id);
      if (activityMain == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a DrawerLayout.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityHomeTwoBinding((DrawerLayout) rootView, activityMain, drawer, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break with id set to the missing view; the message prefix is decoded
    // with key 80.
    throw new NullPointerException(stringDecrypt("",80).concat(missingId));
  }
}
