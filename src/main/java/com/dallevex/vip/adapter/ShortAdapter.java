/*
 * Binds short entries, each a map holding a name and an image address, to ItemShortBinding rows,
 * with padding that drops the outer gap on the first and last row. A tap on a row goes to a
 * ClipboardClickListener built with this adapter and the row's name. The static dispatchShortClick
 * gives outside code a way into the private onShortClick, which opens MovieSearchActivity with the
 * given URL as an extra.
 */
package com.dallevex.vip.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.dallevex.vip.activity.ClipboardClickListener;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.databinding.ItemShortBinding;
import com.dallevex.vip.movie.activity.MovieSearchActivity;
import com.dallevex.vip.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class ShortAdapter extends BaseAdapter<HashMap<String, Object>> {

    public ShortAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> map) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemShortBinding.class;
    }

    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> map, int position, int viewType, ArrayList<HashMap<String, Object>> data) {
        ItemShortBinding item = (ItemShortBinding) binding;
        // The name is read through StringUtils.nvl with an empty fallback and then converted to
        // text; the same value feeds both the label and the click listener.
        var name = StringUtils.nvl(map.get(ItemKeys.ShortField.NAME.key), "").toString();
        // Glide is tied to the image view's own context rather than the adapter's context field; a
        // missing image key becomes the text "null" through String.valueOf.
        Glide.with(item.appImage.getContext())
                .load(String.valueOf(map.get(ItemKeys.ShortField.IMAGE.key)))
                .into(item.appImage);
        item.shortTextLast.setText(name);
        // Example with three rows: position 0 gets padding (0, 25), position 1 gets (25, 25),
        // position 2 gets (25, 0); with a single row both sides are 0.
        var margin = position > 0 ? 25 : 0;
        var nextMargin = position >= data.size() - 1 ? 0 : 25;
        item.circular.setPaddingRelative(margin, 0, nextMargin, 0);

        // A new listener is created on every bind, so it always carries the name of the row
        // currently shown, even after the view has been recycled.
        item.circular.setOnClickListener(new ClipboardClickListener(this, name, 1));
    }

    private void onShortClick(String url, View view) {
        // The URL travels under a decrypted extra key; the receiving activity must read it with
        // the same key.
        Intent intent = new Intent(context, MovieSearchActivity.class);
        intent.putExtra(stringDecrypt("", 109), url);
        context.startActivity(intent);
    }

    // Static entry point that forwards to onShortClick.
    public static void dispatchShortClick(ShortAdapter adapter, String url, View view) {
        adapter.onShortClick(url, view);
    }

    public static String stringDecrypt(String hexStr, int size) {
        try {
            int _size = hexStr.length() / 2;
            char[] chars = hexStr.toCharArray();
            byte[] bytes = new byte[_size];

            // Convert hex to bytes
            for (int i = 0; i < _size; i++) {
                int pos = i * 2;
                bytes[i] = (byte) ((("".indexOf(chars[pos]) << 4) | "".indexOf(chars[pos + 1])));
            }

            // Example: with size 109 the chain key is 109 ^ 6 = 107; each later byte becomes the
            // previous output XOR its own byte XOR this key.
            byte pre4crp = (byte) (size ^ 6);
            byte pre8crp = (byte) (bytes[0] ^ 99);
            bytes[0] = (byte) pre8crp;

            for (int i = 1; i < _size; i++) {
                pre8crp = (byte) (pre8crp ^ bytes[i] ^ pre4crp);
                bytes[i] = (byte) pre8crp;
            }

            return new String(bytes, "");
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return "";
    }
}
