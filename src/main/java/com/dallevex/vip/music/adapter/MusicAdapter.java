/*
 * Binds rows of a list whose items are string-keyed maps: each row gets a name, a content line, an
 * image loaded with Glide through ImageFadeIn, and a more button. Which map entries feed the row,
 * and how the image address is built, depends on which keys the item holds. Every key and address
 * piece comes from stringDecrypt at call time. The adapter also tracks one selected position and
 * refreshes only the rows that gain or lose it, and it passes a row's map to an optional
 * more-click listener.
 */
package com.dallevex.vip.music.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.google.android.material.color.MaterialColors;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.databinding.ItemMusicKwBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class MusicAdapter extends BaseAdapter<HashMap<String, Object>> {

    /**
     * Optional; while it is null, onBindView gives the more button no listener.
     */
    private OnMoreClickListener onMoreClickListener;

    /**
     * -1 means no row is selected; setSelection is the only writer.
     */
    private int selected = -1;

    public MusicAdapter(ArrayList<HashMap<String, Object>> itemList) {
        super(itemList);
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void onBindView(ViewBinding binding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> itemList) {
        // onCreateView returns ItemMusicKwBinding for every view type, so this cast holds for each
        // row.
        ItemMusicKwBinding itemBinding = (ItemMusicKwBinding) binding;

        // Items holding this key take their text and image straight from map entries; the others
        // go to the else branch, where the image comes from a built address or the launcher icon.
        if (item.containsKey(stringDecrypt("", 33))) {
            itemBinding.name.setText(String.valueOf(item.get(stringDecrypt("", 33))));
            itemBinding.content.setText(String.valueOf(item.get(stringDecrypt("", 33))));
            androidx.activity.ImageFadeIn.withFadeIn(Glide.with(context)
                    .load(String.valueOf(item.get(stringDecrypt("", 33))))
                    .centerCrop()
                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .priority(Priority.IMMEDIATE))
                    .into(itemBinding.image);

            // The icon card is shown only when the item has this second key, and the image is then
            // loaded again from that entry; otherwise the card is hidden.
            if (item.containsKey(stringDecrypt("", 33))) {
                itemBinding.iconCard.setVisibility(View.VISIBLE);
                androidx.activity.ImageFadeIn.withFadeIn(Glide.with(context)
                        .load(String.valueOf(item.get(stringDecrypt("", 33))))
                        .centerCrop()
                        .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                        .priority(Priority.IMMEDIATE))
                        .into(itemBinding.image);
            } else {
                itemBinding.iconCard.setVisibility(View.GONE);
            }
        } else {
            itemBinding.name.setText(String.valueOf(item.get(stringDecrypt("", 33))));
            itemBinding.content.setText(String.valueOf(item.get(stringDecrypt("", 33))));

            // When the key is absent and its value's text is empty, the launcher icon is used as
            // the fallback image.
            if (!item.containsKey(stringDecrypt("", 33)) && TextUtils.isEmpty(String.valueOf(item.get(stringDecrypt("", 33))))) {
                if (!item.containsKey(stringDecrypt("", 33)) && TextUtils.isEmpty(String.valueOf(item.get(stringDecrypt("", 33))))) {
                    androidx.activity.ImageFadeIn.withFadeIn(Glide.with(context)
                            .load(R.mipmap.ic_launcher)
                            .centerCrop()
                            .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                            .priority(Priority.IMMEDIATE))
                            .into(itemBinding.image);
                } else if (String.valueOf(item.get(stringDecrypt("", 33))).contains(stringDecrypt("", 33))) {
                    // When the value contains the marker text, a fixed prefix is joined to the
                    // value with that text replaced; otherwise the prefix is joined to the raw
                    // value.
                    androidx.activity.ImageFadeIn.withFadeIn(Glide.with(context)
                            .load(stringDecrypt("", 33) +
                                    String.valueOf(item.get(stringDecrypt("", 33))).replace(stringDecrypt("", 33), stringDecrypt("", 33)))
                            .centerCrop()
                            .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                            .priority(Priority.IMMEDIATE))
                            .into(itemBinding.image);
                } else {
                    androidx.activity.ImageFadeIn.withFadeIn(Glide.with(context)
                            .load(stringDecrypt("", 33) + item.get(stringDecrypt("", 33)))
                            .centerCrop()
                            .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                            .priority(Priority.IMMEDIATE))
                            .into(itemBinding.image);
                }
            } else {
                // Same address building as above: replace and prefix when the value contains the
                // marker, plain prefix otherwise.
                if (String.valueOf(item.get(stringDecrypt("", 33))).contains(stringDecrypt("", 33))) {
                    androidx.activity.ImageFadeIn.withFadeIn(Glide.with(context)
                            .load(stringDecrypt("", 33) +
                                    String.valueOf(item.get(stringDecrypt("", 33))).replace(stringDecrypt("", 33), stringDecrypt("", 33)))
                            .centerCrop()
                            .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                            .priority(Priority.IMMEDIATE))
                            .into(itemBinding.image);
                } else {
                    androidx.activity.ImageFadeIn.withFadeIn(Glide.with(context)
                            .load(stringDecrypt("", 33) + item.get(stringDecrypt("", 33)))
                            .centerCrop()
                            .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                            .priority(Priority.IMMEDIATE))
                            .into(itemBinding.image);
                }
            }
        }

        // Colours are set on every bind from the theme's colorOnBackground, with the third
        // argument as the fallback value, so reused rows do not keep an old colour.
        itemBinding.name.setTextColor(MaterialColors.getColor(context, R.attr.colorOnBackground, R.color.md_theme_onBackground));
        itemBinding.content.setTextColor(MaterialColors.getColor(context, R.attr.colorOnBackground, R.color.md_theme_onBackground));

        // The listener receives the whole item map, so the caller can read any entry of the
        // clicked row.
        if (onMoreClickListener != null) {
            itemBinding.more.setOnClickListener(view -> onMoreClickListener.onMoreClick(item));
        }
    }

    /**
     * Uses the same pair-to-byte scheme as the music screen's decoder, with the high four bits
     * from the first character's index in mark and the low four from the second. Here the first
     * byte is XORed with 22, and each later byte with the previous decoded byte and a key derived
     * from the argument. With key 33 as used here, 33 ^ 12 gives 45, so byte n becomes decoded
     * byte n-1 ^ byte n ^ 45. A trailing odd character is dropped, and any exception yields an
     * empty string.
     */
    public static String stringDecrypt(String encoded, int key) {
        try {
            int i = 0;
            byte[] data = new byte[encoded.length() / 2];
            String mark = "";
            String delimiter = "";
            char[] charArray = encoded.toCharArray();
            while (i < data.length) {
                int i2 = i * 2;
                data[i] = (byte) ((mark.indexOf(charArray[i2]) << 4) | mark.indexOf(charArray[i2 + 1]));
                ++i;
            }
            // The cast keeps the derived key in the signed byte range; 33 becomes 45 and fits
            // unchanged.
            key = (byte) (key ^ 12);
            data[0] = (byte) (22 ^ data[0]);
            for (int i2 = 1; i2 < data.length; i2++) {
                data[i2] = (byte) (data[i2 - 1] ^ data[i2] ^ key);
            }
            return new String(data, delimiter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public int getItemViewType(int i, HashMap<String, Object> item) {
        // Every row uses the same view type.
        return 0;
    }

    /**
     * Set this before rows are bound; rows bound earlier get no more-click listener until they are
     * bound again.
     */
    public void setOnMoreClickListener(OnMoreClickListener listener) {
        this.onMoreClickListener = listener;
    }

    public interface OnMoreClickListener {
        void onMoreClick(HashMap item);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        // The binding class is returned for the base class to use, whatever the view type.
        return ItemMusicKwBinding.class;
    }

    // 设置选中项
    @SuppressLint("NotifyDataSetChanged")
    public void setSelection(int position) {
        // Only when the position changes, the old row is refreshed to drop its selected look and
        // the new one to show it; moving from 2 to 5 refreshes rows 2 and 5.
        if (selected != position) {
            notifyItemChanged(selected);
            selected = position;
            notifyItemChanged(selected);
        }
    }

    /**
     * Returns -1 until setSelection has been called with another position.
     */
    public int getSelection() {
        return selected;
    }
}
