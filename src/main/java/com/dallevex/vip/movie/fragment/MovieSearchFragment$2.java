/*
 * Handles the answer of the first page of movie search results. It parses the body, stores the
 * item list in the fragment's listmap and shows it in a two-column staggered grid with a new
 * MovieOneAdapter. A JSON syntax error, a null lookup and a network failure all close the refresh
 * as failed. Only a fully parsed answer closes it as succeeded.
 */
package com.dallevex.vip.movie.fragment;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.exoplayer2.ParametersClickResultLoadMoreDispatcher;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.dallevex.vip.adapter.MovieOneAdapter;
import com.dallevex.vip.databinding.FragmentMovieBinding;
import com.dallevex.vip.utils.DecodingResponseConverter;

import java.util.ArrayList;
import java.util.HashMap;

/** First page of movie search results: fills MovieSearchFragment's list; a click opens the details (ParametersClickResultLoadMoreDispatcher). */
public final class MovieSearchFragment$2 extends DecodingResponseConverter {
    public final MovieSearchFragment this$0;
    /**
     * Kept so the views can be updated when the answer arrives after the request.
     */
    public final FragmentMovieBinding binding;

    public MovieSearchFragment$2(MovieSearchFragment fragment, FragmentMovieBinding binding) {
        super(1);
        this.this$0 = fragment;
        this.binding = binding;
    }

    @Override
    public void onSuccess(Object response) {
        String result = (String) response;
        try {
            HashMap<String, Object> hashmap = new Gson().fromJson(result, new TypeToken<HashMap<String, Object>>() {
            }.getType());
            // The selected value is serialized back to JSON and read again as a typed list of
            // maps.
            this$0.listmap = new Gson().fromJson(new Gson().toJson(hashmap.get(decode(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType());
            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
            // Two columns here, unlike the three of the movie list screen.
            binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
            MovieOneAdapter adapter = new MovieOneAdapter(this$0.listmap);
            // The listener is given this callback so it can reach the fragment and its list
            // through this$0.
            adapter.setOnItemClickListener(new ParametersClickResultLoadMoreDispatcher(this, 5));
            binding.rv.setAdapter(adapter);
            // The binding's root is the refresh layout, so this closes the refresh that is under
            // way.
            binding.getRoot().finishRefresh(true);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            binding.getRoot().finishRefresh(false);
        } catch (NullPointerException e) {
            e.printStackTrace();
            binding.getRoot().finishRefresh(false);
        }
    }

    @Override
    public void onFailure(Exception e) {//返回失败信息时执行
        binding.getRoot().finishRefresh(false);
    }

    // Decodes the obfuscated key of the list in the response.
    public static String decode(String encoded) {
        try {
            // Integer division drops an odd trailing character, so 5 characters give 2 bytes.
            int length = encoded.length() / 2;
            char[] bytess1 = encoded.toCharArray();
            byte[] bytess = new byte[length];
            for (int i = 0; i < length; i++) {
                bytess[i] = (byte) (("".indexOf(bytess1[i * 2]) << 4) | "".indexOf(bytess1[i * 2 + 1]));
            }
            byte b = (byte) (bytess[0] ^ 7);
            bytess[0] = b;
            for (int index = 1; index < bytess.length; index++) {
                byte temp = bytess[index];
                b = (byte) (b ^ temp ^ 96);
                bytess[index] = b;
            }
            return new String(bytess, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
