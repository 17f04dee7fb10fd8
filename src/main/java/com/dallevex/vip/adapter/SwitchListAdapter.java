/*
 * Binds ItemSwitchListBinding cards, each showing a name and a content line from the row's map,
 * and paints the card and both texts from theme attributes through MaterialColors with fixed
 * fallbacks. setSelection stores an index and asks the list to rebind every row. Each position has
 * its own view type, and map keys come from stringDecrypt.
 */
package com.dallevex.vip.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.material.color.MaterialColors;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.databinding.ItemSwitchListBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class SwitchListAdapter extends BaseAdapter<HashMap<String, Object>> {

    /**
     * Index passed to setSelection, 0 until it is first called; only setSelection writes it.
     */
    private int selected = 0;

    public SwitchListAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> map) {
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemSwitchListBinding.class;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelection(int selection) {
        this.selected = selection;
        // Rebinding the whole list means every visible row is drawn again, not just the rows whose
        // selection changed; the lint warning about this is suppressed on purpose.
        notifyDataSetChanged();
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> map, int position, int viewType, ArrayList<HashMap<String, Object>> data) {
        ItemSwitchListBinding view = (ItemSwitchListBinding) binding;
        view.name.setText(String.valueOf(map.get(stringDecrypt("", 114))));
        view.content.setText(String.valueOf(map.get(stringDecrypt("", 114))));
        // The colorSecondary attribute is resolved from the current theme, and the third argument
        // is used when the theme does not define it.
        view.getRoot().setCardBackgroundColor(MaterialColors.getColor(context, R.attr.colorSecondary, R.color.color_secondary));
        // The name and content share the colorOnBackground value, so both lines change together
        // when the theme changes.
        view.name.setTextColor(MaterialColors.getColor(context, R.attr.colorOnBackground, R.color.color_onBackground));

        view.content.setTextColor(MaterialColors.getColor(context, R.attr.colorOnBackground, R.color.color_onBackground));
    }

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

            // Example: size 114 gives the chain key 114 ^ 54 = 68; the first byte is XORed with
            // 107 alone.
            byte pre4crp = (byte) (size ^ 54);
            byte pre8crp = (byte) (bytes[0] ^ 107);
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
