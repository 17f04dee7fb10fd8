/*
 * Shows a paged list of results for a search keyword, read from an HTTP response, in a
 * RecyclerView inside a pull-to-refresh layout. The keyword arrives through the fragment arguments
 * and is read in onInitView. Refresh resets the page counter to 1, rebuilds listmap from the
 * response and installs a fresh adapter. Load-more moves to the next page, parses it into
 * morelistmap and appends that to listmap. Both requests build their URL and parse markers with
 * small decoding helpers that turn hex-like text into bytes and undo a chained XOR.
 */
package com.dallevex.vip.fragment;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.dallevex.vip.adapter.VxatAppAdapter;
import com.dallevex.vip.base.BaseFragment;
import com.dallevex.vip.databinding.FragmentVxatAppBinding;
import com.dallevex.vip.utils.DecodingResponseConverter;
import com.dallevex.vip.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import http.RequestBuilder;

public class VxatAppFragment extends BaseFragment<FragmentVxatAppBinding> {

    /**
     * Backing list shared with the adapter set on refresh; load-more appends to this same list, so
     * the adapter sees the new rows without being replaced.
     */
    private final ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Scratch list for one load-more page, cleared on each success and then copied into listmap.
     */
    private final ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();

    private String string;
    /**
     * One-based page index; refresh sets it to 1, load-more raises it before its request and
     * lowers it again on error.
     */
    private int page = 1;

    /**
     * The framework recreates fragments through a no-argument constructor, so state must travel in
     * the arguments Bundle rather than fields.
     */
    public VxatAppFragment() {
    }

    /**
     * Stores the keyword in the arguments so it is still available after recreation; onInitView
     * reads it back under the same key.
     */
    public VxatAppFragment(String string) {
        Bundle bundle = new Bundle();
        bundle.putString("keyword", string);
        setArguments(bundle);
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentVxatAppBinding binding, FragmentActivity mContext) {
        string = requireArguments().getString("keyword");
        // A very large view cache keeps bound item views instead of recycling them.
        binding.rv.setItemViewCacheSize(9999);
        binding.srl.setOnRefreshListener((s) -> onRefresh(binding, s));
        binding.srl.setOnLoadMoreListener((s) -> onLoadMore(binding, s));
    }

    @Override
    public void lazyLoad() {
        // autoRefresh triggers the refresh listener registered in onInitView, so the first load
        // runs through onRefresh.
        binding.srl.autoRefresh();
    }

