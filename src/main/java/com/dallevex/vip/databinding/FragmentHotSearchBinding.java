/*
 * Binds the fragment_hot_search layout, whose FrameLayout root holds a RecyclerView rv and a
 * SmartRefreshLayout srl. inflate passes the root to bind, which finds rv and then srl by id. If
 * one is missing, bind throws a NullPointerException ending with that id's resource name.
 * stringDecrypt produces the message prefix through pairwise byte parsing and a chained XOR keyed
 * by 0x2e ^ key.
 */
package com.dallevex.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHotSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  private FragmentHotSearchBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.rv = rv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_hot_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotSearchBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its id can be reported.
    int id;
    // id records the child being searched, so a break reports exactly the lookup that returned
    // null.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after both children are found, and it throws
      // ClassCastException for another root type.
      return new FragmentHotSearchBinding((FrameLayout) rootView, rv, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 111).concat(missingId));
  }
  public static String stringDecrypt(String str, int key) {
        try {
            //将str转换为byte数组
            byte[] enc = new byte[str.length() / 2];
            // enc has half as many slots as str has characters, because each pair of characters
            // yields one byte.
            char[] chars = str.toCharArray();
            for (int i = 0; i < enc.length; i++) {
                // The first character's index supplies the high nibble and the second's the low
                // nibble.
                enc[i] = (byte)(("".indexOf(chars[2 * i]) << 4) | "".indexOf(chars[2 * i + 1]));
            }
            //将byte数组转换为String
            byte secKey = (byte)(0x2e ^ key);
            byte preEnc = enc[0];
            // The first byte is XORed only with 'c' (0x63), and every later byte with the previous
            // decoded byte and secKey.
            byte curByte = (byte) (preEnc ^ 'c');
            enc[0] = curByte;
            for (int i = 1; i < enc.length; i++) {
                preEnc = enc[i];
                curByte = (byte) (preEnc ^ curByte ^ secKey);
                enc[i] = curByte;
            }
            return new String(enc, "");
        }catch (Exception e)
        {
            // Failures are printed rather than rethrown, and the caller then gets an empty string
            // as the prefix.
            e.printStackTrace();
        }
        return "";
    }
}
