/*
 * Shows a paged list of movie entries fetched over HTTP in a RecyclerView inside a refresh layout.
 * The URL template comes from the fragment arguments. A refresh resets the offset to 0 and loads
 * the first page. Each load-more raises the offset by 30, puts it into the template, appends the
 * parsed items to listmap and reports only the new range to the adapter. The first load is started
 * by autoRefresh at the end of onInitView.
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
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.base.BaseFragment;
import com.dallevex.vip.databinding.FragmentMovieBinding;
import com.dallevex.vip.movie.adapter.MovieItemAdapter;
import com.dallevex.vip.utils.DecodingResponseConverter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import http.RequestBuilder;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MovieFragment extends BaseFragment<FragmentMovieBinding> {

    private String url;
    /**
     * Every loaded item in display order; load-more appends to it rather than replacing it.
     */
    ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Holds only the items from the latest load-more, so their count gives the inserted range.
     */
    private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();
    /**
     * An item offset rather than a page number: 0 on the first request, then 30, 60 and so on.
     */
    private int page = 0;

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMovieBinding binding, FragmentActivity activity) {
        // A cache this large keeps nearly every item view that scrolls off screen in the view
        // cache instead of returning it to the recycled pool.
        binding.rv.setItemViewCacheSize(9999);
        if (getArguments() != null) {
            url = getArguments().getString(stringDecrypt("", 18));
        }
        binding.srl.setOnRefreshListener(refreshLayout -> {

            loadFirstPage(binding, refreshLayout);
        });
        binding.srl.setOnLoadMoreListener(refreshLayout -> {

            page = page + 30;
            {
                RequestBuilder request = new RequestBuilder();
                // The placeholder token in the template is replaced by the current offset, for
                // example 60 on the third request.
                request.url = url.replace(stringDecrypt("", 18), String.valueOf(page));
                // The header value is the default user agent of the device's WebView.
                request.addHeader(stringDecrypt("", 18), WebSettings.getDefaultUserAgent(context));
                request.build().enqueue(new DecodingResponseConverter(1) {
                    @Override
                    public void onSuccess(Object response) {
                        String result = (String) response;
                        // The footer is marked successful before parsing, so a malformed body
                        // still stops the spinner but adds no rows.
                        binding.getRoot().finishLoadMore(true);
                        try {
                            // Clearing does not touch listmap, because addAll already copied the
                            // references there; the variable is then pointed at a new list.
                            morelistmap.clear();
                            HashMap<String, Object> hashmap = new Gson().fromJson(result, new TypeToken<HashMap<String, Object>>() {
                            }.getType());
                            // Gson returns the value under the decoded key as generic lists and
                            // maps, so writing it back to JSON and reading it again gives typed
                            // HashMaps. A missing key yields null, addAll then throws, and the
                            // NullPointerException catch ends the update.
                            morelistmap = new Gson().fromJson(new Gson().toJson(hashmap.get(decryptKey())), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                            }.getType());
                            listmap.addAll(morelistmap);
                            // New rows start where the old list ended: with 30 items already shown
                            // and 30 received, size is 60 and the range covers positions 30 to 59.
                            Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - morelistmap.size(), morelistmap.size());

                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        // The footer ends as failed; listmap and the adapter stay unchanged.
                        binding.getRoot().finishLoadMore(false);
                    }

                    // Decodes the obfuscated key of the list in the response.
                    private static String decryptKey() {
                        try {
                            char[] bytess1 = "".toCharArray();
                            byte[] bytess = new byte[8];
                            for (int i = 0; i < 8; i++) {
                                // Each byte comes from two characters: the position of the first
                                // in the lookup string gives the high four bits and the position
                                // of the second gives the low four.
                                bytess[i] = (byte) (("".indexOf(bytess1[i * 2]) << 4) | "".indexOf(bytess1[i * 2 + 1]));
                            }
                            // Un-chains the bytes: the first is XORed with 4, and each later byte
                            // with the previous result and 3. Raw 0x10, 0x20 gives 0x14, then 0x14
                            // ^ 0x20 ^ 3 = 0x37.
                            byte b = (byte) (bytess[0] ^ 4);
                            bytess[0] = b;
                            for (int index = 1; index < bytess.length; index++) {
                                byte temp = bytess[index];
                                b = (byte) (b ^ temp ^ 3);
                                bytess[index] = b;
                            }
                            return new String(bytess, "");
                        } catch (Exception e) {
                            // Any lookup or charset failure is printed and an empty string is
                            // returned.
                            e.printStackTrace();
                        }
                        return "";
                    }
                });

            }
        });
        // A zero-delay refresh fires the refresh listener, which loads the first page.
        binding.srl.autoRefresh(0);
    }

    private void loadFirstPage(FragmentMovieBinding binding, RefreshLayout refreshLayout) {
        // Every refresh starts again from offset 0.
        page = 0;
        {
            RequestBuilder request = new RequestBuilder();
            request.url = url.replace(stringDecrypt("", 18), String.valueOf(page));
            request.addHeader(stringDecrypt("", 18), WebSettings.getDefaultUserAgent(context));
            request.build().enqueue(new MovieFragment$2(this, binding));

        }

    }

    // Decodes a hex-encoded, XOR-chained string.
    public static String stringDecrypt(String encoded, int key) {
        try {
            // Half the input length, so a trailing odd character is ignored; input shorter than
            // two characters leaves no bytes, bytess[0] throws, and the catch returns an empty
            // string.
            int length = encoded.length() / 2;
            char[] bytess1 = encoded.toCharArray();
            byte[] bytess = new byte[length];
            for (int i = 0; i < length; i++) {
                bytess[i] = (byte) (("".indexOf(bytess1[i * 2]) << 4) | "".indexOf(bytess1[i * 2 + 1]));
            }
            // With key 18 the mask is 18 ^ 0x16 = 4. The first byte is XORed with 0x38, and each
            // later byte with the previous result and the mask.
            byte mask = (byte) (key ^ 0x16);
            byte b = (byte) (bytess[0] ^ 0x38);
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
     * Left empty; loading is started by autoRefresh in onInitView.
     */
    @Override
    public void lazyLoad() {
    }

}
