/*
 * Shows paged search results for a query string in the movie list layout, fetched over HTTP. The
 * base URL and the query come from the arguments, and refresh(String) lets a caller swap the query
 * and reload. Each request URL joins the base URL, the query and a 1-based page number with two
 * separators between them. A refresh resets page to 1, and each load-more requests the next page,
 * appends its items to listmap and reports only that range to the adapter. A failed load-more
 * lowers page again, so the next attempt repeats the same page.
 */
package com.dallevex.vip.movie.fragment;

import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.dallevex.vip.adapter.MovieOneAdapter;
import com.dallevex.vip.base.BaseFragment;
import com.dallevex.vip.databinding.FragmentMovieBinding;
import com.dallevex.vip.utils.DecodingResponseConverter;
import com.dallevex.vip.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import http.RequestBuilder;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MovieSearchFragment extends BaseFragment<FragmentMovieBinding> {
    private String url;
    private String string;
    ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();
    /**
     * 1-based page number of the latest request; a refresh sets it to 1.
     */
    private int page = 1;

    /**
     * Left empty; the first load comes from autoRefresh in onInitView.
     */
    @Override
    public void lazyLoad() {

    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMovieBinding binding, FragmentActivity activity) {
        binding.rv.setItemViewCacheSize(9999);
        if (getArguments() != null) {
            url = getArguments().getString(stringDecrypt("", 12));
            string = getArguments().getString(stringDecrypt("", 12));
        }
        UiUtils.applyWindowInsetsPadding(binding.rv, 15);
        binding.srl.setOnRefreshListener(refreshLayout -> {

            loadFirstPage(binding, refreshLayout);
        });
        binding.srl.setOnLoadMoreListener(refreshLayout -> {

            loadMorePage(binding, refreshLayout);
        });
        binding.srl.autoRefresh(0);
    }

    /**
     * Needs onInitView to have run, because it uses binding. autoRefresh fires the refresh
     * listener, which reloads from page 1 with the new query.
     */
    public void refresh(String string) {
        this.string = string;
        binding.srl.autoRefresh(0);
    }

    private void loadFirstPage(FragmentMovieBinding binding, RefreshLayout refreshLayout) {
        page = 1;
        {
            RequestBuilder request = new RequestBuilder();
            // The query is concatenated exactly as given, with no encoding, followed by the page
            // number, for example 1 on a refresh.
            request.url = url + stringDecrypt("", 12) + string + stringDecrypt("", 12) + page;

            request.build().enqueue(new MovieSearchFragment$2(this, binding));

        }

    }

    private void loadMorePage(FragmentMovieBinding binding, RefreshLayout refreshLayout) {
        // Raised before the request so the URL names the next page; onFailure undoes it.
        page = page + 1;
        {
            RequestBuilder request = new RequestBuilder();
            request.url = url + stringDecrypt("", 12) + string + stringDecrypt("", 12) + page;
            request.addHeader(stringDecrypt("", 12), WebSettings.getDefaultUserAgent(context));
            request.build().enqueue(new DecodingResponseConverter(1) {
                @Override
                public void onSuccess(Object response) {
                    String result = (String) response;
                    // The footer is marked successful before parsing, so a malformed body still
                    // stops the spinner but adds no rows.
                    binding.getRoot().finishLoadMore(true);
                    try {
                        morelistmap.clear();
                        HashMap<String, Object> hashmap = new Gson().fromJson(result, new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        // The generic Gson value under the decoded key is re-serialised into typed
                        // HashMaps. A missing key yields null, so addAll throws and the
                        // NullPointerException catch ends the update.
                        morelistmap = new Gson().fromJson(new Gson().toJson(hashmap.get(decryptKey())), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType());
                        listmap.addAll(morelistmap);
                        // With 10 items already shown and 10 received, the inserted range starts
                        // at 10 and covers 10 rows.
                        Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - morelistmap.size(), morelistmap.size());

                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Exception e) {//返回失败信息时执行
                    binding.getRoot().finishLoadMore(false);
                    // Stepping back keeps retries on the same page: after page 3 fails, page is 2,
                    // and the next load-more asks for 3 again.
                    page = page - 1;
                }

                // Decodes the obfuscated key of the list in the response.
                private static String decryptKey() {
                    try {
                        char[] bytess1 = "".toCharArray();
                        byte[] bytess = new byte[4];
                        for (int i = 0; i < 4; i++) {
                            // Two characters form each byte: the lookup position of the first
                            // gives the high four bits and the second gives the low four.
                            bytess[i] = (byte) (("".indexOf(bytess1[i * 2]) << 4) | "".indexOf(bytess1[i * 2 + 1]));
                        }
                        // The first byte is XORed with 0x69, and each later byte with the previous
                        // result and 117. Raw 0x10, 0x20 gives 0x79, then 0x79 ^ 0x20 ^ 0x75 =
                        // 0x2C.
                        byte b = (byte) (bytess[0] ^ 0x69);
                        bytess[0] = b;
                        for (int index = 1; index < bytess.length; index++) {
                            byte temp = bytess[index];
                            b = (byte) (b ^ temp ^ 117);
                            bytess[index] = b;
                        }
                        return new String(bytess, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return "";
                }
            });

        }

    }

    // Decodes a hex-encoded, XOR-chained string.
    public static String stringDecrypt(String encoded, int key) {
        try {
            // Half the input length; input shorter than two characters leaves no bytes, bytess[0]
            // throws, and the catch returns an empty string.
            int length = encoded.length() / 2;
            char[] bytess1 = encoded.toCharArray();
            byte[] bytess = new byte[length];
            for (int i = 0; i < length; i++) {
                bytess[i] = (byte) (("".indexOf(bytess1[i * 2]) << 4) | "".indexOf(bytess1[i * 2 + 1]));
            }
            // With key 12 the mask is 12 ^ 7 = 11. The first byte is XORed with 7, and each later
            // byte with the previous result and the mask.
            byte mask = (byte) (key ^ 7);
            byte b = (byte) (bytess[0] ^ 7);
            bytess[0] = b;
            for (int index = 1; index < length; index++) {
                b = (byte) (b ^ bytess[index] ^ mask);
                bytess[index] = b;
            }
            return new String(bytess, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Lets code outside the instance trigger a next-page load. It changes page and listmap exactly
     * as a load-more gesture does.
     */
    public static void loadNextPage(MovieSearchFragment fragment, FragmentMovieBinding binding, RefreshLayout refreshLayout) {
        fragment.loadMorePage(binding, refreshLayout);
    }
}
