/*
 * Binds map-backed rows into a wallpaper item that holds only an image, which Glide loads from a
 * string read from the row map. The request is center-cropped at original size with immediate
 * priority, and passes through ImageFadeIn.withFadeIn before going into the view.
 */
package com.dallevex.vip.adapter;

import android.view.ViewGroup;

import androidx.activity.ImageFadeIn;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.databinding.ItemWallpaperThreeBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class SgameImageAdapter extends BaseAdapter<HashMap<String, Object>> {

    public SgameImageAdapter(ArrayList<HashMap<String, Object>> arrayList) {
        super(arrayList);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        // Every row uses the same type and the same binding class.
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup, int viewType) {
        return ItemWallpaperThreeBinding.class;
    }


    // Decodes a hex-encoded string whose bytes are XOR-chained with a key.
    public static String stringDecrypt(final String s, final int k2) {
        try {
            byte b_k2 = (byte) (k2);
            final int halfLength = s.length() >> 1;
            final byte[] bytes = new byte[halfLength];
            final char[] chars = s.toCharArray();
            for (int i = 0; i < halfLength; i++)
                bytes[i] = (byte) ((("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1])));
            // The key byte is k2 XOR 100, so k2 = 38 gives 0x42 (66).
            b_k2 = (byte) (b_k2 ^ 100);
            bytes[0] = (byte) (bytes[0] ^ 89);
            // Decoding is chained left to right, so each output byte depends on the one decoded
            // before it.
            for (int i2 = 1; i2 < halfLength; i2++)
                bytes[i2] = (byte) (bytes[i2] ^ bytes[i2 - 1] ^ b_k2);
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void onBindView(ViewBinding _binding, HashMap<String, Object> item, int position, int itemType, ArrayList<HashMap<String, Object>> items) {
        ItemWallpaperThreeBinding binding = (ItemWallpaperThreeBinding) _binding;

        // Integer.MIN_VALUE on both sides is Glide's SIZE_ORIGINAL, so nothing is downscaled
        // before the crop.
        ImageFadeIn.withFadeIn(Glide.with(context)
                .load(String.valueOf(item.get(stringDecrypt("", 38))))
                .centerCrop()
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .priority(com.bumptech.glide.Priority.IMMEDIATE)).into(binding.image);

    }

}
