/*
 * Shows one category's playlists in a two-column grid with pull-to-refresh and load-more.
 * onInitView reads the category id from the arguments and attaches both listeners. lazyLoad calls
 * autoRefresh, which runs refreshFirstPage: it resets page, fetches rows into listmap and installs
 * a new PlayListAdapter over that list. Load-more raises page by 30, fetches a batch into
 * listmap1, appends it to listmap and notifies the existing adapter. It therefore relies on a
 * prior refresh having set the adapter over that same listmap instance.
 */
package com.dallevex.vip.music.fragment;

import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallevex.vip.base.BaseFragment;
import com.dallevex.vip.databinding.FragmentPlaylistBinding;
import com.dallevex.vip.music.adapter.PlayListAdapter;
import com.dallevex.vip.utils.DecodingResponseConverter;
import http.RequestBuilder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class PlayListFragment extends BaseFragment<FragmentPlaylistBinding> {

    /**
     * Sent in the URL: reset to 1 on refresh and raised by 30 per load-more, so later batches use
     * 31, then 61.
     */
    private int page = 1;

    /**
     * Category id taken from the arguments; it stays null when there are none.
     */
    private String id;

    /**
     * Rows shown in the grid; replaced on refresh and extended in place on load-more, and the
     * adapter wraps this same list.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    /**
     * Holds only the most recent load-more batch.
     */
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();

    /**
     * Same pair-to-byte and chained-XOR decode as the other helpers, using this class's add and
     * sub, with initValue = key ^ add.
     */
    public static String stringDecrypt(String str, int key) {
        String decrypt =  "";
        try {
            // 将 2位字符串转换回 一个字节
            int length = str.length() / 2;

            int add =  71;
            int sub =  90;

            char[] charArray = str.toCharArray();
            byte[] bytesNums = new byte[length];
            for (int i = 0; i < length; i++) {
                bytesNums[i] = (byte) (("".indexOf(charArray[i * 2]) << 4) | "".indexOf(charArray[i * 2 + 1]));
            }
            // 逐字节异或还原
            byte initValue = (byte) (key ^ add);

            byte value = (byte) (bytesNums[0] ^ sub);
            bytesNums[0] = value;
            for (int i = 1; i < bytesNums.length; i++) {
                value = (byte) (value ^ bytesNums[i] ^ initValue);
                bytesNums[i] = value;
            }

            // 字节 转成 源字符串

            decrypt = new String(bytesNums,  "");

        } catch (Exception e) {
            e.printStackTrace();
        }
        return decrypt;
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentPlaylistBinding binding, FragmentActivity activity) {
        // Keeps up to 9999 off-screen item views cached instead of recycling them; after each
        // load-more the cache is set to the row count.
        binding.rv.setItemViewCacheSize(9999);
        // Without arguments no listeners are attached, so neither refresh nor load-more fetches
        // anything.
        if (getArguments() != null) {
            id = getArguments().getString(stringDecrypt("", 116));
            binding.srl.setOnRefreshListener(srl -> refreshFirstPage(binding, srl));
            binding.srl.setOnLoadMoreListener(srl -> {
                // page advances before the request, so a failed load-more leaves it advanced and
                // the next attempt asks for the following offset.
                page += 30;
                RequestBuilder request = new RequestBuilder();
                // URL = decoded prefix + page + decoded middle + id, all decoded with key 116.
                request.url = stringDecrypt("", 116) + page + stringDecrypt("", 116) + id;
                request.addHeader(stringDecrypt("", 116), WebSettings.getDefaultUserAgent(requireContext()));
                request.build().enqueue(new DecodingResponseConverter(1) {
                    /**
                     * 加密内容解密算法
                     */
                    public static String decrypt() {
                        String decrypt =  "";
                        try {
                            // 将 2位字符串转换回 一个字节
                            int add =  125;
                            int sub =  111;

                            char[] charArray = "".toCharArray();
                            byte[] bytesNums = new byte[4];
                            for (int i = 0; i < 4; i++) {
                                bytesNums[i] = (byte) (("".indexOf(charArray[i * 2]) << 4) | "".indexOf(charArray[i * 2 + 1]));
                            }
                            // 逐字节异或还原
                            byte initValue = (byte) add;

                            byte value = (byte) (bytesNums[0] ^ sub);
                            bytesNums[0] = value;
                            for (int i = 1; i < bytesNums.length; i++) {
                                value = (byte) (value ^ bytesNums[i] ^ initValue);
                                bytesNums[i] = value;
                            }

                            // 字节 转成 源字符串

                            decrypt = new String(bytesNums,  "");

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return decrypt;
                    }

                    @Override
                    public void onSuccess(Object success) {
                        String returnData = (String) success;
                        // The footer is stopped before parsing, so it closes even if parsing
                        // throws.
                        binding.srl.finishLoadMore(true);
                        Gson gson = new Gson();
                        Type Fullmap = new TypeToken<HashMap<String, Object>>() {}.getType();
                        HashMap<String, Object> Fullmap_data = gson.fromJson(returnData, Fullmap);
                        // The body is parsed as a map, one value is re-parsed as a map, and a
                        // value inside it is re-parsed as a list of rows; both lookups use
                        // decrypt()'s single fixed result.
                        String jlist_data_datajlist = gson.toJson(Fullmap_data.get(decrypt()));
                        Type Fullmaplist = new TypeToken<HashMap<String, Object>>() {}.getType();
                        HashMap<String, Object> Fullmaplist_datajlist = gson.fromJson( jlist_data_datajlist, Fullmaplist);
                        String jlist_data_datajlist_datalist = gson.toJson(Fullmaplist_datajlist.get(decrypt()));
                        Type FullmaplistArray = new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType();
                        ArrayList<HashMap<String, Object>> FullmaplistArray_datajlist_datalist = gson.fromJson( jlist_data_datajlist_datalist, FullmaplistArray);
                        listmap1 = FullmaplistArray_datajlist_datalist;
                        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                        // Appending and then notifying only the new range keeps existing rows
                        // bound. Example: 30 rows plus a batch of 30 gives
                        // notifyItemRangeInserted(30, 30).
                        listmap.addAll(listmap1);
                        binding.rv.setItemViewCacheSize(listmap.size());
                        // requireNonNull throws if no refresh has installed an adapter yet.
                        Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - listmap1.size(), listmap1.size());
                    }

                    @Override
                    public void onFailure(Exception e) {
                        binding.srl.finishLoadMore(false);
                    }
                });
            });
        }
    }
    @Override
    public void lazyLoad() {
        // Starts a refresh with no delay, which invokes the refresh listener and so
        // refreshFirstPage.
        binding.srl.autoRefresh(0);
    }

    private void refreshFirstPage(FragmentPlaylistBinding binding, RefreshLayout refreshLayout) {
        // Resets the counter before building the URL, so a refresh always requests the first
        // batch.
        page = 1;
        RequestBuilder request = new RequestBuilder();
        request.url = stringDecrypt("", 116) + page + stringDecrypt("", 116) + id;
        request.addHeader(stringDecrypt("", 116), WebSettings.getDefaultUserAgent(requireContext()));
        request.build().enqueue(new DecodingResponseConverter(1) {
            /**
             * 加密内容解密算法
             */
            public static String decrypt(String str) {
                String decrypt =  "";
                try {
                    // 将 2位字符串转换回 一个字节
                    int length = str.length() / 2;

                    int add =  78;
                    int sub =  55;

                    char[] charArray = str.toCharArray();
                    byte[] bytesNums = new byte[length];
                    for (int i = 0; i < length; i++) {
                        bytesNums[i] = (byte) (("".indexOf(charArray[i * 2]) << 4) | "".indexOf(charArray[i * 2 + 1]));
                    }
                    // 逐字节异或还原
                    byte initValue = (byte) add;

                    byte value = (byte) (bytesNums[0] ^ sub);
                    bytesNums[0] = value;
                    for (int i = 1; i < bytesNums.length; i++) {
                        value = (byte) (value ^ bytesNums[i] ^ initValue);
                        bytesNums[i] = value;
                    }

                    // 字节 转成 源字符串

                    decrypt = new String(bytesNums,  "");

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return decrypt;
            }

            @Override
            public void onSuccess(Object success) {
                String returnData = (String) success;
                // The header is stopped before parsing, so it closes even if parsing throws.
                binding.srl.finishRefresh(true);
                Gson gson = new Gson();
                Type Fullmap = new TypeToken<HashMap<String, Object>>() {}.getType();
                HashMap<String, Object> Fullmap_data = gson.fromJson(returnData, Fullmap);
                String jlist_data_datajlist = gson.toJson(Fullmap_data.get(decrypt("")));
                Type Fullmaplist = new TypeToken<HashMap<String, Object>>() {}.getType();
                HashMap<String, Object> Fullmaplist_datajlist = gson.fromJson( jlist_data_datajlist, Fullmaplist);
                String jlist_data_datajlist_datalist = gson.toJson(Fullmaplist_datajlist.get(decrypt("")));
                Type FullmaplistArray = new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType();
                ArrayList<HashMap<String, Object>> FullmaplistArray_datajlist_datalist = gson.fromJson( jlist_data_datajlist_datalist, FullmaplistArray);
                // The new list replaces the old one; the new adapter wraps this instance, which
                // load-more later appends to.
                listmap = FullmaplistArray_datajlist_datalist;
                TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                // A fresh two-span grid and adapter are installed on every refresh, dropping the
                // previous rows' bound views.
                binding.rv.setLayoutManager(new GridLayoutManager(context, 2));
                PlayListAdapter mAdapter = new PlayListAdapter(listmap);
                mAdapter.setOnItemClickListener((adapter, position, item) -> {

                });
                binding.rv.setAdapter(mAdapter);
            }

            @Override
            public void onFailure(Exception e) {
                // A failed refresh keeps the previous rows and adapter on screen.
                binding.srl.finishRefresh(false);
            }
        });
    }
}
