/*
 * Builds one row per data map, each with a title, a newGo button and a nested list of movies.
 * Binding a row picks a URL segment and a title from the row's fields. It then sends a request
 * whose URL joins that segment with another field of the row. When the response arrives, its JSON
 * is parsed into a list of maps that fills the nested list through a MovieItemAdapter. Tapping a
 * nested movie opens MovieSearchActivity with a value taken from that movie.
 */
package com.dallevex.vip.movie.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.databinding.ItemMovieHotBinding;
import com.dallevex.vip.movie.activity.MovieSearchActivity;
import com.dallevex.vip.movie.fragment.MovieFragment$2;
import com.dallevex.vip.utils.DecodingResponseConverter;

import java.util.ArrayList;
import java.util.HashMap;

import http.RequestBuilder;

public class MovieHotAdapter extends BaseAdapter<HashMap<String, Object>> {

    public MovieHotAdapter(ArrayList<HashMap<String, Object>> data) {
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
            // Uses the same pair-to-byte and chained XOR steps as the other adapters, but with its
            // own constants. Every call here passes key 18, so the mask is 18 ^ 92 = 78.
            final byte mask = (byte) (key ^ 92);
            byte last = (byte) (bytes[0] ^ 120);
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

    private static void handleNewGoClick(View view) {
    }

    public static void onNewGoClick(View view) {
        handleNewGoClick(view);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> data) {
        // Each row reports its own position as its view type, so no two positions share a type.
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemMovieHotBinding.class;
    }

    @SuppressLint({"RestrictedApi", ""})
    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> data, int position, int viewType, ArrayList<HashMap<String, Object>> dataList) {
        ItemMovieHotBinding item = (ItemMovieHotBinding) viewBinding;
        // Keeps up to 99 nested item views cached off screen instead of rebinding them.
        item.rv.setItemViewCacheSize(99);
        item.newGo.setOnClickListener(new ActionClickListener(0));
        // This default segment is kept when neither field comparison below matches, and in that
        // case the title is not set here.
        String urlSegment = stringDecrypt("", 18);
        if (String.valueOf(data.get(stringDecrypt("", 18))).equals(stringDecrypt("", 18))) {
            urlSegment = stringDecrypt("", 18);
            item.title.setText("" + data.get(stringDecrypt("", 18)) + data.get(stringDecrypt("", 18)));
        } else if (String.valueOf(data.get(stringDecrypt("", 18))).equals(stringDecrypt("", 18))) {
            urlSegment = stringDecrypt("", 18);
            item.title.setText(String.valueOf(data.get(stringDecrypt("", 18))));
        }

        RequestBuilder requestBuilder = new RequestBuilder();
        // The URL joins fixed parts with the chosen segment and one field of the row. The header
        // carries the device's default WebView user agent.
        requestBuilder.url = stringDecrypt("", 18) + urlSegment + stringDecrypt("", 18) + data.get(stringDecrypt("", 18)) + stringDecrypt("", 18);
        requestBuilder.addHeader(stringDecrypt("", 18), WebSettings.getDefaultUserAgent(context));
        // The response is handled in the anonymous converter below, whose onSuccess fills this
        // row's nested list.
        requestBuilder.build().enqueue(new DecodingResponseConverter(1) {
            public String stringDecrypt(String encoded) {
                try {
                    int length, i;
                    length = encoded.length() / 2;
                    char[] chars = encoded.toCharArray();
                    byte[] bytes = new byte[length];
                    for (i = 0; i < length; i++) {
                        bytes[i] = (byte) ("".indexOf(chars[i * 2]) << 4 | "".indexOf(
                                chars[i * 2 + 1]));
                    }
                    final byte mask = (byte) 32;
                    // Unlike the outer method, this one takes no key: the mask is fixed at 32 and
                    // the first byte is XORed with 25.
                    byte last = (byte) (bytes[0] ^ 25);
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
            public void onSuccess(Object o) {
                // 成功后的逻辑放在这里
                String result = (String) o;
                // The body is parsed as a JSON object. One of its values is written back to JSON
                // and parsed again as a list of maps, because Gson first gives that value as
                // generic nested objects.
                HashMap<String, Object> map = new Gson().fromJson(result, new TypeToken<HashMap<String, Object>>() {
                }.getType());
                ArrayList<HashMap<String, Object>> list = new Gson().fromJson(new Gson().toJson(map.get(stringDecrypt(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                }.getType());
                // Animates the nested list's layout change as the new adapter replaces the old
                // one.
                TransitionManager.beginDelayedTransition(item.rv, new AutoTransition());
                BaseAdapter adapter = new MovieItemAdapter(list);
                // Each tapped movie opens MovieSearchActivity and passes one of its fields as a
                // string extra.
                adapter.setOnItemClickListener((v, position, data) -> v.getContext().startActivity(new Intent(v.getContext(), MovieSearchActivity.class)
                        .putExtra(MovieFragment$2.stringDecrypt("12252622"), String.valueOf(((HashMap) data).get(MovieFragment$2.stringDecrypt("0837373223"))))));
                item.rv.setAdapter(adapter);
            }

            @Override
            public void onFailure(Exception e) {
                // 访问失败的逻辑在这里，目前没有
            }
        });
    }
}
