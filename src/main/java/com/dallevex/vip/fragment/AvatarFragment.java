/*
 * Shows a paged list of avatars read from a web text response, with the page path given by the
 * "url" argument. refresh loads page 1 and rebuilds the list, and loadMore fetches the next page
 * and appends to it. Both cut each response into one chunk per entry using marker strings, and
 * turn each chunk into a HashMap that AvatarAdapter shows. A click opens AvatarDetailsActivity
 * with two of the entry's values. listmap is shared by both loads and the adapter, and no request
 * is sent while UiUtils reports a VPN connection.
 */
package com.dallevex.vip.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.dallevex.vip.activity.AvatarDetailsActivity;
import com.dallevex.vip.activity.MusicClickHandler;
import com.dallevex.vip.adapter.AvatarAdapter;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.base.BaseFragment;
import com.dallevex.vip.databinding.FragmentAvatarBinding;
import com.dallevex.vip.utils.DecodingResponseConverter;
import com.dallevex.vip.utils.UiUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import http.RequestBuilder;

public class AvatarFragment extends BaseFragment<FragmentAvatarBinding> {

    /**
     * Set from the fragment arguments in onInitView, and appended to a fixed base address for each
     * request.
     */
    private String url;

    /**
     * Every entry on screen; the adapter made in refresh holds this same list, so entries appended
     * by loadMore appear in it.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<HashMap<String, Object>>();
    /**
     * Only the entries of the latest page, used to find where the appended range starts and how
     * long it is.
     */
    private ArrayList<HashMap<String, Object>> listmapa = new ArrayList<HashMap<String, Object>>();
    /**
     * Raw text chunks of the current response, one per entry.
     */
    private ArrayList<String> list = new ArrayList<String>();
    /**
     * refresh sets this to 1 and loadMore increments it before sending, so the first loadMore asks
     * for page 2.
     */
    private int pageIndex = 0;

    public AvatarFragment() {
    }

    /**
     * The url goes into the arguments Bundle instead of a field, so it is still there when Android
     * recreates the fragment through the no-argument constructor.
     */
    public AvatarFragment(final String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        setArguments(bundle);
    }

    private void refresh(final FragmentAvatarBinding binding, final RefreshLayout consumer) {
        requireContext();
        if (!UiUtils.isVpnConnected()) {
            pageIndex = 1;
            final RequestBuilder request = new RequestBuilder();
            request.url = stringDecrypt("", 111) + url;
            // The request carries the WebView default user agent of this context as a header.
            request.addHeader(stringDecrypt("", 111), WebSettings.getDefaultUserAgent(context));
            request.build().enqueue(new DecodingResponseConverter(1) {
                @Override
                public void onSuccess(final Object o) {
                    String result = (String) o;
                    try {
                        list.clear();
                        listmap.clear();
                        getContext();
                        getContext();
                        // 匹配出内容
                        String valueStr = UiUtils.substringBetween(UiUtils.substringBetween(result, refreshText(""), refreshText("")), refreshText(""), "");
                        // String.split treats its marker as a regular expression, and each piece
                        // becomes one entry.
                        list = new ArrayList<>(Arrays.asList(valueStr.split(refreshText(""))));

                        for (int i = 0; i < list.size(); i++) {
                            // Each entry map gets four values taken from between marker pairs; two
                            // of them get a fixed prefix and one is trimmed.
                            HashMap<String, Object> map = new HashMap<String, Object>();
                            map.put(refreshText(""), refreshText("") + UiUtils.substringBetween(list.get(i), refreshText(""), refreshText("")));
                            map.put(refreshText(""), UiUtils.substringBetween(list.get(i), refreshText(""), refreshText("")));
                            map.put(refreshText(""), UiUtils.substringBetween(list.get(i), refreshText(""), refreshText("")).trim());
                            map.put(refreshText(""), refreshText("") + UiUtils.substringBetween(list.get(i), refreshText(""), refreshText("")));
                            listmap.add(map);
                        }

                        // Each refresh installs a fresh adapter over listmap, so the old item
                        // views are replaced and not updated.
                        final BaseAdapter adapter = new AvatarAdapter(listmap);
                        adapter.setOnItemClickListener(new androidx.fragment.app.AvatarItemClickListener(AvatarFragment.this));
                        TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                        binding.rv.setAdapter(adapter);
                        // Success is only reported once the adapter is set, and any parsing
                        // exception reports a failed refresh.
                        binding.srl.finishRefresh(true);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        binding.srl.finishRefresh(false);
                    }
                }

                @Override
                public void onFailure(final Exception e) {
                    binding.srl.finishRefresh(false);
                }
            });
        }
    }

