/*
 * Binds map-backed rows into a song-and-singer item layout, reading both texts from the row map
 * under keys produced by stringDecrypt. Each position reports its own view type, while
 * onCreateView returns the same binding class for all of them.
 */
package com.dallevex.vip.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.databinding.ItemMusicOneBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class MusicOneAdapter extends BaseAdapter<HashMap<String, Object>> {

    public MusicOneAdapter(ArrayList<HashMap<String, Object>> arrayList) {
        super(arrayList);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        // The position doubles as the type, so no two rows share a type value even though the
        // layout is the same.
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup, int viewType) {
        return ItemMusicOneBinding.class;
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
            // The key byte is k2 XOR 94, so k2 = 104 gives 0x36 (54).
            b_k2 = (byte) (b_k2 ^ 94);
            bytes[0] = (byte) (bytes[0] ^ 32);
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
        ItemMusicOneBinding binding = (ItemMusicOneBinding) _binding;

        // String.valueOf turns a missing entry into the text "null" rather than failing.
        binding.song.setText(String.valueOf(item.get(stringDecrypt("", 104))));
        binding.singer.setText(String.valueOf(item.get(stringDecrypt("", 104))));
    }
}
