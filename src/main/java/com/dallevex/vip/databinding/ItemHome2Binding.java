/*
 * Binds the item_home_2 layout, a LinearLayoutCompat root with a ChipGroup and a MaterialCardView
 * that are found by id. bind looks up group and then groupCard, and it throws a
 * NullPointerException naming the first missing id; inflate delegates to bind. stringDecrypt
 * builds the prefix of that exception message.
 */
package com.dallevex.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

public final class ItemHome2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ChipGroup group;

  @NonNull
  public final MaterialCardView groupCard;

  private ItemHome2Binding(@NonNull LinearLayoutCompat rootView, @NonNull ChipGroup group,
      @NonNull MaterialCardView groupCard) {
    this.rootView = rootView;
    this.group = group;
    this.groupCard = groupCard;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so parent only supplies layout params; the branch
    // below adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHome2Binding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress so the error path can name it; group is checked
    // first, so when both children are absent the message names group.
    int id;
    missingId: {
      id = R.id.group;
      ChipGroup group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.groupCard;
      MaterialCardView groupCard = ViewBindings.findChildViewById(rootView, id);
      if (groupCard == null) {
        break missingId;
      }

      // This line is reached only when both children were found.
      return new ItemHome2Binding((LinearLayoutCompat) rootView, group, groupCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // privateKey 41 here gives key 41 ^ 73 = 96 inside stringDecrypt.
    throw new NullPointerException(stringDecrypt("", 41).concat(missingId));
  }

    public static String stringDecrypt(String encrypted, int privateKey) {
        try {
            int plen = (int) encrypted.length() / 2;
            byte[] pbytes = new byte[plen];
            char[] pchars = encrypted.toCharArray();
            for (int i = 0; i < plen; i++) {
                pbytes[i] = (byte) ((("".indexOf(pchars[i * 2]) << 4) | "".indexOf(pchars[i * 2 + 1])));
            }
            byte key = (byte) (privateKey ^ 73);
            // The first byte has no predecessor, so it is unmasked with a constant instead of with
            // key and a previous byte.
            pbytes[0] = (byte) (53 ^ pbytes[0]);
            for (int i = 1; i < plen; i++) {
                // For i = 1 the decoded value is raw[1] ^ decoded[0] ^ key, and so on, so the loop
                // must run forward.
                pbytes[i] = (byte) (pbytes[i] ^ pbytes[i - 1] ^ key);
            }
            return new String(pbytes, "");
        } catch (Exception ex) {
            // The failure is printed and swallowed, and the fallback return below follows.
            ex.printStackTrace();
        }
        return "";
    }
}
