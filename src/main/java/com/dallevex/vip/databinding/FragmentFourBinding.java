/*
 * Binds the child views of the fragment_four layout to typed public fields, so callers reach each
 * widget without repeated id lookups. Both inflate overloads build the view tree from the layout
 * resource and pass its root to bind. bind looks up each child by id and either calls the private
 * constructor with all of them, or throws with the resource name of the first id it could not
 * find. The fields are final and written only by the constructor, so a binding keeps referring to
 * the same views. stringDecrypt turns a string of character pairs into bytes and undoes a chained
 * XOR, and bind uses its result as the start of the error message.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

public final class FragmentFourBinding implements ViewBinding {
  /**
   * The top view of the layout; bind casts the view it receives to this type, so binding a view of
   * any other class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final MaterialCardView five;

  @NonNull
  public final MaterialCardView four;

  @NonNull
  public final AppCompatTextView fourContent;

  @NonNull
  public final AppCompatImageView fourImg;

  @NonNull
  public final AppCompatTextView fourName;

  @NonNull
  public final MaterialCardView iconCard;

  /**
   * image1 through image5 are cards bound from ids image_1 to image_5; every field here is the
   * camel-case form of its id with the underscores dropped.
   */
  @NonNull
  public final MaterialCardView image1;

  @NonNull
  public final MaterialCardView image2;

  @NonNull
  public final MaterialCardView image3;

  @NonNull
  public final MaterialCardView image4;

  @NonNull
  public final MaterialCardView image5;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final MaterialCardView imgCard;

  @NonNull
  public final MaterialCardView infoCard;

  @NonNull
  public final MaterialCardView itemFour;

  @NonNull
  public final MaterialCardView itemOne;

  @NonNull
  public final MaterialCardView itemThree;

  @NonNull
  public final MaterialCardView itemTwo;

  @NonNull
  public final AppCompatTextView name;

  /**
   * one, two, three and four are cards, and each comes with matching Content, Img and Name views;
   * five is a card with no such companions.
   */
  @NonNull
  public final MaterialCardView one;

  @NonNull
  public final AppCompatTextView oneContent;

  @NonNull
  public final AppCompatImageView oneImg;

  @NonNull
  public final AppCompatTextView oneName;

  /**
   * right1 through right5 are image views, unlike the image1 to image5 fields above, which are
   * cards.
   */
  @NonNull
  public final AppCompatImageView right1;

  @NonNull
  public final AppCompatImageView right2;

  @NonNull
  public final AppCompatImageView right3;

  @NonNull
  public final AppCompatImageView right4;

  @NonNull
  public final AppCompatImageView right5;

  @NonNull
  public final AppCompatTextView size;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final AppCompatTextView text3;

  @NonNull
  public final AppCompatTextView text4;

  @NonNull
  public final AppCompatTextView text5;

  @NonNull
  public final MaterialCardView three;

  @NonNull
  public final AppCompatTextView threeContent;

  @NonNull
  public final AppCompatImageView threeImg;

  @NonNull
  public final AppCompatTextView threeName;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatImageView towBottomImage;

  @NonNull
  public final MaterialCardView two;

  @NonNull
  public final AppCompatTextView twoContent;

  @NonNull
  public final AppCompatImageView twoImg;

  @NonNull
  public final AppCompatTextView twoName;

  /**
   * Private, so instances come only from bind. Arguments follow the field order, and callers must
   * pass views that bind has already checked for null.
   */
  private FragmentFourBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatTextView content,
      @NonNull MaterialCardView five, @NonNull MaterialCardView four,
      @NonNull AppCompatTextView fourContent, @NonNull AppCompatImageView fourImg,
      @NonNull AppCompatTextView fourName, @NonNull MaterialCardView iconCard,
      @NonNull MaterialCardView image1, @NonNull MaterialCardView image2,
      @NonNull MaterialCardView image3, @NonNull MaterialCardView image4,
      @NonNull MaterialCardView image5, @NonNull AppCompatImageView img,
      @NonNull MaterialCardView imgCard, @NonNull MaterialCardView infoCard,
      @NonNull MaterialCardView itemFour, @NonNull MaterialCardView itemOne,
      @NonNull MaterialCardView itemThree, @NonNull MaterialCardView itemTwo,
      @NonNull AppCompatTextView name, @NonNull MaterialCardView one,
      @NonNull AppCompatTextView oneContent, @NonNull AppCompatImageView oneImg,
      @NonNull AppCompatTextView oneName, @NonNull AppCompatImageView right1,
      @NonNull AppCompatImageView right2, @NonNull AppCompatImageView right3,
      @NonNull AppCompatImageView right4, @NonNull AppCompatImageView right5,
      @NonNull AppCompatTextView size, @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatTextView text1, @NonNull AppCompatTextView text2,
      @NonNull AppCompatTextView text3, @NonNull AppCompatTextView text4,
      @NonNull AppCompatTextView text5, @NonNull MaterialCardView three,
      @NonNull AppCompatTextView threeContent, @NonNull AppCompatImageView threeImg,
      @NonNull AppCompatTextView threeName, @NonNull AppCompatTextView title,
      @NonNull AppCompatImageView towBottomImage, @NonNull MaterialCardView two,
      @NonNull AppCompatTextView twoContent, @NonNull AppCompatImageView twoImg,
      @NonNull AppCompatTextView twoName) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.content = content;
    this.five = five;
    this.four = four;
    this.fourContent = fourContent;
    this.fourImg = fourImg;
    this.fourName = fourName;
    this.iconCard = iconCard;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.img = img;
    this.imgCard = imgCard;
    this.infoCard = infoCard;
    this.itemFour = itemFour;
    this.itemOne = itemOne;
    this.itemThree = itemThree;
    this.itemTwo = itemTwo;
    this.name = name;
    this.one = one;
    this.oneContent = oneContent;
    this.oneImg = oneImg;
    this.oneName = oneName;
    this.right1 = right1;
    this.right2 = right2;
    this.right3 = right3;
    this.right4 = right4;
    this.right5 = right5;
    this.size = size;
    this.subtitle = subtitle;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.three = three;
    this.threeContent = threeContent;
    this.threeImg = threeImg;
    this.threeName = threeName;
    this.title = title;
    this.towBottomImage = towBottomImage;
    this.two = two;
    this.twoContent = twoContent;
    this.twoImg = twoImg;
    this.twoName = twoName;
  }

  /**
   * Returns the same view object that was given to bind, typed as LinearLayoutCompat rather than
   * plain View.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFourBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller is responsible for placing the
    // returned root in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards, because inflating
    // with attach set to true would return the parent instead of the new layout root.
    View root = inflater.inflate(R.layout.fragment_four, parent, false);
    // parent is used here without a null check, so passing true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree is resolved exactly as a view from elsewhere would be.
    return bind(root);
  }

  @NonNull
  public static FragmentFourBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Any failed lookup breaks out of this block and skips the return, so control reaches the
    // exception only on a miss, with id still holding the id that failed.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the descendants of rootView, and the result is cast to the
      // variable's type, so a view of another class under this id throws ClassCastException
      // instead of breaking out.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of field name, and the first miss in that order is the
      // one reported; for example, if both img and title are absent, the message names img.
      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.five;
      MaterialCardView five = ViewBindings.findChildViewById(rootView, id);
      if (five == null) {
        break missingId;
      }

      id = R.id.four;
      MaterialCardView four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }

      id = R.id.four_content;
      AppCompatTextView fourContent = ViewBindings.findChildViewById(rootView, id);
      if (fourContent == null) {
        break missingId;
      }

      id = R.id.four_img;
      AppCompatImageView fourImg = ViewBindings.findChildViewById(rootView, id);
      if (fourImg == null) {
        break missingId;
      }

      id = R.id.four_name;
      AppCompatTextView fourName = ViewBindings.findChildViewById(rootView, id);
      if (fourName == null) {
        break missingId;
      }

      id = R.id.icon_card;
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      // The five numbered image cards are checked one by one, and a missing image_3 stops the
      // search before image_4 is looked up.
      id = R.id.image_1;
      MaterialCardView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image_2;
      MaterialCardView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image_3;
      MaterialCardView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image_4;
      MaterialCardView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image_5;
      MaterialCardView image5 = ViewBindings.findChildViewById(rootView, id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_card;
      MaterialCardView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.info_card;
      MaterialCardView infoCard = ViewBindings.findChildViewById(rootView, id);
      if (infoCard == null) {
        break missingId;
      }

      id = R.id.item_four;
      MaterialCardView itemFour = ViewBindings.findChildViewById(rootView, id);
      if (itemFour == null) {
        break missingId;
      }

      id = R.id.item_one;
      MaterialCardView itemOne = ViewBindings.findChildViewById(rootView, id);
      if (itemOne == null) {
        break missingId;
      }

      id = R.id.item_three;
      MaterialCardView itemThree = ViewBindings.findChildViewById(rootView, id);
      if (itemThree == null) {
        break missingId;
      }

      id = R.id.item_two;
      MaterialCardView itemTwo = ViewBindings.findChildViewById(rootView, id);
      if (itemTwo == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.one;
      MaterialCardView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.one_content;
      AppCompatTextView oneContent = ViewBindings.findChildViewById(rootView, id);
      if (oneContent == null) {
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

      // These ids must hold image views in the layout XML; a card or text view under them would
      // fail the cast instead of being reported as missing.
      id = R.id.right_1;
      AppCompatImageView right1 = ViewBindings.findChildViewById(rootView, id);
      if (right1 == null) {
        break missingId;
      }

      id = R.id.right_2;
      AppCompatImageView right2 = ViewBindings.findChildViewById(rootView, id);
      if (right2 == null) {
        break missingId;
      }

      id = R.id.right_3;
      AppCompatImageView right3 = ViewBindings.findChildViewById(rootView, id);
      if (right3 == null) {
        break missingId;
      }

      id = R.id.right_4;
      AppCompatImageView right4 = ViewBindings.findChildViewById(rootView, id);
      if (right4 == null) {
        break missingId;
      }

      id = R.id.right_5;
      AppCompatImageView right5 = ViewBindings.findChildViewById(rootView, id);
      if (right5 == null) {
        break missingId;
      }

      id = R.id.size;
      AppCompatTextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // text_1 to text_5 are text views and are looked up in the same numbered order as the other
      // groups.
      id = R.id.text_1;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text_2;
      AppCompatTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text_3;
      AppCompatTextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text_4;
      AppCompatTextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text_5;
      AppCompatTextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.three;
      MaterialCardView three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.three_content;
      AppCompatTextView threeContent = ViewBindings.findChildViewById(rootView, id);
      if (threeContent == null) {
        break missingId;
      }

      id = R.id.three_img;
      AppCompatImageView threeImg = ViewBindings.findChildViewById(rootView, id);
      if (threeImg == null) {
        break missingId;
      }

      id = R.id.three_name;
      AppCompatTextView threeName = ViewBindings.findChildViewById(rootView, id);
      if (threeName == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tow_bottom_image;
      AppCompatImageView towBottomImage = ViewBindings.findChildViewById(rootView, id);
      if (towBottomImage == null) {
        break missingId;
      }

      id = R.id.two;
      MaterialCardView two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      id = R.id.two_content;
      AppCompatTextView twoContent = ViewBindings.findChildViewById(rootView, id);
      if (twoContent == null) {
        break missingId;
      }

      id = R.id.two_img;
      AppCompatImageView twoImg = ViewBindings.findChildViewById(rootView, id);
      if (twoImg == null) {
        break missingId;
      }

      // Only after this last check succeeds is every local non-null, which is what lets the
      // constructor keep its non-null contract.
      id = R.id.two_name;
      AppCompatTextView twoName = ViewBindings.findChildViewById(rootView, id);
      if (twoName == null) {
        break missingId;
      }

      // The cast relies on the bound view being the LinearLayoutCompat root of this layout; bind
      // itself does not check this.
      return new FragmentFourBinding((LinearLayoutCompat) rootView, appBarLayout, content, five,
          four, fourContent, fourImg, fourName, iconCard, image1, image2, image3, image4, image5,
          img, imgCard, infoCard, itemFour, itemOne, itemThree, itemTwo, name, one, oneContent,
          oneImg, oneName, right1, right2, right3, right4, right5, size, subtitle, text1, text2,
          text3, text4, text5, three, threeContent, threeImg, threeName, title, towBottomImage, two,
          twoContent, twoImg, twoName);
    }
    // getResourceName converts the numeric id into its package:type/entry form for the message,
    // and throws Resources.NotFoundException if the id is unknown to those resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The prefix comes from stringDecrypt with key 64, and the resource name is appended to it; a
    // missing view of any type is reported as NullPointerException.
    throw new NullPointerException(stringDecrypt("", 64).concat(missingId));
  }

  /**
   * Reverses a two-step encoding: character pairs become bytes, then a running XOR with a byte
   * derived from the key restores the plain bytes, which are decoded into a String. On any
   * exception it prints the stack trace and returns an empty string instead of throwing.
   */
  public static String stringDecrypt(String encrypted, int key) {
    try {
      // 将加密文本转换为字节数组
      int length = encrypted.length() / 2;
      // Two input characters make one byte, so a trailing odd character is ignored; for example, a
      // 5-character input gives a length of 2.
      char[] encryptedChars = encrypted.toCharArray();
      byte[] encryptedBytes = new byte[length];
      for (int i = 0; i < length; i++) {
        // The first character of each pair supplies the high four bits and the second the low
        // four, each taken as its position in the alphabet string.
        int high = "".indexOf(encryptedChars[i * 2]) << 4;
        encryptedBytes[i] = (byte) ("".indexOf(encryptedChars[i * 2 + 1]) | high);
      }
      // 解密字节数组
      byte keyByte = (byte) (key ^ 0x46);
      // The first byte is unmasked with the fixed 0x13 alone, without the key. When length is 0,
      // indexing byte 0 throws, and the catch returns an empty string.
      byte prevByte = (byte) (encryptedBytes[0] ^ 0x13);
      encryptedBytes[0] = prevByte;
      // Each output byte depends on the previous output, so the bytes must be processed left to
      // right and cannot be decoded independently.
      for (int i = 1; i < length; i++) {
        // New byte = previous output ^ current input ^ keyByte; for example, a previous output of
        // 0x41, an input of 0x00 and keyByte 0x06 give 0x47.
        prevByte = (byte) (prevByte ^ encryptedBytes[i] ^ keyByte);
        encryptedBytes[i] = prevByte;
      }
      // The bytes are decoded with the charset named by the second argument; an unsupported name
      // throws UnsupportedEncodingException, which the catch below absorbs.
      return new String(encryptedBytes, "");
    } catch (Exception e) {
      // Errors are only printed, so callers cannot tell a failed decode from a result that is
      // really empty.
      e.printStackTrace();
      return "";
    }
  }
}
