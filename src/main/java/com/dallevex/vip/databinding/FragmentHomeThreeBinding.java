/*
 * Binds the fragment_home_three layout, whose CoordinatorLayout root is exposed both as the root
 * and as drawer, together with a RecyclerView rv and a SmartRefreshLayout srl. inflate hands the
 * root to bind, which fetches rv and then srl by id. If either is missing, bind throws a
 * NullPointerException naming the first missing id. stringDecrypt builds the message prefix with
 * the same pairwise byte parsing and chained XOR as the sibling bindings, except that it uses the
 * raw key as secKey and 4 as the first-byte mask.
 */
package com.dallevex.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeThreeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout drawer;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  private FragmentHomeThreeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout drawer, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.drawer = drawer;
    this.rv = rv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeThreeBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its id can be reported.
    CoordinatorLayout drawer = (CoordinatorLayout) rootView;

    int id;
    // id tracks the lookup in progress, so the id reported after a break is the one that failed,
    // rv before srl.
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

      // The same root object fills both the rootView and drawer slots.
      return new FragmentHomeThreeBinding(drawer, drawer, rv, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 60).concat(missingId));
  }
  public static String stringDecrypt(String str, int key) {
        try {
            //将str转换为byte数组
            byte[] enc = new byte[str.length() / 2];
            char[] chars = str.toCharArray();
            for (int i = 0; i < enc.length; i++) {
                enc[i] = (byte)(("".indexOf(chars[2 * i]) << 4) | "".indexOf(chars[2 * i + 1]));
            }
            //将byte数组转换为String
            byte secKey = (byte)key;
            byte preEnc = enc[0];
            // The first byte is XORed with the integer 4 rather than a character constant. Later
            // bytes chain through curByte as in the loop below.
            byte curByte = (byte) (preEnc ^ 4);
            enc[0] = curByte;
            for (int i = 1; i < enc.length; i++) {
                preEnc = enc[i];
                // Each byte is XORed with the previous decoded byte and secKey, so the order of
                // the loop matters.
                curByte = (byte) (preEnc ^ curByte ^ secKey);
                enc[i] = curByte;
            }
            return new String(enc, "");
        }catch (Exception e)
        {
            e.printStackTrace();
        }
        return "";
    }
}
