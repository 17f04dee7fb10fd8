/*
 * Shows a ranked song list in which each row has a name, a subtitle and its 1-based rank.
 * Selection works like in MusicAdapter: setSelection stores the index and refreshes the old and
 * new rows. When a more listener is set, a click on the more button casts that listener to
 * IsPlayingClickDispatcher. Its target is then passed, as a MusicKgActivity, to
 * MusicKgActivity.handleMoreClick with the view, the row's map and its position.
 */
package com.dallevex.vip.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.exoplayer2.IsPlayingClickDispatcher;
import com.google.android.material.color.MaterialColors;
import com.dallevex.vip.activity.MusicKgActivity;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.databinding.ItemMusicBangListBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class MusicKg2Adapter extends BaseAdapter<HashMap<String, Object>> {
    public MusicKg2Adapter(ArrayList<HashMap<String, Object>> items) {
        super(items);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> model) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemMusicBangListBinding.class;
    }

    /**
     * -1 stands for no selection.
     */
    private int selected = -1;

    @SuppressLint("NotifyDataSetChanged")
    public void setSelection(int selection) {
        // Only a different index triggers updates; for example, going from 0 to 3 refreshes rows 0
        // and 3.
        if (selected != selection) {
            notifyItemChanged(selected);
            selected = selection;
            notifyItemChanged(selected);
        }
    }

    public int getSelection() {
        return selected;
    }

    /**
     * The interface has no methods; the adapter only stores it and casts it when a click happens.
     */
    public interface OnMoreClickListener {
    }

    /**
     * Null until setOnMoreClickListener is called; while null, the more button gets no handler.
     */
    private OnMoreClickListener onMoreClickListener;

    public void setOnMoreClickListener(OnMoreClickListener listener) {
        this.onMoreClickListener = listener;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> model, int position, int viewType, ArrayList<HashMap<String, Object>> items) {
        ItemMusicBangListBinding binding = (ItemMusicBangListBinding) viewBinding;

        binding.name.setText(String.valueOf(model.get(stringDecrypt("",62))));
        binding.content.setText(String.valueOf(model.get(stringDecrypt("",62))));
        // Rank is shown 1-based; for example, position 0 displays "1".
        binding.text.setText(String.valueOf(position + 1));
        // Text colors are reapplied on every bind so recycled rows stay consistent.
        binding.name.setTextColor(MaterialColors.getColor(context, R.attr.colorOnBackground, R.color.color_onBackground));
        binding.content.setTextColor(MaterialColors.getColor(context, R.attr.colorOnBackground, R.color.color_onBackground));

        // The cast runs at click time, not at set time. The stored listener must be an
        // IsPlayingClickDispatcher whose target is a MusicKgActivity, or the click throws
        // ClassCastException.
        if (onMoreClickListener != null) {
            // The listener carries the activity that handles the click.
            binding.more.setOnClickListener(v -> MusicKgActivity.handleMoreClick((MusicKgActivity) ((IsPlayingClickDispatcher) onMoreClickListener).target, v, model, position));
        }
    }
    /**
     * Decodes pairs of characters through HEX lookups into bytes, reverses the XOR chain and
     * decodes the text. It returns an empty string on any exception.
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
            byte key = (byte) (offset ^ 0x77);
            // The first byte is unmasked with a constant; each later byte i becomes prev ^
            // bytes[i] ^ key.
            byte prev = (byte) (bytes[0] ^ 0x7d);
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
