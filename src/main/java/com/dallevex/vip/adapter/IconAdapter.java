/*
 * Binds each map in the list to an icon row. The value under one decoded key is shown as the row's
 * title, and the same value is parsed as SVG markup and drawn into the row's image view. Every row
 * uses view type 0 and the ItemIconBinding layout. Map keys come from stringDecrypt, which turns
 * pairs of characters into bytes, undoes a running XOR chain and decodes the bytes as text.
 */
package com.dallevex.vip.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.databinding.ItemIconBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class IconAdapter extends BaseAdapter<HashMap<String, Object>> {
    public IconAdapter(ArrayList<HashMap<String, Object>> items) {
        super(items);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> model) {
        // A single view type means any recycled row can be rebound at any position.
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        // The base adapter is given a binding class, not an instance, and every view type maps to
        // this one class.
        return ItemIconBinding.class;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> model, int position, int viewType, ArrayList<HashMap<String, Object>> items) {
        ItemIconBinding binding = (ItemIconBinding) viewBinding;
        // String.valueOf turns a missing key into the text "null" rather than throwing.
        binding.title.setText(String.valueOf(model.get(stringDecrypt("",30))));
        try {
            // If parsing fails, the stack trace is only printed and setSVG is skipped, so a
            // recycled row keeps the drawing it showed before.
            com.caverock.androidsvg.SVG svg = com.caverock.androidsvg.SVG.getFromString(String.valueOf(model.get(stringDecrypt("",30))));
            binding.img.setSVG(svg);
        } catch (com.caverock.androidsvg.SVGParseException e) {
            e.printStackTrace();
        }

    }
    /**
     * Reads the input two characters at a time, maps each character to its index in HEX to form a
     * high and a low nibble, unchains the bytes with XOR and decodes them with the named charset.
     * Any exception is printed and an empty string is returned, so no exception reaches the
     * caller.
     */
    public static String stringDecrypt(String input, int offset) {
        try {
            int length = input.length() / 2;
            char[] chars = input.toCharArray();
            byte[] bytes = new byte[length];
            final String HEX = "";
            for (int i = 0; i < length; i++) {
                // A character missing from HEX gives indexOf -1; for example, an unknown high
                // character gives -1 << 4 = -16, which sets the byte's top nibble to 0xF.
                int high = HEX.indexOf(chars[i * 2]) << 4;
                int low = HEX.indexOf(chars[i * 2 + 1]);
                bytes[i] = (byte) (high | low);
            }
            // Each byte is chained by XOR with the previous decoded byte and the key.
            byte key = (byte) (offset ^ 0x10);
            // Only the first byte is unmasked with a constant alone. Each later byte depends on
            // the decoded byte before it, so decoding must run left to right; for example, prev
            // 0x41, stored byte 0x03 and key 0x02 give 0x40.
            byte prev = (byte) (bytes[0] ^ 0x30);
            bytes[0] = prev;
            for (int i = 1; i < length; i++) {
                prev = (byte) (prev ^ bytes[i] ^ key);
                bytes[i] = prev;
            }
            // An unsupported charset name throws UnsupportedEncodingException, which the catch
            // below turns into an empty result.
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
