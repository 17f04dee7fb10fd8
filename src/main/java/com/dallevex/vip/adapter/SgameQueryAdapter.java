/*
 * A list adapter that gives every row the same ItemSgameBinding layout and fills it from a
 * string-keyed map: one text label, plus an image that Glide fetches, center-crops at top priority
 * and shows through a fade-in wrapper. Map keys and the pieces of the image address all come from
 * stringDecrypt, which is called again on each bind rather than cached.
 */
package com.dallevex.vip.adapter;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.activity.ImageFadeIn;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.databinding.ItemSgameBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class SgameQueryAdapter extends BaseAdapter<HashMap<String, Object>> {

    public SgameQueryAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> map) {
        // Returning 0 for every row means there is a single view type, so any recycled row can be
        // rebound at any position.
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemSgameBinding.class;
    }

    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> map, int position, int viewType, ArrayList<HashMap<String, Object>> data) {
        ItemSgameBinding view = (ItemSgameBinding) binding;
        view.text.setText(String.valueOf(map.get(stringDecrypt("", 102))));
        // The address is built from decrypted fragments and two map values, each with one
        // decrypted substring removed by replace; Integer.MIN_VALUE for both sides equals Glide's
        // Target.SIZE_ORIGINAL, so the image is requested at its source dimensions.
        RequestBuilder<Drawable> request = Glide.with(context).load(stringDecrypt("", 102) + String.valueOf(map.get(stringDecrypt("", 102))).replace(stringDecrypt("", 102), "") + stringDecrypt("", 102) + String.valueOf(map.get(stringDecrypt("", 102))).replace(stringDecrypt("", 102), "") + stringDecrypt("", 102)).centerCrop().override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE);
        ImageFadeIn.withFadeIn(request).into(view.image);
    }

    /**
     * Turns pairs of characters into bytes, then undoes a running XOR chain in which each output
     * byte depends on the one before it; any exception is printed and the empty string is
     * returned.
     */
    public static String stringDecrypt(String hexStr, int size) {
        try {
            int _size = hexStr.length() / 2;
            char[] chars = hexStr.toCharArray();
            byte[] bytes = new byte[_size];

            // Convert hex to bytes
            for (int i = 0; i < _size; i++) {
                int pos = i * 2;
                bytes[i] = (byte) ((("".indexOf(chars[pos]) << 4) | "".indexOf(chars[pos + 1])));
            }

            // The chain key depends only on size, so it is the same for every byte: with size 102
            // it is 102 ^ 44 = 74.
            byte pre4crp = (byte) (size ^ 44);
            byte pre8crp = (byte) (bytes[0] ^ 35);
            bytes[0] = (byte) pre8crp;

            // Example: parsed bytes 0x10, 0x20 with key 0x4A give 0x10 ^ 0x23 = 0x33, then 0x33 ^
            // 0x20 ^ 0x4A = 0x59; because each step uses the previous output, bytes must be
            // processed in order.
            for (int i = 1; i < _size; i++) {
                pre8crp = (byte) (pre8crp ^ bytes[i] ^ pre4crp);
                bytes[i] = (byte) pre8crp;
            }

            return new String(bytes, "");
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return "";
    }
}
