/*
 * Binds the activity_hot_search layout, rooted at a CoordinatorLayout, to five child views.
 * inflate builds the tree, and bind looks up appbar, ctl, tab, toolbar and viewPager in that
 * order. Every field of a returned instance is non-null, and the first missing id stops bind with
 * a NullPointerException carrying its resource name. stringDecrypt shares the chained-XOR scheme
 * of the other bindings with its own constants and serves only the error-message prefix.
 */
package com.dallevex.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityHotSearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Called only by bind after every lookup succeeded, so no argument is null.
   */
  private ActivityHotSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull SubtitleCollapsingToolbarLayout ctl,
      @NonNull TabLayout tab, @NonNull MaterialToolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.ctl = ctl;
    this.tab = tab;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root stays detached and gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  public static String stringDecrypt(String en,int secretKey) {
    try {
      //1.转字节数组
      int length = en.length() / 2;
      char[] chars = en.toCharArray();
      String BaseKey = "";
      // The byte count is en.length() / 2 rounded down, so an odd-length input ignores its last
      // character.
      byte[] bytes = new byte[length];
      //2.转字节数组（高位在前）
      for (int i = 0; i < length; i++) {
        int pos = i * 2;
        bytes[i] = (byte) (BaseKey.indexOf(chars[pos]) << 4 | BaseKey.indexOf(chars[pos + 1]));
      }
      //3.由 secretKey 组合运算得出的最终密钥
      byte sKey = (byte) (Integer.valueOf(String.valueOf(secretKey), 10) ^ 9);
      //4.先处理首位
      byte firstByte = bytes[0];
      // Here the derived key is secretKey ^ 9, so bind's key 16 gives 0x10 ^ 0x09 = 0x19 (25). The
      // first byte is masked with 0x34.
      firstByte = (byte) (firstByte ^ 0x34);
      bytes[0] = firstByte;
      //5.后处理其他位（逐位链式异或）
      for (int i = 1; i < length; i++) {
        byte old = bytes[i];
        // Decoding is sequential, out[i] = in[i] ^ out[i-1] ^ sKey. With sKey 0x19 and inputs
        // 0x00, 0x00: out[0] = 0x34 and out[1] = 0x00 ^ 0x34 ^ 0x19 = 0x2d.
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
  public static ActivityHotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hot_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotSearchBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // id is set before each lookup, so after a break it names the first of appbar, ctl, tab,
    // toolbar and viewPager that was not found.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new ActivityHotSearchBinding((CoordinatorLayout) rootView, appbar, ctl, tab, toolbar,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the stringDecrypt result for key 16 followed by the resource name from
    // getResourceName.
    throw new NullPointerException(stringDecrypt("",16).concat(missingId));
  }
}
