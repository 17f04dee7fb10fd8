/*
 * Handles the answer to a keyword search started from the keyboard's search action. Like the
 * refresh handler, it clears the activity's list, pulls the item list from two nested levels of
 * JSON, and installs a new three-column IconAdapter whose listener receives this handler. Unlike
 * the refresh handler, it closes the loading dialog rather than ending a refresh, and parse
 * failures are only logged.
 */
package com.dallevex.vip.activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.dallevex.vip.adapter.IconAdapter;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.utils.DecodingResponseConverter;
import com.dallevex.vip.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;

/** Answer of a keyword search (keyboard search action): fills the grid; a tapped icon opens IconMakerActivity. */
public final class IconSearchActivity$2 extends DecodingResponseConverter {
    public final IconSearchActivity outer;

    public IconSearchActivity$2(IconSearchActivity activity) {
        super(1);
        this.outer = activity;
    }

    @Override
    public void onSuccess(Object response) {
        String decodeRes = (String) response;
        // The dialog closes before parsing, so it goes away even when the body is malformed.
        UiUtils.dismissLoadingDialog();
        try {
            // The list is cleared first, so after a failed parse the activity holds an empty list
            // while the grid keeps its previous adapter.
            outer.listmap.clear();
            HashMap<String, Object> res = new Gson().fromJson(decodeRes, new TypeToken<HashMap<String, Object>>() {
            }.getType());
            // Re-serialises one top-level entry and parses it again as a map. If the entry is
            // missing, aquery is null and the next get throws a NullPointerException, which the
            // catch takes.
            HashMap<String, Object> aquery = new Gson().fromJson(new Gson().toJson(res.get(IconSearchActivity.decodeSearchKey(""))), new TypeToken<HashMap<String, Object>>() {
            }.getType());
            outer.listmap = new Gson().fromJson(new Gson().toJson(aquery.get(IconSearchActivity.decodeSearchKey(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType());
            TransitionManager.beginDelayedTransition(outer.binding.rv, new AutoTransition());
            final BaseAdapter recyclerAdapter = new IconAdapter(outer.listmap);
            // The listener receives this handler and kind 2.
            recyclerAdapter.setOnItemClickListener(new com.google.android.exoplayer2.MetadataClickInsetsLoadMoreDispatcher(this, 2));
            outer.binding.rv.setLayoutManager(new GridLayoutManager(outer.context, 3));
            outer.binding.rv.setAdapter(recyclerAdapter);
        } catch (JsonSyntaxException | NullPointerException e) {
            // Only logged: no message is shown and the grid is not redrawn.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Exception e) {
        // A failed request only closes the dialog.
        UiUtils.dismissLoadingDialog();
    }

    // Decoder of the keys the item listener reads (hidden strings).
    public static String stringDecrypt(String s) {
        try {
            // Integer halving drops a trailing odd character; for example, 7 characters give 3
            // bytes. The pairs then go through the same chained XOR with a fixed key, and any
            // exception yields an empty string.
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int n = 0; n < length; n++) {
                int pos = n * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[n] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            byte key = (byte) 22;
            byte last = (byte) (bytes[0] ^ 0x50);
            bytes[0] = last;
            for (int n = 1; n < length; n++) {
                last = (byte) (last ^ bytes[n] ^ key);
                bytes[n] = last;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
