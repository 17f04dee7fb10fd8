/*
 * Binds the item_home_icon_list layout, whose CoordinatorLayout root is also exposed as drawer,
 * along with a card, an image, a name text and a RadioButton found by id. bind casts the root
 * first, then looks up item_one, one_img, one_name and one_radio in that order, throwing a
 * NullPointerException with the first missing id's resource name. inflate creates the view and
 * always routes through bind, and stringDecrypt decodes the prefix of that message.
 */
package com.dallevex.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemHomeIconListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout drawer;

  @NonNull
  public final MaterialCardView itemOne;

  @NonNull
  public final AppCompatImageView oneImg;

  @NonNull
  public final AppCompatTextView oneName;

  /**
   * This is a framework RadioButton, unlike the AppCompat widgets used for the image and the text.
   */
  @NonNull
  public final RadioButton oneRadio;

  /**
   * The constructor is private, so every instance comes from bind with all lookups already done.
   */
  private ItemHomeIconListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout drawer, @NonNull MaterialCardView itemOne,
      @NonNull AppCompatImageView oneImg, @NonNull AppCompatTextView oneName,
      @NonNull RadioButton oneRadio) {
    this.rootView = rootView;
    this.drawer = drawer;
    this.itemOne = itemOne;
    this.oneImg = oneImg;
    this.oneName = oneName;
    this.oneRadio = oneRadio;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeIconListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeIconListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done in the branch below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_home_icon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeIconListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // drawer is not looked up but is the root cast, so drawer, rootView and getRoot all refer to
      // one view.
      CoordinatorLayout drawer = (CoordinatorLayout) rootView;

      // The lookups run in this order and the first missing one is reported; with item_one present
      // but one_img absent, the message names one_img even if one_name is also absent.
      id = R.id.item_one;
      MaterialCardView itemOne = ViewBindings.findChildViewById(rootView, id);
      if (itemOne == null) {
        break missingId;
      }

      id = R.id.one_img;
      AppCompatImageView oneImg = ViewBindings.findChildViewById(rootView, id);
      if (oneImg == null) {
        break missingId;
      }

      id = R.id.one_name;
      AppCompatTextView oneName = ViewBindings.findChildViewById(rootView, id);
      if (oneName == null) {
        break missingId;
      }

      id = R.id.one_radio;
      // The generic result is cast on assignment, so a view of another type under this id fails
      // here with ClassCastException.
      RadioButton oneRadio = ViewBindings.findChildViewById(rootView, id);
      if (oneRadio == null) {
        break missingId;
      }

      return new ItemHomeIconListBinding((CoordinatorLayout) rootView, drawer, itemOne, oneImg,
          oneName, oneRadio);
    }
    // getResourceName gives a full package:type/entry name for the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    // privateKey 76 gives key 76 ^ 81 = 29 inside stringDecrypt.
    throw new NullPointerException(stringDecrypt("", 76).concat(missingId));
  }

    public static String stringDecrypt(String encrypted, int privateKey) {
        try {
            int plen = (int) encrypted.length() / 2;
            byte[] pbytes = new byte[plen];
            char[] pchars = encrypted.toCharArray();
            for (int i = 0; i < plen; i++) {
                pbytes[i] = (byte) ((("".indexOf(pchars[i * 2]) << 4) | "".indexOf(pchars[i * 2 + 1])));
            }
            byte key = (byte) (privateKey ^ 81);
            // The first byte uses its own constant because there is no previous byte to chain
            // from.
            pbytes[0] = (byte) (29 ^ pbytes[0]);
            for (int i = 1; i < plen; i++) {
                pbytes[i] = (byte) (pbytes[i] ^ pbytes[i - 1] ^ key);
            }
            // The charset is resolved by name, and a name that cannot be resolved throws and lands
            // in the catch.
            return new String(pbytes, "");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }
}
