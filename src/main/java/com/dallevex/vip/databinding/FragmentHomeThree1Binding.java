/*
 * Wraps the inflated fragment_home_three1 layout, keeping direct references to its root
 * LinearLayoutCompat and ten child views so callers never look them up again. Both inflate
 * overloads inflate the layout and pass the root to bind, which looks up every child by id in a
 * fixed order and only then calls the private constructor. If a child is absent, bind stops at the
 * first gap and throws a NullPointerException whose message ends with that id's resource name,
 * after a prefix produced by stringDecrypt. stringDecrypt is a standalone static helper that turns
 * a character string into bytes and unwinds a chained XOR over them.
 */
package com.dallevex.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

public final class FragmentHomeThree1Binding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, so callers get the root typed as
   * LinearLayoutCompat rather than a plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialCardView cardTwo;

  @NonNull
  public final CoordinatorLayout drawer;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final MaterialCardView iconDown;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatImageView towBottomDown;

  @NonNull
  public final AppCompatImageView towBottomImage;

  private FragmentHomeThree1Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialCardView cardTwo,
      @NonNull CoordinatorLayout drawer, @NonNull MaterialCardView iconCard,
      @NonNull MaterialCardView iconDown, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView title,
      @NonNull AppCompatImageView towBottomDown, @NonNull AppCompatImageView towBottomImage) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cardTwo = cardTwo;
    this.drawer = drawer;
    this.iconCard = iconCard;
    this.iconDown = iconDown;
    this.recyclerView = recyclerView;
    this.subtitle = subtitle;
    this.title = title;
    this.towBottomDown = towBottomDown;
    this.towBottomImage = towBottomImage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeThree1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach flag, so the inflated root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeThree1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so that bind sees the detached root, while a
    // non-null parent still lets the inflater build matching layout params. Attaching is done by
    // hand afterwards, so a true flag with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home_three1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeThree1Binding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its id can be reported.
    int id;
    // Each step assigns id before searching, so after a break id still names the child that was
    // missing. For example, if title is absent, id holds R.id.title and the ids after it are never
    // searched.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.card_two;
      MaterialCardView cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      id = R.id.drawer;
      CoordinatorLayout drawer = ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }

      id = R.id.icon_card;
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.icon_down;
      MaterialCardView iconDown = ViewBindings.findChildViewById(rootView, id);
      if (iconDown == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tow_bottom_down;
      AppCompatImageView towBottomDown = ViewBindings.findChildViewById(rootView, id);
      if (towBottomDown == null) {
        break missingId;
      }

      id = R.id.tow_bottom_image;
      AppCompatImageView towBottomImage = ViewBindings.findChildViewById(rootView, id);
      if (towBottomImage == null) {
        break missingId;
      }

      // Casts the root to LinearLayoutCompat, so a layout whose root is another type fails here
      // with ClassCastException, after all ten children were found.
      return new FragmentHomeThree1Binding((LinearLayoutCompat) rootView, appBarLayout, cardTwo,
          drawer, iconCard, iconDown, recyclerView, subtitle, title, towBottomDown,
          towBottomImage);
    }
    // getResourceName gives the full package:type/entry name of the failed id, which is appended
    // to the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 18).concat(missingId));
  }
  /**
   * Decodes str in two stages. Each pair of characters becomes one byte, then the bytes are
   * unchained by XOR and built into a String with the named charset. Any exception, such as an
   * out-of-range index or an unsupported charset, is printed, and the method returns an empty
   * string instead of throwing.
   */
  public static String stringDecrypt(String str, int key) {
        try {
            //将str转换为byte数组
            byte[] enc = new byte[str.length() / 2];
            char[] chars = str.toCharArray();
            for (int i = 0; i < enc.length; i++) {
                // The first character's index in the lookup string becomes the high nibble and the
                // second's the low nibble, so indices 3 and 10 give 0x3A. An odd trailing
                // character is dropped because enc has str.length() / 2 slots.
                enc[i] = (byte)(("".indexOf(chars[2 * i]) << 4) | "".indexOf(chars[2 * i + 1]));
            }
            //将byte数组转换为String
            byte secKey = (byte)(0x3a ^ key);
            byte preEnc = enc[0];
            // Only the first byte is XORed with the fixed constant 'v' (0x76), and secKey is not
            // applied to it.
            byte curByte = (byte) (preEnc ^ 'v');
            enc[0] = curByte;
            for (int i = 1; i < enc.length; i++) {
                preEnc = enc[i];
                // Each output byte depends on the previously decoded byte, so the loop must run in
                // index order. With secKey 0x28, input bytes 0x10, 0x20 become 0x10 ^ 0x76 = 0x66
                // and then 0x20 ^ 0x66 ^ 0x28 = 0x6E.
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
