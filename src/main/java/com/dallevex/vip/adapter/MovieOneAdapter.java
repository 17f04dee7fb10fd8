/*
 * Binds each map to a card with a title, a position label and an image. All three are read from
 * the map under the same decoded key. Glide loads the image center-cropped, at original size and
 * with immediate priority, and ImageFadeIn wraps the request. Every row uses view type 0 and one
 * layout.
 */
package com.dallevex.vip.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.activity.ImageFadeIn;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.databinding.ItemMovieOneBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class MovieOneAdapter extends BaseAdapter<HashMap<String, Object>> {
    public MovieOneAdapter(ArrayList<HashMap<String, Object>> items) {
        super(items);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> model) {
        // A single view type shares one pool of recycled cards across all positions.
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemMovieOneBinding.class;
    }

    @SuppressLint("")
    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> model, int position, int viewType, ArrayList<HashMap<String, Object>> items) {
        ItemMovieOneBinding binding = (ItemMovieOneBinding) viewBinding;
        // Missing keys show as the text "null" because of String.valueOf.
        binding.text.setText(String.valueOf(model.get(stringDecrypt("",126))));
        binding.position.setText(String.valueOf(model.get(stringDecrypt("",126))));
        // Without as(...), Glide loads a Drawable by default, and Integer.MIN_VALUE requests the
        // source size.
        ImageFadeIn.withFadeIn(Glide.with(context).load(String.valueOf(model.get(stringDecrypt("",126)))).centerCrop().override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE)).into(binding.image);
    }
    /**
     * Decodes pairs of characters into bytes, unchains them with XOR using its own key and returns
     * the text, or an empty string if anything throws.
     */
    public static String stringDecrypt(String input, int offset) {
        try {
            int length = input.length() / 2;
            char[] chars = input.toCharArray();
            byte[] bytes = new byte[length];
            final String HEX = "";
            for (int i = 0; i < length; i++) {
                int high = HEX.indexOf(chars[i * 2]) << 4;
                int low = HEX.indexOf(chars[i * 2 + 1]);
                bytes[i] = (byte) (high | low);
            }
            // Each byte is chained by XOR with the previous decoded byte and the key.
            byte key = (byte) (offset ^ 6);
            // Each byte after the first is XORed with the previously decoded byte and the key, so
            // order matters.
            byte prev = (byte) (bytes[0] ^ 0x33);
            bytes[0] = prev;
            for (int i = 1; i < length; i++) {
                prev = (byte) (prev ^ bytes[i] ^ key);
                bytes[i] = prev;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