    //解码加密的字符串
    public static String stringDecrypt(String s, int key) {
        try {
            // Two input characters make one byte, so an odd trailing character is ignored.
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                // Each character's position in the lookup string gives a nibble; the first of a
                // pair is shifted into the high half.
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // For key 40 (0x28) the mask is 0x28 ^ 0x3c = 0x14.
            byte mask = (byte) (key ^ 0x3c);
            byte last = (byte) (bytes[0] ^ 0x56);
            bytes[0] = last;
            // Each output byte is the previous output XOR the current input XOR the mask; for
            // example, with mask 0x14, inputs 0x56 and 0x14 give 0x00 and then 0x00 ^ 0x14 ^ 0x14
            // = 0x00.
            for (int index = 1; index < length; index++) {
                last = (byte) (last ^ bytes[index] ^ mask);
                bytes[index] = last;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    //刷新，重新载入
    private void onRefresh(FragmentVxatAppBinding binding, RefreshLayout s) {
        page = 1;
        RequestBuilder requestBuilder = new RequestBuilder();
        // Request URL is a decoded prefix, the URL-encoded keyword, a decoded middle part and the
        // page number.
        requestBuilder.url = stringDecrypt("", 40) + Uri.encode(string) + stringDecrypt("", 40) + page;
        requestBuilder.build().enqueue(new DecodingResponseConverter(1) {
            //解码加密的字符串
            public static String decode(String s) {
                try {
                    int length = s.length() / 2;
                    char[] chars = s.toCharArray();
                    byte[] bytes = new byte[length];
                    for (int index = 0; index < length; index++) {
                        int pos = index * 2;
                        int high = "".indexOf(chars[pos]) << 4;
                        bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
                    }
                    // Same scheme as stringDecrypt but with a fixed mask and first-byte constant
                    // of its own.
                    byte mask = (byte) 21;
                    byte last = (byte) (bytes[0] ^ 0x4d);
                    bytes[0] = last;
                    for (int index = 1; index < length; index++) {
                        last = (byte) (last ^ bytes[index] ^ mask);
                        bytes[index] = last;
                    }
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @SuppressLint("SimpleDateFormat")
            @Override
            public final void onSuccess(Object o) {
                String body = (String) o;
                try {
                    listmap.clear();
                    // Cuts the section between two markers, then the part after a start marker,
                    // and splits it into one chunk per item.
                    String[] lst = UiUtils.substringBetween(UiUtils.substringBetween(body, decode(""), decode("")), decode(""), "").split(decode(""));
                    // With no items the refresh still ends as successful, before any new adapter
                    // is set.
                    if (lst.length == 0) { binding.srl.finishRefresh(true); return; }

                    for (String item : lst) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put(decode(""), UiUtils.substringBetween(item, decode(""), decode("")));
                        map.put(decode(""), UiUtils.substringBetween(item, decode(""), decode("")));
                        map.put(decode(""), UiUtils.substringBetween(item, decode(""), decode("")));
                        // This field joins two extracted pieces with a decoded separator.
                        map.put(decode(""), UiUtils.substringBetween(item, decode(""), decode("")) + decode("") + UiUtils.substringBetween(item, decode(""), decode("")));
                        listmap.add(map);
                    }
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    // A fresh adapter over listmap replaces whatever the RecyclerView showed
                    // before.
                    VxatAppAdapter adapter = new VxatAppAdapter(listmap);
                    adapter.setOnItemClickListener((view, position, item) -> { });
                    binding.rv.setAdapter(adapter);
                    binding.srl.finishRefresh(true);
                } catch (JsonSyntaxException | NullPointerException | StringIndexOutOfBoundsException e) {
                    e.printStackTrace();
                    // A parse failure ends the refresh as failed; listmap may already be cleared
                    // or partly filled at this point.
                    binding.srl.finishRefresh(false);
                }
            }

            @Override
            public final void onError(Exception e) {
                binding.srl.finishRefresh(false);
            }
        });
    }

    /**
     * Lets other code trigger the same reload as a pull-to-refresh.
     */
    public static void handleEvent(VxatAppFragment fragment, FragmentVxatAppBinding binding, com.scwang.smart.refresh.layout.api.RefreshLayout s) {
        fragment.onRefresh(binding, s);
    }

    //上拉加载
    private void onLoadMore(FragmentVxatAppBinding binding, RefreshLayout s) {
        // Moves to the next page before building the URL; onError steps it back so a retry asks
        // for the same page.
        page = ++page;
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.url = stringDecrypt("", 40) + Uri.encode(string) + stringDecrypt("", 40) + page;
        requestBuilder.build().enqueue(new DecodingResponseConverter(1) {
            //解码加密的字符串
            public static String decode(String s) {
                try {
                    int length = s.length() / 2;
                    char[] chars = s.toCharArray();
                    byte[] bytes = new byte[length];
                    for (int index = 0; index < length; index++) {
                        int pos = index * 2;
                        int high = "".indexOf(chars[pos]) << 4;
                        bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
                    }
                    // Fixed mask and first-byte constant specific to this callback's decoder.
                    byte mask = (byte) 33;
                    byte last = (byte) (bytes[0] ^ 0x7b);
                    bytes[0] = last;
                    for (int index = 1; index < length; index++) {
                        last = (byte) (last ^ bytes[index] ^ mask);
                        bytes[index] = last;
                    }
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @SuppressLint("SimpleDateFormat")
            @Override
            public final void onSuccess(Object o) {
                String body = (String) o;
                // The load-more indicator is closed as successful before parsing begins.
                binding.srl.finishLoadMore(true);
                try {
                    morelistmap.clear();
                    String[] lst = UiUtils.substringBetween(UiUtils.substringBetween(body, decode(""), decode("")), decode(""), "").split(decode(""));
                    if (lst.length == 0) return;

                    for (String item : lst) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put(decode(""), UiUtils.substringBetween(item, decode(""), decode("")));
                        map.put(decode(""), UiUtils.substringBetween(item, decode(""), decode("")));
                        map.put(decode(""), UiUtils.substringBetween(item, decode(""), decode("")));
                        map.put(decode(""), UiUtils.substringBetween(item, decode(""), decode("")) + decode("") + UiUtils.substringBetween(item, decode(""), decode("")));
                        morelistmap.add(map);
                    }
                    listmap.addAll(morelistmap);
                    // Raises the view cache to the new row count, matching the no-recycling
                    // setting from onInitView.
                    binding.rv.setItemViewCacheSize(listmap.size());
                    // Start index is the old size; with 20 existing rows and 10 new ones, listmap
                    // grows to 30 and rows 20 through 29 are refreshed.
                    Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeChanged(listmap.size() - morelistmap.size(), morelistmap.size());
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public final void onError(Exception e) {
                binding.srl.finishLoadMore(false);
                // Undoes the increment from onLoadMore, so with page 3 failing the next attempt
                // requests page 3 again.
                page = page - 1;
            }
        });
    }
}
