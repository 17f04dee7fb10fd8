/*
 * Lists songs as cards with a name and a subtitle, one highlighted selection and an optional
 * more-button callback. setSelection stores the chosen index and asks for a rebind of only the old
 * and new rows. onBindView compares each position with that index to pick the card background. The
 * more button calls the registered listener with the row's map, when a listener is set.
 */
package com.dallevex.vip.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.material.color.MaterialColors;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.databinding.ItemMusicKwBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class MusicAdapter extends BaseAdapter<HashMap<String, Object>> {
    public MusicAdapter(ArrayList<HashMap<String, Object>> items) {
        super(items);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> model) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemMusicKwBinding.class;
    }

    /**
     * -1 means nothing is selected, because no adapter position equals it.
     */
    private int selected = -1;

    @SuppressLint("NotifyDataSetChanged")
    public void setSelection(int selection) {
        // Setting the same index again is ignored, which avoids redundant rebinds.
        if (selected != selection) {
            // The rebinds run after this method returns, so both rows see the new index. For
            // example, moving from 2 to 5 refreshes row 2 with the plain background and row 5 with
            // the highlighted one.
            notifyItemChanged(selected);
            selected = selection;
            notifyItemChanged(selected);
        }
    }

    public int getSelection() {
        return selected;
    }

    /**
     * Callback for the more button; it receives the bound row's map.
     */
    public interface OnMoreClickListener {
        void onMoreClick(HashMap<String, Object> item);
    }

    private OnMoreClickListener onMoreClickListener;

    public void setOnMoreClickListener(OnMoreClickListener listener) {
        this.onMoreClickListener = listener;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> model, int position, int viewType, ArrayList<HashMap<String, Object>> items) {
        ItemMusicKwBinding binding = (ItemMusicKwBinding) viewBinding;

        // The branch depends on whether the map contains the key; both branches fill the name and
        // the content.
        if (model.containsKey(stringDecrypt("",101))) {
            binding.name.setText(String.valueOf(model.get(stringDecrypt("",101))));
            binding.content.setText(String.valueOf(model.get(stringDecrypt("",101))));
        } else {
            binding.name.setText(String.valueOf(model.get(stringDecrypt("",101))));
            binding.content.setText(String.valueOf(model.get(stringDecrypt("",101))));
        }

        // The selected row uses the theme's secondary container color and every other row uses the
        // background color, resolved from the adapter's context.
        if (selected == position) {
            binding.getRoot().setCardBackgroundColor(MaterialColors.getColor(context, R.attr.colorSecondaryContainer, R.color.md_theme_secondaryContainer));
            binding.iconCard.setVisibility(View.GONE);
        } else {
            binding.getRoot().setCardBackgroundColor(MaterialColors.getColor(context, android.R.attr.colorBackground, R.color.md_theme_background));
            // The icon card is hidden in both cases, so rebinding a previously selected row leaves
            // it hidden as well.
            binding.iconCard.setVisibility(View.GONE);
        }

        // Text colors are reset on every bind so recycled cards carry no color from an earlier
        // row.
        binding.name.setTextColor(MaterialColors.getColor(context, R.attr.colorOnBackground, R.color.md_theme_onBackground));
        binding.content.setTextColor(MaterialColors.getColor(context, R.attr.colorOnBackground, R.color.md_theme_onBackground));

        // The listener must be set before rows bind. Rows already bound only get the click handler
        // after they are rebound.
        if (onMoreClickListener != null) {
            binding.more.setOnClickListener(v -> onMoreClickListener.onMoreClick(model));
        }
    }
    /**
     * Decodes character pairs into bytes, undoes the XOR chain and returns text. It returns an
     * empty string on any exception.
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
            byte key = (byte) (offset ^ 0x45);
            // The first byte uses its own constant; each later byte chains on the decoded byte
            // before it.
            byte prev = (byte) (bytes[0] ^ 0x41);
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
