/*
 * Binds one movie card per data map, showing a text line, an optional position badge and a cover
 * image. The badge shows one field as it is, or else a second field with a suffix, and is hidden
 * when both come back empty. The image URL comes from another field and is loaded with Glide
 * through a fade-in wrapper.
 */
package com.dallevex.vip.movie.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.target.Target;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.databinding.ItemMovieOneBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class MovieItemAdapter extends BaseAdapter<HashMap<String, Object>> {
    public MovieItemAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    // 十六进制解码后做链式异或还原字符串
    public static String stringDecrypt(String encoded, int key) {
        try {
            int length, i;
            length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (i = 0; i < length; i++) {
                bytes[i] = (byte) ("".indexOf(chars[i * 2]) << 4 | "".indexOf(
                        chars[i * 2 + 1]));
            }
            // Every call here passes key 19, so the mask is 19 ^ 44 = 63, and the first byte is
            // XORed with 46.
            final byte mask = (byte) (key ^ 44);
            byte last = (byte) (bytes[0] ^ 46);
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
        // All cards share one layout.
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemMovieOneBinding.class;
    }

    @SuppressLint("")
    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> data, int position, int viewType, ArrayList<HashMap<String, Object>> dataList) {
        ItemMovieOneBinding item = (ItemMovieOneBinding) viewBinding;
        item.text.setText(String.valueOf(data.get(stringDecrypt("", 19))));
        // String.valueOf turns a missing value into the text null, which is not empty, so a
        // missing first field still takes this branch.
        if (!TextUtils.isEmpty(String.valueOf(data.get(stringDecrypt("", 19))))) {
            item.position.setVisibility(View.VISIBLE);
            item.position.setText(String.valueOf(data.get(stringDecrypt("", 19))));
        } else if (!TextUtils.isEmpty(String.valueOf(data.get(stringDecrypt("", 19))))) {
            item.position.setVisibility(View.VISIBLE);
            item.position.setText(data.get(stringDecrypt("", 19)) + stringDecrypt("", 19));
        } else {
            item.position.setVisibility(View.GONE);
        }
        // Center-crops the image, loads it at its original size instead of scaling it down to the
        // view, and loads it at immediate priority.
        androidx.activity.ImageFadeIn.withFadeIn(Glide.with(context).load(String.valueOf(data.get(stringDecrypt("", 19))))
                .centerCrop()
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .priority(Priority.IMMEDIATE))
                .into(item.image);
    }
}
