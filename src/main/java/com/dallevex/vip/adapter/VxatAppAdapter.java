/*
 * Binds ItemImageVxatBinding rows that show an app image plus a name and a description given as
 * HTML. Glide loads the image at its source size with center crop, top priority and a fade-in.
 * Each position has its own view type, and every map key is rebuilt by stringDecrypt on every
 * bind.
 */
package com.dallevex.vip.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.activity.ImageFadeIn;
import androidx.core.text.HtmlCompat;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.databinding.ItemImageVxatBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class VxatAppAdapter extends BaseAdapter<HashMap<String, Object>> {

    public VxatAppAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> map) {
        // Using the position as the view type keeps each row's view bound to that one position
        // when it is recycled.
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemImageVxatBinding.class;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> map, int position, int viewType, ArrayList<HashMap<String, Object>> data) {
        ItemImageVxatBinding view = (ItemImageVxatBinding) binding;
        // Integer.MIN_VALUE on both sides equals Glide's Target.SIZE_ORIGINAL, so the image is
        // requested at its source dimensions before center cropping.
        RequestBuilder<Drawable> lreq = Glide.with(context).load(String.valueOf(map.get(stringDecrypt("", 72)))).centerCrop().override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE);
        ImageFadeIn.withFadeIn(lreq).into(view.image);
        // Compact mode renders markup in the map value as styled text and separates block elements
        // with single line breaks; a missing key shows "null".
        view.name.setText(HtmlCompat.fromHtml(String.valueOf(map.get(stringDecrypt("", 72))), HtmlCompat.FROM_HTML_MODE_COMPACT));
        view.content.setText(HtmlCompat.fromHtml(String.valueOf(map.get(stringDecrypt("", 72))), HtmlCompat.FROM_HTML_MODE_COMPACT));
    }


    /**
     * Maps each pair of characters to one byte, then makes each byte the previous output XOR the
     * byte XOR a key from size; on any exception the trace is printed and the empty string is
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

            // Example: size 72 gives the key 72 ^ 15 = 71; the first byte is XORed only with 52.
            byte pre4crp = (byte) (size ^ 15);
            byte pre8crp = (byte) (bytes[0] ^ 52);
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
