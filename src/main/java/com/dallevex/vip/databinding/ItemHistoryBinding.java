/*
 * Binds the item_history layout: a MaterialCardView root, exposed again as cardview1, that
 * contains an image, an inner card named layout, and name and time texts. bind checks the four
 * children in the order image, layout, name, time, and at the first missing one it throws a
 * NullPointerException carrying that id's resource name. inflate always ends in bind, and
 * stringDecrypt produces the prefix of that exception message.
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

import com.google.android.material.card.MaterialCardView;

public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardview1;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialCardView layout;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView time;

  /**
   * The constructor is private, so bind is the only way to get an instance and the non-null field
   * annotations hold.
   */
  private ItemHistoryBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardview1, @NonNull AppCompatImageView image,
      @NonNull MaterialCardView layout, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView time) {
    this.rootView = rootView;
    this.cardview1 = cardview1;
    this.image = image;
    this.layout = layout;
    this.name = name;
    this.time = time;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labelled block to the error path after it, while full
    // success returns from inside, so the code after the block runs only on failure.
    missingId: {
      // The cast happens before any lookup, so a root that is not a MaterialCardView fails with
      // ClassCastException even when all the children exist.
      MaterialCardView cardview1 = (MaterialCardView) rootView;

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout;
      // The layout field is a child card found by id, distinct from the root card held in
      // cardview1 and rootView.
      MaterialCardView layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // rootView and cardview1 receive the same view object.
      return new ItemHistoryBinding((MaterialCardView) rootView, cardview1, image, layout, name,
          time);
    }
    // id still holds the value set just before the failed lookup; for example, it is R.id.name
    // when image and layout were found but name was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 75).concat(missingId));
  }

    public static String stringDecrypt(String encrypted, int privateKey) {
        try {
            int plen = (int) encrypted.length() / 2;
            byte[] pbytes = new byte[plen];
            char[] pchars = encrypted.toCharArray();
            for (int i = 0; i < plen; i++) {
                pbytes[i] = (byte) ((("".indexOf(pchars[i * 2]) << 4) | "".indexOf(pchars[i * 2 + 1])));
            }
            // The constants differ from those in the other binding classes, so an encoded string
            // passed in must match this class's routine.
            byte key = (byte) (privateKey ^ 59);
            pbytes[0] = (byte) (38 ^ pbytes[0]);
            for (int i = 1; i < plen; i++) {
                pbytes[i] = (byte) (pbytes[i] ^ pbytes[i - 1] ^ key);
            }
            return new String(pbytes, "");
        } catch (Exception ex) {
            // Decoding failures are printed to the standard error stream and are not rethrown.
            ex.printStackTrace();
        }
        return "";
    }
}
