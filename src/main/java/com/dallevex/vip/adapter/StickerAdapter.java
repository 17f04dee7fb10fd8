/*
 * Shows sticker images in ItemImageBinding rows: each row's map gives an address suffix and two
 * numbers for the requested pixel size. Glide loads the address after a decrypted prefix,
 * center-crops it at top priority and fades it in. Every position gets its own view type, and
 * stringDecrypt supplies the prefix and all map keys.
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
import com.dallevex.vip.databinding.ItemImageBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class StickerAdapter extends BaseAdapter<HashMap<String, Object>> {

    public StickerAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> map) {
        // Returning the position makes each row a separate view type, so RecyclerView only
        // recycles a row's view for that same position.
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemImageBinding.class;
    }

    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> map, int position, int viewType, ArrayList<HashMap<String, Object>> data) {
        ItemImageBinding view = (ItemImageBinding) binding;
        // The width and height map values are parsed as doubles and rounded, so "120.6" gives 121;
        // a missing or non-numeric value fails in Double.parseDouble with a NumberFormatException,
        // which this method does not catch.
        RequestBuilder<Drawable> lreq = Glide.with(context).load(stringDecrypt("", 39) + map.get(stringDecrypt("", 39))).centerCrop().override((int) Math.round(Double.parseDouble(String.valueOf(map.get(stringDecrypt("", 39))))), (int) Math.round(Double.parseDouble(String.valueOf(map.get(stringDecrypt("", 39)))))).priority(Priority.IMMEDIATE);
        ImageFadeIn.withFadeIn(lreq).into(view.image);
    }
    /**
     * Parses the input two characters per byte, with the first character giving the high four
     * bits, then rebuilds each byte from the previous result; an input shorter than two characters
     * leaves no bytes, so bytes[0] throws and the empty string comes back.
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

            // Example: size 39 gives the key 39 ^ 6 = 33.
            byte pre4crp = (byte) (size ^ 6);
            byte pre8crp = (byte) (bytes[0] ^ 51);
            bytes[0] = (byte) pre8crp;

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
