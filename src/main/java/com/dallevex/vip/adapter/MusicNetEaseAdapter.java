/*
 * Binds a ranked list of map-backed rows into one item layout, showing two text fields, a 1-based
 * rank and a "more" button, and tracks a single selected position. Callers change the selection
 * through setSelection, which redraws both the old and the new row. They may set a more-click
 * listener before binding, so that the button forwards clicks to the activity. Strings used as map
 * keys come from stringDecrypt, which rebuilds bytes from character pairs and unchains them with a
 * derived key.
 */
package com.dallevex.vip.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.exoplayer2.ClickAndLoadMoreDispatcher;
import com.google.android.material.color.MaterialColors;
import com.dallevex.vip.activity.MusicNetEaseActivity;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.databinding.ItemMusicBangListBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class MusicNetEaseAdapter extends BaseAdapter<HashMap<String, Object>> {

    private OnMoreClickListener onMoreClickListener;
    /**
     * A value of -1 means no row is selected, and getSelection returns the field unchanged.
     */
    private int selected = -1;

    public MusicNetEaseAdapter(ArrayList<HashMap<String, Object>> arrayList) {
        super(arrayList);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        // Every row uses one layout, so onCreateView never needs to look at the type.
        return 0;
    }

    public int getSelection() {
        return selected;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup, int viewType) {
        return ItemMusicBangListBinding.class;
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
            // The effective key is the argument XOR 0x3f, so k2 = 12 gives 0x33 (51).
            b_k2 = (byte) (b_k2 ^ 0x3f);
            bytes[0] = (byte) (bytes[0] ^ 82);
            // Each byte is XORed with the previous byte, already decoded, and with the key, so
            // decoding must run left to right.
            for (int i2 = 1; i2 < halfLength; i2++)
                bytes[i2] = (byte) (bytes[i2] ^ bytes[i2 - 1] ^ b_k2);
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public void setOnMoreClickListener(OnMoreClickListener listener) {
        this.onMoreClickListener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelection(int selected) {
        if (this.selected != selected) {
            // The old position is notified before the field is overwritten, so the previously
            // selected row and the newly selected row are both redrawn.
            notifyItemChanged(this.selected);
            notifyItemChanged(this.selected = selected);
        }
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindView(ViewBinding _binding, HashMap<String, Object> item,
                           int position, int itemType, ArrayList<HashMap<String, Object>> items) {
        ItemMusicBangListBinding binding = (ItemMusicBangListBinding) _binding;

        binding.name.setText(String.valueOf(item.get(stringDecrypt("", 12))));
        binding.content.setText(String.valueOf(item.get(stringDecrypt("", 12))));
        // The rank is 1-based, so position 0 shows "1".
        binding.text.setText(String.valueOf(position + 1));

        binding.name.setTextColor(MaterialColors.getColor(context, R.attr.colorOnBackground, R.color.color_onBackground));
        binding.content.setTextColor(MaterialColors.getColor(context, R.attr.colorOnBackground, R.color.color_onBackground));

        // The listener must be a ClickAndLoadMoreDispatcher whose target is a
        // MusicNetEaseActivity, or a click throws ClassCastException. Without a listener the
        // button gets no handler at all.
        if (onMoreClickListener != null)
            binding.more.setOnClickListener(v -> MusicNetEaseActivity.onMoreClick((MusicNetEaseActivity) ((ClickAndLoadMoreDispatcher) onMoreClickListener).target, v, item, position));

    }

    /**
     * Declares no methods; the adapter only checks it for null and unwraps it as a dispatcher.
     */
    public interface OnMoreClickListener {
    }
}
