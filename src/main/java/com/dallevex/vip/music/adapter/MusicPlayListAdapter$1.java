/*
 * Handles the response to the header request from MusicPlayListAdapter. It parses the response
 * text as JSON and takes a list from the first element of a nested list. From that list it builds
 * a MusicPlayListTwoAdapter and installs it on the header's RecyclerView. It keeps the header
 * binding that it fills and the adapter that sent the request; onFailure leaves the header
 * untouched.
 */
package com.dallevex.vip.music.adapter;

import androidx.activity.result.ListItemAndMoreClickDispatcher;

import com.google.gson.Gson;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.databinding.ItemMusicHeaderBinding;
import com.dallevex.vip.utils.DecodingResponseConverter;

import java.util.ArrayList;
import java.util.HashMap;

public final class MusicPlayListAdapter$1 extends
   DecodingResponseConverter {
    public final ItemMusicHeaderBinding headerBinding;
    public final MusicPlayListAdapter adapter;

    public MusicPlayListAdapter$1(MusicPlayListAdapter musicPlayListAdapter, ItemMusicHeaderBinding itemMusicHeaderBinding) {
        super(1);
        this.adapter = musicPlayListAdapter;
        this.headerBinding = itemMusicHeaderBinding;
    }

    @Override
    public final void onSuccess(Object result) {
        String res = (String) result;
        // The result must be a String holding a JSON object, which is read into a HashMap through
        // the type-token subclass.
        HashMap map = (HashMap) new Gson().fromJson(res, new MusicPlayListAdapter$1$1().getType());
        // Serializing the value again with toJson and then parsing it with a list type token turns
        // Gson's generic nested value into an ArrayList of the requested element type.
        ArrayList outerList = (ArrayList) new Gson().fromJson(new Gson().toJson(map.get(stringDecrypt(""))), new MusicPlayListAdapter$1$2().getType());
        // Only the first element of the outer list is read, so that list must contain at least one
        // element; its field is converted into the inner rows by the same round trip.
        ArrayList innerList = (ArrayList) new Gson().fromJson(new Gson().toJson(((HashMap) outerList.get(0)).get(stringDecrypt(""))), new MusicPlayListAdapter$1$3().getType());
        
        BaseAdapter musicPlayListTwoAdapter = new MusicPlayListTwoAdapter(innerList);
        // Item clicks go through a ListItemAndMoreClickDispatcher that holds this callback as its
        // target, with 4 as its second argument.
        musicPlayListTwoAdapter.setOnItemClickListener(new ListItemAndMoreClickDispatcher(this, 4));

        ItemMusicHeaderBinding itemMusicHeaderBinding = this.headerBinding;
        // Up to 99 off-screen rows stay cached, so scrolling back to them does not rebind them.
        itemMusicHeaderBinding.rv.setItemViewCacheSize(99);
        itemMusicHeaderBinding.rv.setAdapter(musicPlayListTwoAdapter);
    }

    @Override 
    public final void onFailure(Exception exc) {
    }

    // Decodes a hex-encoded string whose bytes are XOR-chained with a fixed key
    public static String stringDecrypt(String str) {
        try {
            int l = str.length() / 2;
            char[] achar = str.toCharArray();
            byte[] b = new byte[l];
            for (int i = 0; i < l; i++) {
                int pos = i * 2;
                b[i] = (byte) ("".indexOf(achar[pos]) << 4 | "".indexOf(achar[pos + 1]));
            }
            // The key here is fixed rather than passed in: p is always 116, and the first byte is
            // XORed with 1.
            byte p = (byte) 116;
            b[0] = (byte) (b[0] ^ 1);
            for (int j = 1; j < l; j++) {
                b[j] = (byte) (b[j] ^ b[j - 1] ^ p);
            }
            return new String(b, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