    private void loadMore(final FragmentAvatarBinding binding, final RefreshLayout consumer) {
        requireContext();
        if (!UiUtils.isVpnConnected()) {
            // The page number moves forward before the request is sent, whatever its outcome.
            pageIndex++;
            final RequestBuilder request = new RequestBuilder();
            // The address is base + url + a separator + pageIndex + a suffix.
            request.url = stringDecrypt("", 111) + url + stringDecrypt("", 111) + pageIndex + stringDecrypt("", 111);
            request.build().enqueue(new DecodingResponseConverter(1) {
                @Override
                public void onSuccess(final Object o) {
                    String result = (String) o;
                    // Success is reported before parsing, so the catch below does not change what
                    // the layout was told.
                    binding.srl.finishLoadMore(true);
                    try {
                        list.clear();
                        listmapa.clear();
                        getContext();
                        getContext();
                        // 匹配出内容
                        String valueStr = UiUtils.substringBetween(UiUtils.substringBetween(result, loadMoreText(""), loadMoreText("")), loadMoreText(""), "");
                        list = new ArrayList<>(Arrays.asList(valueStr.split(loadMoreText(""))));

                        for (int i = 0; i < list.size(); i++) {
                            HashMap<String, Object> map = new HashMap<String, Object>();
                            map.put(loadMoreText(""), loadMoreText("") + UiUtils.substringBetween(list.get(i), loadMoreText(""), loadMoreText("")));
                            map.put(loadMoreText(""), UiUtils.substringBetween(list.get(i), loadMoreText(""), loadMoreText("")));
                            map.put(loadMoreText(""), UiUtils.substringBetween(list.get(i), loadMoreText(""), loadMoreText("")).trim());
                            map.put(loadMoreText(""), loadMoreText("") + UiUtils.substringBetween(list.get(i), loadMoreText(""), loadMoreText("")));
                            listmapa.add(map);
                        }
                        listmap.addAll(listmapa);
                        TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                        // The new range starts after the old entries; with 20 entries shown and 10
                        // added, listmap holds 30 and the range is start 20, count 10.
                        Objects.requireNonNull(binding.rv.getAdapter())
                                .notifyItemRangeChanged(listmap.size() - listmapa.size(), listmapa.size());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onFailure(final Exception e) {
                    binding.srl.finishLoadMore(false);
                }
            });
        }
    }

    /**
     * Uses the shared chain decoder with key p_Key ^ 0x5b and first-byte mask 0x7b; for 111 that
     * key is 0x6F ^ 0x5B = 0x34, or 52.
     */
    public static String stringDecrypt(String p_Content, int p_Key) {
        return decryptText(p_Content, p_Key ^ 0x5b, 0x7b);
    }

    // Strings used when parsing the first page
    private static String refreshText(String p_Content) {
        return decryptText(p_Content, 9, 0x5f);
    }

    // Strings used when parsing further pages
    private static String loadMoreText(String p_Content) {
        return decryptText(p_Content, 110, 0x26);
    }

    /**
     * Reads two characters per byte, XORs the first byte with p_First, then sets each later byte
     * to the previous decoded byte ^ raw byte ^ p_Key; any exception is printed and gives an empty
     * string.
     */
    private static String decryptText(String p_Content, int p_Key, int p_First) {
        try {
            int v_Len = p_Content.length() / 2;
            char[] v_Chars = p_Content.toCharArray();
            byte[] v_Byte = new byte[v_Len];
            for (int i = 0; i < v_Len; i++) {
                int p = i * 2;
                int tempInt = ("".indexOf(v_Chars[p]) << 4 | "".indexOf(v_Chars[p + 1]));
                v_Byte[i] = (byte) tempInt;
            }
            byte v_Key = (byte) p_Key;
            byte v_Prev = (byte) (v_Byte[0] ^ p_First);
            v_Byte[0] = v_Prev;
            for (int i = 1; i < v_Len; i++) {
                // each byte is chained with the previous decoded byte
                v_Prev = (byte) (v_Prev ^ v_Byte[i] ^ v_Key);
                v_Byte[i] = v_Prev;
            }
            return new String(v_Byte, "");
        } catch (Exception err) {
            err.printStackTrace();
            return "";
        }
    }

    /**
     * Static bridge that lets code outside this class start the private loadMore.
     */
    public static void doLoadMore(AvatarFragment fragment, FragmentAvatarBinding binding, RefreshLayout consumer) {
        fragment.loadMore(binding, consumer);
    }

    /** An avatar in the list: its title and address go to AvatarDetailsActivity. */
    public static void onItemClick(AvatarFragment fragment, HashMap item) {
        Intent intent = new Intent(fragment.context, AvatarDetailsActivity.class);
        intent.putExtra(AvatarDetailsActivity.stringDecrypt("", 34), String.valueOf(item.get(refreshText(""))));
        intent.putExtra(AvatarDetailsActivity.stringDecrypt("", 34), String.valueOf(item.get(refreshText(""))));
        fragment.startActivity(intent);
    }

    /**
     * Static bridge that lets code outside this class start the private refresh.
     */
    public static void doRefresh(AvatarFragment fragment, FragmentAvatarBinding binding, RefreshLayout consumer) {
        fragment.refresh(binding, consumer);
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 111);
    }
    
    @Override
    public void onInitView(Bundle savedInstanceState, FragmentAvatarBinding binding, FragmentActivity context) {
        // requireArguments throws if the fragment was made without arguments.
        url = requireArguments().getString("url");
        // A cache this large keeps nearly every item view bound instead of recycling it.
        binding.rv.setItemViewCacheSize(9999);

        UiUtils.applyWindowInsetsPadding(binding.rv, 10);

        // The refresh and load-more listeners each get this fragment and its binding.
        binding.srl.setOnRefreshListener(new MusicClickHandler(this, binding));
        binding.srl.setOnLoadMoreListener(new com.google.android.exoplayer2.analytics.AvatarLoadMoreListener(this, binding));
        // Starts a refresh with no delay, and that refresh loads the first page.
        binding.srl.autoRefresh(0);
    }

    @Override
    public void lazyLoad() {
    }
}
