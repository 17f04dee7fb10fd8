/*
 * Shows a row of card buttons whose text comes from each data map, with at most one card marked as
 * selected. setSelection records the chosen position and asks the list to redraw both the old and
 * the new card. onBindView then paints the selected card in the secondary-container theme color
 * and every other card in the background color.
 */
package com.dallevex.vip.movie.adapter;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.material.color.MaterialColors;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.databinding.ItemMovieButtonFlBinding;
import com.dallevex.vip.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class MovieButtonAdapter extends BaseAdapter<HashMap<String, Object>> {
    /**
     * Position of the highlighted card; -1 means no card is selected.
     */
    private int selected = -1;

    public MovieButtonAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    // 十六进制解码后做链式异或还原字符串
    public static String stringDecrypt(String encoded, int key) {
        // Every two input characters form one byte, high nibble first, so an odd trailing
        // character is dropped. The first byte is XORed with a constant, and each later byte is
        // XORed with the previous output byte and the mask, so one wrong byte corrupts all bytes
        // after it. For key 102 the mask is 102 ^ 13 = 107. Any exception is printed and an empty
        // result is returned.
        try {
            int length, i;
            length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (i = 0; i < length; i++) {
                bytes[i] = (byte) ("".indexOf(chars[i * 2]) << 4 | "".indexOf(
                        chars[i * 2 + 1]));
            }
            final byte mask = (byte) (key ^ 13);
            byte last = (byte) (bytes[0] ^ 100);
            bytes[0] = last;
            for (i = 1; i < length; i++) {
                bytes[i] = last = (byte) (last ^ bytes[i] ^ mask);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> data) {
        // All rows share one layout, so every row reports the same view type.
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemMovieButtonFlBinding.class;
    }

    public int getSelection() {
        return selected;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelection(int index) {
        // Only the old and the new position are redrawn, so the other cards stay untouched.
        // Passing the current index again does nothing.
        if (selected != index) {
            notifyItemChanged(selected);
            selected = index;
            notifyItemChanged(index);
        }
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> data, int position, int viewType, ArrayList<HashMap<String, Object>> dataList) {
        ItemMovieButtonFlBinding item = (ItemMovieButtonFlBinding) viewBinding;
        item.text.setText(String.valueOf(data.get(stringDecrypt("", 102))));
        item.text.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        UiUtils.setCardCorners(context, item.getRoot(), 0, 22, 0, 22);
        if (selected == position) {
            item.getRoot().setCardBackgroundColor(MaterialColors.getColor(context, R.attr.colorSecondaryContainer, R.color.md_theme_secondaryContainer));
        } else {
            item.getRoot().setCardBackgroundColor(MaterialColors.getColor(context, android.R.attr.colorBackground, R.color.md_theme_background));
        }
    }
}
