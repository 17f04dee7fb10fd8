/*
 * Shows image entries as rows with a thumbnail, a name, a fixed caption and a formatted file size.
 * The image URL is read from the map and loaded by Glide as a Drawable, center-cropped and given
 * immediate priority. ImageFadeIn wraps the request before it goes into the row's image view. The
 * size value is read as text, one substring is replaced, and the result is parsed, rounded and
 * passed to UiUtils.formatFileSize.
 */
package com.dallevex.vip.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.activity.ImageFadeIn;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.databinding.ItemSniffImageBinding;
import com.dallevex.vip.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class ImageSniffAdapter extends BaseAdapter<HashMap<String, Object>> {
    public ImageSniffAdapter(ArrayList<HashMap<String, Object>> items) {
        super(items);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> model) {
        // Using the position as the view type means a recycled row is only reused at the position
        // it was first built for.
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemSniffImageBinding.class;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> model, int position, int viewType, ArrayList<HashMap<String, Object>> items) {
        ItemSniffImageBinding binding = (ItemSniffImageBinding) viewBinding;
        // Integer.MIN_VALUE is Glide's SIZE_ORIGINAL value, so the image is requested at its
        // source dimensions. Glide.with(context) ties the load to the lifecycle of the adapter's
        // context.
        ImageFadeIn.withFadeIn(Glide.with(context).as(Drawable.class).load(String.valueOf(model.get(stringDecrypt("",74)))).centerCrop().override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE)).into(binding.image);
        binding.name.setText(String.valueOf(model.get(stringDecrypt("",74))));
        // The caption is the decoded string itself, not a map value, so every row shows the same
        // caption.
        binding.content.setText(stringDecrypt("",74));
        // Math.round turns the parsed double into a long before formatting; for example, "2048.6"
        // becomes 2049. Text that does not parse throws NumberFormatException here, and this
        // method does not catch it.
        binding.size.setText(UiUtils.formatFileSize(Math.round(Double.parseDouble(String.valueOf(model.get(stringDecrypt("",74))).replace(stringDecrypt("",74),stringDecrypt("",74))))));
    }
    /**
     * Same decoding steps as the other stringDecrypt methods here, with its own key and first-byte
     * constant.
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
            byte key = (byte) (offset ^ 0x58);
            // The first byte uses its own constant; each later byte i is XORed with the decoded
            // byte i-1 and the key.
            byte prev = (byte) (bytes[0] ^ 0x39);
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
