/*
 * Binds a list of string-keyed maps into ItemPlayListTwoBinding rows, each with a title and an
 * image loaded through Glide with a fade-in. MusicPlayListAdapter$1 builds it from the parsed
 * response and places it in the header's RecyclerView.
 */
package com.dallevex.vip.music.adapter;

import android.view.ViewGroup;

import androidx.activity.ImageFadeIn;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.databinding.ItemPlayListTwoBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class MusicPlayListTwoAdapter extends BaseAdapter<HashMap<String, Object>> {
    public MusicPlayListTwoAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> itemData) {
        // Every position is its own view type even though all of them share one layout, so rows
        // are never reused across positions.
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup vGroup, int viewType) {
        return ItemPlayListTwoBinding.class;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> itemData, int position, int viewType, ArrayList<HashMap<String, Object>> data) {
        ItemPlayListTwoBinding binding = (ItemPlayListTwoBinding) viewBinding;
        // String.valueOf shows an absent title as the text "null" instead of throwing.
        binding.title.setText(String.valueOf(itemData.get(stringDecrypt("", 23))));
        // Passing Integer.MIN_VALUE for both sizes is Glide's SIZE_ORIGINAL, so the image is
        // loaded at full size and then center-cropped into the view.
        ImageFadeIn.withFadeIn((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                .load(String.valueOf(itemData.get(stringDecrypt("", 23)))).centerCrop())
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)).priority(Priority.IMMEDIATE))
                .into(binding.image);
    }

    // Decodes a hex-encoded string whose bytes are XOR-chained with the given key
    public static String stringDecrypt(String str, int password) {
        try {
            int l = str.length() / 2;
            char[] achar = str.toCharArray();
            byte[] b = new byte[l];
            for (int i = 0; i < l; i++) {
                int pos = i * 2;
                b[i] = (byte) ("".indexOf(achar[pos]) << 4 | "".indexOf(achar[pos + 1]));
            }
            // For the key 23 passed in this class, p is 0x17 ^ 0x7a = 0x6d, while the first byte
            // is XORed with 0x61.
            byte p = (byte) (password ^ 0x7a);
            b[0] = (byte) (b[0] ^ 0x61);
            for (int j = 1; j < l; j++) {
                b[j] = (byte) (b[j] ^ b[j - 1] ^ p);
            }
            // The result depends on every earlier byte, so one wrong pair of characters corrupts
            // all the text that follows it.
            return new String(b, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
