/*
 * Handles the response to a new search made with the second dialog choice. It parses the JSON body
 * into the activity's map, narrows it twice through keys produced by decodeString, and stores the
 * resulting list of item maps through the activity's static setters. That list feeds a
 * WallpaperThreeAdapter, which is installed on the activity's RecyclerView as a two-column grid
 * behind a delayed auto transition. Success and failure both close the loading dialog that the
 * activity opened before enqueuing the request.
 */
package com.dallevex.vip.activity;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.exoplayer2.WallpaperSearchItemClickDispatcher;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.dallevex.vip.adapter.WallpaperThreeAdapter;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.databinding.ActivityWallpaperSearchBinding;
import com.dallevex.vip.utils.DecodingResponseConverter;
import com.dallevex.vip.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Passed to enqueue; the DecodingResponseConverter base calls onSuccess with the body or onFailure
 * with the exception.
 */
public final class WallpaperSearchActivity$1 extends DecodingResponseConverter {
    /**
     * Activity whose map, listmap and binding this callback reads and replaces; the reference is
     * held until the callback is dropped.
     */
    public final WallpaperSearchActivity outer;

    public WallpaperSearchActivity$1(WallpaperSearchActivity activity) {
        super(1);
        this.outer = activity;
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public final void onSuccess(Object result) {
        // The cast assumes the base hands the body over as a String.
        String str = (String) result;
        WallpaperSearchActivity activity = this.outer;
        // Dismissed before parsing, so the dialog closes even when the JSON is rejected below.
        UiUtils.dismissLoadingDialog();
        try {
            // First pass: the whole body becomes a map with Object values, so nested objects
            // arrive as Gson's generic maps and lists.
            WallpaperSearchActivity.setMap(activity, (HashMap) new Gson().fromJson(str, new TypeToken<HashMap<String, Object>>() {
            }.getType()));
            // The nested value is written back to JSON and parsed again to get a HashMap. This
            // overwrites the activity's map, so from here on it holds only the inner object.
            WallpaperSearchActivity.setMap(activity, (HashMap) new Gson().fromJson(new Gson().toJson(WallpaperSearchActivity.getMap(activity).get(decodeString(""))), new TypeToken<HashMap<String, Object>>() {
            }.getType()));
            // The same round trip on a key of the inner map gives the list of row maps that
            // becomes listmap.
            WallpaperSearchActivity.setListmap(activity, (ArrayList) new Gson().fromJson(new Gson().toJson(WallpaperSearchActivity.getMap(activity).get(decodeString(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType()));
            // Started before the adapter and layout manager change, so the swap is animated.
            TransitionManager.beginDelayedTransition(((ActivityWallpaperSearchBinding) activity.binding).rv, new AutoTransition());
            // loadMore later appends to listmap and only announces the inserted range, so it
            // depends on this adapter reading that same list.
            BaseAdapter adapter = new WallpaperThreeAdapter(WallpaperSearchActivity.getListmap(activity));
            // The click dispatcher gets this callback and the selector 4.
            adapter.setOnItemClickListener(new WallpaperSearchItemClickDispatcher(this, 4));
            ((ActivityWallpaperSearchBinding) activity.binding).rv.setLayoutManager(new GridLayoutManager(activity.context, 2));
            ((ActivityWallpaperSearchBinding) activity.binding).rv.setAdapter(adapter);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        // Only closes the dialog; the list on screen is left as it was.
        UiUtils.dismissLoadingDialog();
    }

    /**
     * Each pair of hex characters becomes one byte, then the bytes are unchained by XOR, with each
     * output depending on the previous output. It uses its own constants, unlike the other
     * decoders.
     */
    public static String decodeString(String str) {
        try {
            // Integer division drops a trailing odd character.
            int nLength = str.length() / 2;
            char[] strChar = str.toCharArray();
            byte[] bt = new byte[nLength];
            for (int i = 0; i < bt.length; i++) {
                // The high nibble comes from the first character's position in the lookup string,
                // the low nibble from the second's.
                bt[i] = (byte) ("".indexOf(strChar[2 * i]) << 4 | "".indexOf(strChar[2 * i + 1]));
            }
            byte decodeKey = 96;
            // Worked case: with encoded bytes 0x20 and 0x41, the first becomes 0x20^0x1d = 0x3d,
            // and the second 0x3d^0x41^0x60 = 0x1c.
            byte last = (byte) (bt[0] ^ 0x1d);
            bt[0] = last;
            for (int j = 1; j < bt.length; j++) {
                // Uses the decoded previous byte, not the encoded one, so decoding must run left
                // to right.
                last = (byte) (last ^ bt[j] ^ decodeKey);
                bt[j] = last;
            }
            return new String(bt, "");
        } catch (Exception e) {
            // Any failure in parsing or in the charset lookup is logged and turns into an empty
            // result.
            e.printStackTrace();
        }
        return "";
    }
}
