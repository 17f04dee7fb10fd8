/*
 * Fills banner pages with an image and a title taken from each BannerItem, and turns a tap into an
 * activity launch. The click listener created in bindData calls onBannerClick. That method
 * compares the item's type with strings from stringDecrypt and builds one of three intents: an
 * in-app browser, an implicit intent with action and data, or a debug screen. The chosen intent is
 * then started from the tapped view's context.
 */
package com.dallevex.vip.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.dallevex.vip.activity.BrowserActivity;
import com.dallevex.vip.activity.DebugActivity;
import com.dallevex.vip.activity.MultiActionClickListener;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import config.ToolKeys;
import banner.BannerItem;
import transform.ImageTransform;
import com.bumptech.glide.request.RequestOptions;

public class BannerAdapter extends BaseBannerAdapter<BannerItem> {

    @Override
    public int getLayoutId(int viewType) {
        // Every page uses this one layout, whatever viewType is.
        return R.layout.item_banner;
    }

    @Override
    public void bindData(BaseViewHolder<BannerItem> holder, BannerItem item, int position, int pageSize) {
        MaterialCardView cardview = holder.findViewById(R.id.cardview);
        AppCompatImageView imageview1 = holder.findViewById(R.id.imageview1);
        AppCompatTextView title = holder.findViewById(R.id.title);

        // Glide.with(view) ties the request to that view's lifecycle. The Integer.MIN_VALUE sizes
        // request the original image, and bitmapTransform applies ImageTransform(0) to the decoded
        // bitmap.
        Glide.with(imageview1).load(item.imageUrl).override(Integer.MIN_VALUE, Integer.MIN_VALUE).apply(RequestOptions.bitmapTransform(new ImageTransform(0))).into(imageview1);
        title.setText(item.title);

        // Action 5 of the shared listener calls onBannerClick.
        cardview.setOnClickListener(new MultiActionClickListener(item, 5));
    }
    public static void onBannerClick(BannerItem item, View view) {
        Intent intent;
        // String.valueOf turns a null type into "null", which goes to the final branch unless it
        // matches a decoded value.
        String type = String.valueOf(item.type);
        if (stringDecrypt("", 33).equals(type)) {
            intent = new Intent(view.getContext(), BrowserActivity.class);
            // BrowserActivity receives the item's url under a decoded extra key.
            intent.putExtra(stringDecrypt("", 33), item.url);
        }
        else if (stringDecrypt("", 33).equals(type)) {
            // This branch leaves the target to the system, which resolves the intent by its
            // decoded action and the parsed url as data.
            Uri uri = Uri.parse(item.url);
            intent = new Intent();
            intent.setAction(stringDecrypt("", 33));
            intent.setData(uri);
        }
        else {
            intent = new Intent(view.getContext(), DebugActivity.class);
            // The extra key is the name of ToolKeys.target, and its value is a decoded prefix
            // followed by the item's title.
            intent.putExtra(ToolKeys.target.name(), stringDecrypt("", 33) + item.title);
        }
        // The view's context must be able to start activities, because no new-task flag is added
        // to any of the three intents.
        view.getContext().startActivity(intent);
    }
    // Decodes a hex-encoded string with a rolling XOR; returns "" on failure.
    public static String stringDecrypt(String str, int key) {
        try {
            int len = str.length()/2;
            char[] keyChars = str.toCharArray();
            byte[] encoded = new byte[len];
            for (int i = 0; i < len; i++) {
                int k = i * 2;
                int h = (((("").indexOf(keyChars[k])) << 4 | ("").indexOf(keyChars[k + 1])));
                encoded[i] = (byte) h;
            }


            byte[] bytes =  new byte[len];
            // Example: key 33 gives secret 33 ^ 65 = 96, and byte 0 is XORed with 35.
            byte secret = (byte) (key ^  (65));
            bytes[0] = (byte) (encoded[0] ^  (35));
            byte b = bytes[0];
            for (int j = 1; j < bytes.length; j++) {
                b ^= encoded[j] ^ secret;
                bytes[j] = b;
            }

            // An unknown charset name throws UnsupportedEncodingException, which the catch turns
            // into "".
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
