/*
 * Binds a list of maps to image-only rows, loading each picture with Glide from a map value. The
 * key for that value comes from stringDecrypt with key 0, computed again on every bind.
 */
package com.dallevex.vip.adapter;

import android.view.ViewGroup;

import androidx.activity.ImageFadeIn;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.databinding.ItemAvatarTwoBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class AvatarTwoAdapter extends BaseAdapter<HashMap<String, Object>> {

    public AvatarTwoAdapter(ArrayList<HashMap<String, Object>> dataList) {
        super(dataList);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        // The position doubles as the view type, so every row gets a distinct type although they
        // all share one binding class.
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemAvatarTwoBinding.class;
    }

    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> dataSource) {
        // Holds only while onCreateView returns ItemAvatarTwoBinding.class.
        ItemAvatarTwoBinding bindView = (ItemAvatarTwoBinding) binding;

        // A missing value reaches Glide as the string "null". The Integer.MIN_VALUE sizes request
        // the original image size.
        ImageFadeIn.withFadeIn(Glide.with(context).load(String.valueOf(item.get(stringDecrypt("", 0)))).centerCrop().override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE)).into(bindView.image);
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
            // With key 0 the secret is just 61, because 0 ^ 61 = 61. Byte 0 instead uses 42.
            byte secret = (byte) (key ^  (61));
            bytes[0] = (byte) (encoded[0] ^  (42));
            byte b = bytes[0];
            // Decoding chains through b, so a wrong encoded byte also changes every byte after it.
            for (int j = 1; j < bytes.length; j++) {
                b ^= encoded[j] ^ secret;
                bytes[j] = b;
            }

            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
