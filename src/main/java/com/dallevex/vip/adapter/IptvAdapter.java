/*
 * Shows one titled row per map, and each row holds its own nested list of buttons. On bind, the
 * nested value is converted with Gson into a list of maps and fed to a new ButtonAdapter on the
 * row's RecyclerView. Button clicks go to handleItemClick, which does nothing. handleClick is a
 * public entry point to that same path.
 */
package com.dallevex.vip.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.databinding.ItemIptvBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class IptvAdapter extends BaseAdapter<HashMap<String, Object>> {
    public IptvAdapter(ArrayList<HashMap<String, Object>> items) {
        super(items);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> model) {
        // Position as view type keeps each row's inner list from being recycled into another
        // position.
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemIptvBinding.class;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> model, int position, int viewType, ArrayList<HashMap<String, Object>> items) {
        ItemIptvBinding binding = (ItemIptvBinding) viewBinding;
        binding.title.setText(String.valueOf(model.get(stringDecrypt("",68))));
        Gson gson = new Gson();
        // Writing the stored value to JSON and reading it back converts whatever list and map
        // types it holds into the ArrayList of HashMaps that ButtonAdapter expects. A missing key
        // serializes to "null" and yields a null list.
        ArrayList<HashMap<String, Object>> buttons = gson.fromJson(gson.toJson(model.get(stringDecrypt("",68))), new TypeToken<ArrayList<HashMap<String,Object>>>(){}.getType());
        // A fresh ButtonAdapter is built on every bind, so rows never share inner adapter state.
        BaseAdapter adapter = new ButtonAdapter(buttons);
        adapter.setOnItemClickListener((v, index, item) -> handleItemClick(v, (HashMap) item, index));
        // Keeps up to 999 off-screen inner button views cached instead of rebinding them.
        binding.rv.setItemViewCacheSize(999);
        binding.rv.setAdapter(adapter);
    }

    // Clicks on the nested button list do nothing.
    private static void handleItemClick(View v, HashMap _data, int position) {

    }
    /**
     * Public wrapper that routes an outside click into the same private handler the inner list
     * uses.
     */
    public static void handleClick(View v, HashMap _data, int position) {
        handleItemClick(v, _data, position);
    }
    /**
     * Decodes hex-style character pairs, unchains them with XOR and returns the text. On any
     * exception it returns an empty string.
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
            byte key = (byte) (offset ^ 0x6c);
            // The first byte is unmasked with a constant; every later byte is XORed with the
            // decoded byte before it and the key.
            byte prev = (byte) (bytes[0] ^ 8);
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
