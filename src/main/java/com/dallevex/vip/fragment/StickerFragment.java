/*
 * Shows a two-column staggered grid of stickers for a keyword, loaded page by page over HTTP
 * inside a SmartRefreshLayout. lazyLoad starts an auto refresh, and refresh then resets pageOffset
 * to 0, fetches a page, parses the JSON array into listmap and installs a new adapter and layout
 * manager. loadMore raises pageOffset by 100, parses the next page into listmap1, appends it to
 * listmap and notifies only the inserted range. The static accessors let other code read or
 * replace both lists.
 */
package com.dallevex.vip.fragment;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.dallevex.vip.adapter.StickerAdapter;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.base.BaseFragment;
import com.dallevex.vip.databinding.FragmentWallBinding;
import com.dallevex.vip.utils.DecodingResponseConverter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import http.RequestBuilder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class StickerFragment extends BaseFragment<FragmentWallBinding> {

    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Replaced by the parsed list on each successful refresh, then grown by each load-more.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Holds only the most recently loaded extra page. It is used to work out the range to insert.
     */
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
    /**
     * The search keyword. It is URI-encoded into every request.
     */
    private String string;
    /**
     * Server offset. For example, a refresh sets it to 0 and two load-mores then take it to 100
     * and 200.
     */
    private int pageOffset = 0;

    public StickerFragment() {
    }

    /**
     * The keyword goes into the arguments so that a re-created fragment searches the same term.
     */
    public StickerFragment(String string) {
        Bundle bundle = new Bundle();
        bundle.putString("keyword", string);
        setArguments(bundle);
    }

    @Override
    public void onInitView(Bundle bundle, FragmentWallBinding binding, FragmentActivity activity) {
        // requireArguments throws IllegalStateException when the no-argument constructor was used
        // and no arguments were set.
        string = requireArguments().getString("keyword");
        /* 设置缓存 */
        binding.rv.setItemViewCacheSize(9999);

        /* 初始化 */
        binding.srl.setOnRefreshListener((refreshLayout)->{
            // Pull-to-refresh always reloads from the first page.
            refresh(binding,refreshLayout);
        });
        binding.srl.setOnLoadMoreListener((refreshLayout)->{
            // Scrolling to the end asks for the next page.
            loadMore(binding,refreshLayout);
        });
    }

    @Override
    public void lazyLoad() {
        // autoRefresh plays the refresh animation and fires the refresh listener, which runs
        // refresh.
        binding.srl.autoRefresh();
    }

    /* 刷新内容 */
    private void refresh(FragmentWallBinding binding,RefreshLayout refreshLayout){
        // Reset before the request, so a refresh always starts from the first page even after
        // several load-mores.
        pageOffset = 0;

        /* 网络请求 */
        RequestBuilder requestBuilder = new RequestBuilder();
        // The URL is made of two decoded pieces, with the offset and the URI-encoded keyword
        // placed between them, so spaces or symbols in the keyword do not break it.
        requestBuilder.url = stringDecrypt("",79) + pageOffset + stringDecrypt("",79) + Uri.encode(string);
        requestBuilder.addParam(stringDecrypt("",79),stringDecrypt("",79));
        // On failure the refresh indicator stops in its failed state and the current grid stays on
        // screen.
        requestBuilder.build().enqueue(new DecodingResponseConverter(1) {
            @Override
            public void onFailure(Exception e) {
                binding.srl.finishRefresh(false);
            }

            @SuppressLint("SimpleDateFormat")
            @Override
            public void onSuccess(Object response) {
                /* 获取响应数据 */
                try{
                    Gson gson = new Gson();
                    // The response is cast to String and parsed as a list of maps. A malformed
                    // body throws JsonSyntaxException, which the catch below turns into a failed
                    // refresh.
                    listmap = gson.fromJson((String) response,new TypeToken<ArrayList<HashMap<String,Object>>>(){}.getType());
                    // Animates the swap from the old grid to the new one.
                    TransitionManager.beginDelayedTransition(binding.rv,new AutoTransition());
                    // Each refresh gets a new adapter, so rows from earlier load-mores are
                    // dropped.
                    BaseAdapter adapter = new StickerAdapter(listmap);
                    adapter.setOnItemClickListener(new androidx.constraintlayout.core.motion.key.NoOpItemClickListener());
                    StaggeredGridLayoutManager sglm = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
                    // GAP_HANDLING_NONE stops the layout manager from moving items between columns
                    // by itself. The scroll listener below is given the same manager.
                    sglm.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
                    // Old listeners are removed first, so repeated refreshes do not pile up
                    // listeners tied to earlier layout managers.
                    binding.rv.clearOnScrollListeners();
                    binding.rv.addOnScrollListener(new InvalidateSpansScrollListener(sglm));
                    binding.rv.setLayoutManager(sglm);
                    binding.rv.setItemAnimator(new DefaultItemAnimator());
                    binding.rv.setAdapter(adapter);
                    /* 关闭刷新 */
                    binding.srl.finishRefresh(true);
                }catch (JsonSyntaxException | NullPointerException e){
                    e.printStackTrace();
                    binding.srl.finishRefresh(false);
                }
            }
        });
    }

    /* 加载更多 */
    private void loadMore(FragmentWallBinding binding,RefreshLayout refreshLayout){
        // The offset rises before the request is sent, so even a failed load-more moves the next
        // request on by 100.
        pageOffset=100+pageOffset;

        /* 网络请求 */
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.url = stringDecrypt("",79) + pageOffset + stringDecrypt("",79) + Uri.encode(string);
        requestBuilder.addParam(stringDecrypt("",79),stringDecrypt("",79));
        requestBuilder.build().enqueue(new DecodingResponseConverter(1) {
            @Override
            public void onFailure(Exception e) {
                // On a failed request the loading footer stops in its failed state and listmap is
                // left as it was.
                binding.srl.finishLoadMore(false);
            }

            // The footer is marked as successful before parsing starts, so a parse error later in
            // this method still shows a normal finish.
            @Override
            public void onSuccess(Object response) {
                /* 关闭加载 */
                binding.srl.finishLoadMore(true);
                /* 获取响应数据 */
                try{
                    Gson gson = new Gson();
                    listmap1 = gson.fromJson((String) response,new TypeToken<ArrayList<HashMap<String,Object>>>(){}.getType());
                    TransitionManager.beginDelayedTransition(binding.rv,new AutoTransition());
                    // New rows are appended, not replacing earlier ones, so the grid keeps every
                    // loaded page.
                    listmap.addAll(listmap1);
                    // The start is the old size. For example, 100 rows plus a page of 100 gives
                    // notifyItemRangeInserted(100, 100). With no adapter yet, requireNonNull
                    // throws and the catch logs it.
                    Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size()-listmap1.size(),listmap1.size());
                }catch (JsonSyntaxException | NullPointerException e){
                    e.printStackTrace();
                }
            }
        });
    }

    /* 解密字符串：每两个字符还原一个字节，再做异或链解密 */
    public static String stringDecrypt(String text, int seed) {
        // Same byte-pair decoding and XOR chain as the other helpers. Here the key comes from the
        // seed, and every call in this class passes 79.
        try {
            int length = text.length() / 2;
            char[] chars = text.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                bytes[i] = (byte) (("".indexOf(chars[pos]) << 4) | "".indexOf(chars[pos + 1]));
            }

            // The chain key is the low byte of seed XOR a fixed constant, so different seeds give
            // different outputs from the same text.
            byte key = (byte) (seed ^ 107);
            // Input shorter than two characters makes this line throw, and the catch then returns
            // an empty string.
            byte last = (byte) (bytes[0] ^ 62);
            bytes[0] = last;
            for (int i = 1; i < length; i++) {
                last = (byte) (last ^ bytes[i] ^ key);
                bytes[i] = last;
            }

            text = new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            text = "";
        }

        return text;
    }

    /**
     * Static entry point that lets other code run loadMore on a given fragment.
     */
    public static void onLoadMore(StickerFragment fragment, FragmentWallBinding binding, RefreshLayout refreshLayout) {
        fragment.loadMore(binding, refreshLayout);
    }

    /**
     * Replaces listmap directly without telling the adapter, so the grid changes only after the
     * next refresh or notification.
     */
    public static void setItems(StickerFragment fragment, ArrayList items) {
        fragment.listmap = items;
    }

    public static void onRefresh(StickerFragment fragment, FragmentWallBinding binding, RefreshLayout refreshLayout) {
        fragment.refresh(binding, refreshLayout);
    }

    /**
     * Returns the field itself, so changes made by the caller show up in the fragment's list.
     */
    public static ArrayList getItems(StickerFragment fragment) {
        return fragment.listmap;
    }

    public static ArrayList getMoreItems(StickerFragment fragment) {
        return fragment.listmap1;
    }

    /**
     * Changing listmap1 does not affect what is displayed, because loadMore overwrites it with the
     * next page.
     */
    public static void setMoreItems(StickerFragment fragment, ArrayList items) {
        fragment.listmap1 = items;
    }
}
