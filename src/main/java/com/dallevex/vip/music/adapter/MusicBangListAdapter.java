/*
 * Shows a numbered list in which each item is a string-keyed map, bound into
 * ItemMusicBangListBinding rows with a name, a content line and a "more" button. The adapter keeps
 * one selected row index and redraws only the rows affected when that index changes. When a
 * more-listener is set, tapping "more" reaches the owning MusicListFragment through that listener.
 * It then asks UiUtils.fetchAndShowUpdate to fill the MusicActivity sheet layout with one of the
 * item's values. Map keys come from stringDecrypt each time a row is bound.
 */
package com.dallevex.vip.music.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.exoplayer2.ItemAndMoreClickDispatcher;
import com.google.android.material.color.ThemeColors;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.databinding.ItemMusicBangListBinding;
import com.dallevex.vip.music.activity.MusicActivity;
import com.dallevex.vip.music.fragment.MusicListFragment;
import com.dallevex.vip.music.fragment.MusicListFragment$3;
import com.dallevex.vip.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class MusicBangListAdapter extends BaseAdapter<HashMap<String, Object>> {
    private OnMoreClickListener onMoreClickListener;
    /**
     * Index of the selected row; it is -1, meaning no row, until setSelection is first called.
     */
    private int selected = -1;
    public MusicBangListAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> itemData) {
        // All rows share view type 0, so a recycled row can be rebound at any position.
        return 0;
    }

    public int getSelection(){
        return selected;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup vGroup, int viewType) {
        return ItemMusicBangListBinding.class;
    }

    /**
     * This interface has no methods; the click handler only uses the listener after casting it to
     * ItemAndMoreClickDispatcher.
     */
    public interface OnMoreClickListener {

    }

    public void setOnMoreClickListener(OnMoreClickListener listener) {
        this.onMoreClickListener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelection(int position){
        // The previous and the new positions are both notified, so only those two rows rebind;
        // passing the current index changes nothing.
        if(selected != position){
            notifyItemChanged(selected);
            selected = position;
            notifyItemChanged(position);
        }
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> itemData, int position, int viewType, ArrayList<HashMap<String, Object>> data) {
        ItemMusicBangListBinding binding = (ItemMusicBangListBinding) viewBinding;
        // The presence check decides which branch fills name and content; String.valueOf turns an
        // absent value into the text "null" rather than failing.
        if(itemData.containsKey(stringDecrypt("", 39))){
            binding.name.setText(String.valueOf(itemData.get(stringDecrypt("", 39))));
            binding.content.setText(String.valueOf(itemData.get(stringDecrypt("", 39))));
        }else{
            binding.name.setText(String.valueOf(itemData.get(stringDecrypt("", 39))));
            binding.content.setText(String.valueOf(itemData.get(stringDecrypt("", 39))));
        }

        // The number shown is 1-based, so position 0 displays "1" and position 9 displays "10".
        binding.text.setText(String.valueOf(position+1));
        binding.name.setTextColor(ThemeColors.getColor(context, R.attr.colorOnBackground, R.color.md_theme_onBackground));
        binding.content.setTextColor(ThemeColors.getColor(context, R.attr.colorOnBackground, R.color.md_theme_onBackground));
        // With no listener set, the more button gets no click handler at all.
        if(onMoreClickListener != null){
            // The tap handler requires the listener to be an ItemAndMoreClickDispatcher whose
            // target is a MusicListFragment$3; any other listener throws ClassCastException when
            // tapped.
            binding.more.setOnClickListener(v -> {
                // The listener belongs to the music list fragment; open its "more" sheet for this item
                MusicListFragment fragment = ((MusicListFragment$3) ((ItemAndMoreClickDispatcher) onMoreClickListener).target).outer;
                // The fragment's activity must be a MusicActivity, because its binding supplies
                // the sheet layout that is passed along with the item value.
                UiUtils.fetchAndShowUpdate(fragment.context,
                        String.valueOf(itemData.get(MusicListFragment$3.stringDecrypt(""))),
                        ((MusicActivity) fragment.requireActivity()).getBinding().sheetLayout, fragment.requireActivity());
            });
        }
    }

    // Decodes a hex-encoded string whose bytes are XOR-chained with the given key
    public static String stringDecrypt(String str, int password) {
        try {
            int l = str.length() / 2;
            char[] achar = str.toCharArray();
            byte[] b = new byte[l];
            for (int i = 0; i < l; i++) {
                int pos = i * 2;
                // Two input characters make one byte: the first character's index in the lookup
                // alphabet is the high nibble and the second's is the low nibble.
                b[i] = (byte) ("".indexOf(achar[pos]) << 4 | "".indexOf(achar[pos + 1]));
            }
            // The key is mixed with 0x1b; for the key 39 that this class passes, p is 0x27 ^ 0x1b
            // = 0x3c.
            byte p = (byte) (password ^ 0x1b);
            b[0] = (byte) (b[0] ^ 0x61);
            for (int j = 1; j < l; j++) {
                // b[j - 1] has already been decoded at this point, so every byte depends on the
                // one before it and decoding must run from left to right.
                b[j] = (byte) (b[j] ^ b[j - 1] ^ p);
            }
            return new String(b, "");
        } catch (Exception e) {
            // Any exception raised while decoding is printed, and the method then returns an empty
            // string.
            e.printStackTrace();
        }
        return "";
    }
}
