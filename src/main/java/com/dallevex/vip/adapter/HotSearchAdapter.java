/*
 * Binds each row of a hot-search list, showing two values from the row's map, looked up with keys
 * from stringDecrypt, in the text and hot fields; all rows use one view type and one binding
 * class.
 */
package com.dallevex.vip.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.databinding.ItemHotSearchBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class HotSearchAdapter extends BaseAdapter<HashMap<String, Object>> {

    public HotSearchAdapter( ArrayList<HashMap<String, Object>> data) {
        super(data);
    }


    @Override
    public int getItemViewType(int position, HashMap<String, Object> data) {
        // Every row shares type 0, so any row's view can be reused for any other row.
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemHotSearchBinding.class;
    }

    @Override
    public void onBindView(ViewBinding vb, HashMap<String, Object> data, int viewType, int position, ArrayList<HashMap<String, Object>> list) {
        ItemHotSearchBinding binding = (ItemHotSearchBinding) vb;
        binding.text.setText(String.valueOf(data.get(stringDecrypt("", 98))));
        binding.hot.setText(String.valueOf(data.get(stringDecrypt("", 98))));
    }

    /**
     * 解码十六进制字符串并还原链式异或
     */
    public static String stringDecrypt(String type, int key) {
        try {
            final int length = type.length() / 2;
            final char[] chars = type.toCharArray();
            final byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                bytes[i] = (byte) ("".indexOf(chars[i * 2]) << 4 | "".indexOf(chars[i * 2 + 1]));
            }
            // Uses the same scheme as HomeTwoAdapter's decoder with different constants: key 98
            // gives the mask 98 ^ 0x6d = 15, and the first byte is XORed with 7.
            final byte mask = (byte) (key ^ 0x6d);
            byte previous = (byte) (bytes[0] ^ 7);
            bytes[0] = previous;
            for (int i = 1; i < length; i++) {
                previous = (byte) (previous ^ bytes[i] ^ mask);
                bytes[i] = previous;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
