/*
 * Handles the response for the image parse mode. It closes the loading dialog, reads a nested JSON
 * object from the response text and turns its two string arrays into one row per image in the
 * activity's shared result list. It then shows that list through a new AtlasParseAdapter on a
 * two-column staggered grid. Any exception ends in a short toast.
 */
package com.dallevex.vip.activity;

import android.annotation.SuppressLint;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallevex.vip.adapter.AtlasParseAdapter;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.databinding.ActivityShortVideoTestBinding;
import com.dallevex.vip.utils.DecodingResponseConverter;
import com.dallevex.vip.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;

public final class ShortVideoTestActivity$1 extends DecodingResponseConverter {
    public final ShortVideoTestActivity activity;

    public ShortVideoTestActivity$1(ShortVideoTestActivity shortVideoTestActivity) {
        super(1);
        this.activity = shortVideoTestActivity;
    }

    /**
     * Each pair of characters becomes one byte, using each character's position in the lookup
     * string for the high and low four bits. Then a chained XOR is undone: byte 0 is XORed with
     * 0x3C, and each later byte with the previous result and key 0. So 0x10, 0x20 become 0x2C,
     * then 0x0C. An exception is printed and the fallback string is returned.
     */
    public static String stringDecrypt(String d) {
        try {
            int len = d.length() / 2;
            char[] chars = d.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                bytes[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
            }
            byte key = (byte) 0;
            byte prev = (byte) (bytes[0] ^ (0x3C));
            bytes[0] = prev;
            for (int j = 1; j < len; j++) {
                prev = (byte) (prev ^ bytes[j] ^ key);
                bytes[j] = prev;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    @SuppressLint("SimpleDateFormat")
    public final void onSuccess(Object obj) {
        // The cast sits outside the try, so a non-String result throws before the dialog is
        // dismissed and before any toast.
        String response = (String) obj;
        ShortVideoTestActivity shortVideoTestActivity = this.activity;
        UiUtils.dismissLoadingDialog();
        try {
            HashMap data = new Gson().fromJson((response), new TypeToken<HashMap<String, Object>>() {
            }.getType());
            // Writing the nested value back to JSON and parsing it again gives a typed HashMap. A
            // missing key yields null, so the next get throws and the catch shows the toast.
            HashMap data2 = new Gson().fromJson(new Gson().toJson(data.get(stringDecrypt(""))), new TypeToken<HashMap<String, Object>>() {
            }.getType());
            ArrayList data2_coverKey = new Gson().fromJson(new Gson().toJson(data2.get(stringDecrypt(""))), new TypeToken<ArrayList<String>>() {
            }.getType());
            ArrayList data2_imageKey = new Gson().fromJson(new Gson().toJson(data2.get(stringDecrypt(""))), new TypeToken<ArrayList<String>>() {
            }.getType());

            // Each path joins a fixed prefix, the first cover entry and itself, so 3 paths add 3
            // rows. An empty path array adds nothing.
            for (String imgUrl : (ArrayList<String>) data2_imageKey) {
                HashMap urlData = new HashMap<>();
                urlData.put(stringDecrypt(""), stringDecrypt("") + (String) data2_coverKey.get(0) + imgUrl);
                ShortVideoTestActivity.getListmap(shortVideoTestActivity).add(urlData);
            }

            TransitionManager.beginDelayedTransition(((ActivityShortVideoTestBinding) shortVideoTestActivity.binding).rv, new AutoTransition());
            // The cache size set below equals the row count, so every item view stays cached
            // instead of being rebound while scrolling.
            BaseAdapter adapter = new AtlasParseAdapter(ShortVideoTestActivity.getListmap(shortVideoTestActivity));
            adapter.setOnItemClickListener(new com.google.android.exoplayer2.MetadataClickInsetsLoadMoreDispatcher(this, 4));
            ((ActivityShortVideoTestBinding) shortVideoTestActivity.binding).rv.setItemViewCacheSize(ShortVideoTestActivity.getListmap(shortVideoTestActivity).size());
            StaggeredGridLayoutManager lm = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            // With no gap handling, items are not moved between the 2 columns after scrolling.
            lm.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            ((ActivityShortVideoTestBinding) shortVideoTestActivity.binding).rv.setLayoutManager(lm);
            ((ActivityShortVideoTestBinding) shortVideoTestActivity.binding).rv.setItemAnimator(new DefaultItemAnimator());
            ((ActivityShortVideoTestBinding) shortVideoTestActivity.binding).rv.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(shortVideoTestActivity.context, stringDecrypt(""), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onError(Exception exc) {
        UiUtils.dismissLoadingDialog();
    }
}
