/*
 * Handles the answer to a pull-to-refresh of the icon search. It clears the activity's list and
 * digs the item list out of two nested levels of the JSON body. The list is shown in a
 * three-column grid whose item listener receives this handler, and the refresh is then ended as a
 * success. A missing list or a malformed body ends the refresh as failed and redraws the grid's
 * existing adapter, if there is one.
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

import java.util.ArrayList;
import java.util.HashMap;

/** Answer of a refresh of the icon search: fills the grid; a tapped icon opens IconMakerActivity. */
public final class IconSearchActivity$1 extends DecodingResponseConverter {
    public final IconSearchActivity this$0;

    public IconSearchActivity$1(IconSearchActivity activity) {
        super(1);
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(Object response) {
        String decodeRes = (String) response;
        try {
            // Clearing first means a failed answer still leaves the activity's list empty.
            this$0.listmap.clear();
            HashMap<String, Object> res = new Gson().fromJson(decodeRes, new TypeToken<HashMap<String, Object>>() {
            }.getType());
            // Re-serialises one top-level entry and parses it as its own map. If the entry is
            // missing, aquery is null and the next get throws a NullPointerException, which the
            // catch takes.
            HashMap<String, Object> aquery = new Gson().fromJson(new Gson().toJson(res.get(IconSearchActivity.decodeRefreshKey(""))), new TypeToken<HashMap<String, Object>>() {
            }.getType());
            this$0.listmap = new Gson().fromJson(new Gson().toJson(aquery.get(IconSearchActivity.decodeRefreshKey(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType());
            // A missing innermost entry parses to null. It is replaced with an empty list so later
            // code can still use listmap, and the thrown exception sends control into the failure
            // branch.
            if (this$0.listmap == null) {
                this$0.listmap = new ArrayList<>();
                throw new JsonSyntaxException("missing list");
            }
            TransitionManager.beginDelayedTransition(this$0.binding.rv, new AutoTransition());
            final BaseAdapter recyclerAdapter = new IconAdapter(this$0.listmap);
            // The listener receives this handler and kind 3.
            recyclerAdapter.setOnItemClickListener(new com.google.android.exoplayer2.ClickRefreshAndInsetsDispatcher(this, 3));
            this$0.binding.rv.setLayoutManager(new GridLayoutManager(this$0.context, 3));
            this$0.binding.rv.setAdapter(recyclerAdapter);
            // Success is reported only after the new adapter is in place.
            this$0.binding.srl.finishRefresh(true);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
            this$0.binding.srl.finishRefresh(false);
            // Rebinds the rows of whatever adapter the grid already had, since the list was
            // cleared or replaced.
            if (this$0.binding.rv.getAdapter() != null) {
                this$0.binding.rv.getAdapter().notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFailure(Exception e) {
        // A transport failure ends the refresh as failed without touching the list.
        this$0.binding.srl.finishRefresh(false);
    }

    // Decoder of the keys the item listener reads (hidden strings).
    public static String stringDecrypt(String s) {
        try {
            // Each pair of characters becomes one byte. Each byte is then XORed with the previous
            // output and a fixed key. Any exception gives an empty string.
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int n = 0; n < length; n++) {
                int pos = n * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[n] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            byte key = (byte) 7;
            byte last = (byte) (bytes[0] ^ 0x7b);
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
