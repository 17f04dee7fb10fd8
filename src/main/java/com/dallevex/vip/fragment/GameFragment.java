/*
 * Shows a paged list of entries fetched from a URL passed in the fragment arguments, using the
 * pull-to-refresh layout srl and the RecyclerView rv. A pull-down, or the automatic refresh
 * started in onInitView, calls loadFirstPage, which resets page to 1 and hands the response to
 * GameRefreshCallback on a new single-thread executor. A pull-up calls loadNextPage, which parses
 * the response itself and appends rows to listmap. Both paths share the page counter and listmap,
 * and the static helpers give other classes access to them.
 */
package com.dallevex.vip.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.snackbar.Snackbar;
import com.dallevex.vip.base.BaseFragment;
import com.dallevex.vip.databinding.FragmentMovieBinding;
import com.dallevex.vip.utils.DecodingResponseConverter;
import com.dallevex.vip.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import http.RequestBuilder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class GameFragment extends BaseFragment<FragmentMovieBinding> {
    private String url;

    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();
    private int page = 1;

    @Override
    public void lazyLoad() {

    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMovieBinding binding, FragmentActivity context) {

        // Holding up to 9999 item views in the cache keeps rows that have been scrolled past from
        // being rebound when they come back.
        binding.rv.setItemViewCacheSize(9999);
        if (getArguments() != null) {
            // If the fragment has no arguments, url keeps its default of null.
            url = getArguments().getString(stringDecrypt("", 103));
        }
        binding.srl.setOnRefreshListener(layout -> loadFirstPage(binding, layout));
        binding.srl.setOnLoadMoreListener(layout -> loadNextPage(binding, layout));
        // Starts a refresh with no delay, which fires the refresh listener, so the first page is
        // requested as soon as the view is set up; the listeners must be set before this call.
        binding.srl.autoRefresh(0);
    }

    private void loadFirstPage(FragmentMovieBinding binding, RefreshLayout layout) {
        // Reset before the request is built, so the URL marker is replaced with 1 and later
        // load-more calls count up from the first page.
        page = 1;
        // A new executor is made for each refresh. The request is built on its thread, and the
        // same executor is passed to the callback so the later result task runs there too.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> {
            RequestBuilder requestBuilder = new RequestBuilder();
            // The page number replaces a marker in the URL; for example, the third load-more after
            // a refresh sends 4.
            requestBuilder.url = url.replace(stringDecrypt("", 103), String.valueOf(page));
            requestBuilder.addParam(stringDecrypt("", 103), stringDecrypt("", 103));
            requestBuilder.addParam(stringDecrypt("", 103), stringDecrypt("", 103));
            requestBuilder.build().enqueue(new GameRefreshCallback(this, binding, executorService));
        });


    }

    private void loadNextPage(FragmentMovieBinding viewBinding, RefreshLayout layout) {
        // Incremented before the request, so the first load-more after a refresh fetches page 2.
        page++;

        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.url = url.replace(stringDecrypt("", 103), String.valueOf(page));
        requestBuilder.addParam(stringDecrypt("", 103), stringDecrypt("", 103));
        requestBuilder.addParam(stringDecrypt("", 103), stringDecrypt("", 103));
        requestBuilder.build().enqueue(
                new DecodingResponseConverter(1) {
                    @Override
                    public final void onSuccess(Object o) {
                        String s = (String) o;
                        // Signalled before parsing starts, so the footer closes as soon as a
                        // response arrives.
                        viewBinding.getRoot().finishLoadMore(true);
                        try {
                            // Cleared on each response, so morelistmap holds only this page's
                            // rows, while listmap accumulates rows across pages.
                            morelistmap.clear();
                            // Two nested substringBetween calls narrow the response to an outer
                            // section and then to an inner block, which is split into one chunk
                            // per entry.
                            String datas = UiUtils.substringBetween(UiUtils.substringBetween(s, decodeString(""), decodeString("")), decodeString(""), decodeString(""));
                            for (String u : datas.split(decodeString(""))) {
                                HashMap<String, Object> result = new HashMap<>();
                                // Each entry gets three fields, each cut from its chunk between a
                                // pair of markers; the second and third fields first take an
                                // enclosing piece and then cut inside it.
                                result.put(decodeString(""), UiUtils.substringBetween(u, decodeString(""), decodeString("")));
                                // The second field also has one substring replaced after it is
                                // extracted.
                                result.put(decodeString(""), UiUtils.substringBetween(UiUtils.substringBetween(u, decodeString(""), decodeString("")), decodeString(""), decodeString("")).replace(decodeString(""), decodeString("")));
                                result.put(decodeString(""), UiUtils.substringBetween(UiUtils.substringBetween(u, decodeString(""), decodeString("")), decodeString(""), decodeString("")));
                                morelistmap.add(result);
                            }
                            // This is the only step that touches listmap, so a parsing failure
                            // anywhere in the loop leaves the shown list unchanged.
                            listmap.addAll(morelistmap);
                            // View updates must happen on the main thread, so the notification is
                            // posted there, and it redraws the whole data set.
                            context.runOnUiThread(() -> viewBinding.rv.getAdapter().notifyDataSetChanged());
                        } catch (Exception e) {
                            // Any exception while parsing this page is logged and reported in a
                            // long Snackbar whose action uses EmptyClickListener.
                            e.printStackTrace();
                            Snackbar snackbar = Snackbar.make(viewBinding.getRoot(), decodeString(""), Snackbar.LENGTH_LONG);
                            snackbar.setAction(decodeString(""), new EmptyClickListener());
                            snackbar.show();
                        }
                    }

                    @Override
                    public final void onError(Exception e) {
                        // A failed request closes the footer as failed and leaves listmap
                        // unchanged.
                        viewBinding.getRoot().finishLoadMore(false);

                    }
                }
        );
    }

    /**
     * Static bridge to the private list, so other classes can read or modify the same list the
     * fragment appends to.
     */
    public static ArrayList<HashMap<String, Object>> getListmap(GameFragment fragment) {
        return fragment.listmap;
    }

    /**
     * Static bridge to the private loadNextPage; it uses the same page counter, so each call
     * advances it by one.
     */
    public static void loadNextPage(GameFragment fragment, FragmentMovieBinding viewBinding, RefreshLayout layout) {
        fragment.loadNextPage(viewBinding, layout);
    }

    // Decodes a hex-encoded string whose bytes are XOR-chained with a key.
    public static String stringDecrypt(String s, int key) {
        try {
            // Every two characters form one byte: the first character's position in the lookup
            // string is the high nibble and the second's is the low nibble, and an odd trailing
            // character is ignored.
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // With key 103 the mask is 103 ^ 0x60 = 0x07; for example, encoded bytes 0x30, 0x10
            // decode to 0x30 ^ 0x21 = 0x11 and then 0x11 ^ 0x10 ^ 0x07 = 0x06.
            byte mask = (byte) (key ^ 0x60);
            byte current = (byte) (bytes[0] ^ 0x21);
            bytes[0] = current;
            for (int i = 1; i < length; i++) {
                current = (byte) (current ^ bytes[i] ^ mask);
                bytes[i] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            // Any exception during decoding is logged and yields an empty string, so this method
            // never returns null.
            e.printStackTrace();
            return "";
        }
    }

    // Same scheme as stringDecrypt with a fixed key, used by the load-more callback.
    private static String decodeString(String s) {
        try {
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // Unlike in stringDecrypt, the mask is fixed at 80 (0x50) and the first byte is XORed
            // with 0x52, so the same input decodes differently under the two methods.
            byte mask = (byte) 80;
            byte current = (byte) (bytes[0] ^ 0x52);
            bytes[0] = current;
            for (int i = 1; i < length; i++) {
                current = (byte) (current ^ bytes[i] ^ mask);
                bytes[i] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
