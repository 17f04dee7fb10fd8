/*
 * Shows a list of search results for a keyword taken from the fragment arguments, loaded from a
 * remote endpoint into a RecyclerView inside a pull-to-refresh layout. A refresh resets the paging
 * offset, parses the response into `listmap` and installs a new adapter. Each load-more advances
 * the offset by 20, appends the next page to the same `listmap` and notifies the existing adapter.
 * `stringDecrypt` and the per-callback `getResultKey` turn fixed encoded text into request URLs,
 * date patterns and the response key. A `MediaPlayer` and a once-a-second runnable that drives a
 * slider are released together in `onDestroy`.
 */
package com.dallevex.vip.fragment;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.material.slider.Slider;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.dallevex.vip.adapter.HlxSqAppAdapter;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.base.BaseFragment;
import com.dallevex.vip.databinding.FragmentMusicTwoBinding;
import com.dallevex.vip.utils.DecodingResponseConverter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import http.RequestBuilder;

public class HlxSqAppFragment extends BaseFragment<FragmentMusicTwoBinding> {
    /**
     * Holds every loaded row: refresh replaces it, and load-more extends it in place.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Holds only the most recently loaded page, so its size is the inserted count.
     */
    private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();
    private MediaPlayer mediaPlayer;
    private Slider seekBar;
    /**
     * Offset sent with load-more requests: refresh sets it to 0 and each load-more adds 20, giving
     * 20, 40, 60 and so on.
     */
    private int pageOffset = 0;
    /**
     * When false, the runnable leaves the slider alone while playback continues.
     */
    private boolean tracking = true;
    private Handler handler = new Handler(Looper.myLooper());
    private String string;
    private Runnable runnable = () -> {
        // Reads the position only while playing; when paused, the slider keeps its last value.
        if (mediaPlayer.isPlaying()) {
            long playPosition = mediaPlayer.getCurrentPosition();
            if (tracking) {
                seekBar.setValue((int) playPosition);
            }
            // 更新音频播放进度的显示
        }
        // Reposts itself every 1000 ms whether or not audio is playing, so once started it runs
        // until onDestroy removes it.
        handler.postDelayed(this.runnable, 1000);
    };

    /**
     * Treats the milliseconds as a `Date` and formats it with the pattern returned by
     * stringDecrypt.
     */
    private String formatTime(int timeMillis) {
        Date date1 = new Date(timeMillis);
        SimpleDateFormat sdf1 = new SimpleDateFormat(stringDecrypt("", 78));
        return sdf1.format(date1);
    }

    @Override
    public void onDestroy() {
        // Callbacks are removed before the player is released, so the repeating runnable cannot
        // call isPlaying on a released player.
        handler.removeCallbacks(runnable);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }

    @Override
    public void lazyLoad() {
        // autoRefresh fires the refresh listener registered in onInitView, which runs refreshList.
        binding.srl.autoRefresh();
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMusicTwoBinding binding, FragmentActivity activity) {
        // requireArguments throws if there is no arguments bundle, so the fragment must be created
        // with the keyword constructor.
        string = requireArguments().getString("keyword");
        binding.rv.setItemViewCacheSize(9999);
        mediaPlayer = new MediaPlayer();
        binding.srl.setOnRefreshListener(mRefreshLayout -> refreshList(binding, mRefreshLayout));
        binding.srl.setOnLoadMoreListener(mRefreshLayout -> loadMoreList(binding, mRefreshLayout));
    }

    /**
     * Android needs a public no-argument constructor to recreate a fragment; the keyword then
     * comes from the saved arguments.
     */
    public HlxSqAppFragment() {
    }

    /**
     * The keyword goes into the arguments bundle rather than a field, so it survives the fragment
     * being recreated.
     */
    public HlxSqAppFragment(String string) {
        Bundle bundle = new Bundle();
        bundle.putString("keyword", string);
        setArguments(bundle);
    }

    private void refreshList(FragmentMusicTwoBinding binding, RefreshLayout dataConsumer) {
        pageOffset = 0;
        RequestBuilder requestOptions = new RequestBuilder();
        // URL is a decoded prefix plus the URL-encoded keyword, so spaces and reserved characters
        // in the keyword are escaped.
        requestOptions.url = stringDecrypt("", 78) + Uri.encode(string);

        requestOptions.build().enqueue(new DecodingResponseConverter(1) {
            // Key under which the response holds the list
            public static String getResultKey() {
                // Decodes a fixed 10-character source: each character pair becomes two 4-bit
                // values found by indexOf in the alphabet string, giving 5 bytes. The first byte
                // is XORed with 0x53, and each later byte with the previous decoded byte and 48.
                // Any exception is printed and yields an empty key.
                try {
                    char[] c = "".toCharArray();
                    byte[] byteData = new byte[5];
                    for (int i = 0; i < 5; i++) {
                        int iIdx = i * 2;
                        byteData[i] = (byte) (("".indexOf(c[iIdx]) << 4) | "".indexOf(c[iIdx + 1]));
                    }
                    byte mask = (byte) 48;
                    byte prev = (byte) (byteData[0] ^ 0x53);
                    byteData[0] = prev;
                    for (int i = 1; i < 5; i++) {
                        prev = (byte) (prev ^ byteData[i] ^ mask);
                        byteData[i] = prev;
                    }
                    return new String(byteData, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public void onSuccess(Object o) {
                String response = (String) o;
                try {
                    HashMap<String, Object> hashMap = new Gson().fromJson(response, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    // Converts the untyped value under the key back to JSON and parses it as a
                    // typed list of maps; if the key is absent, Gson turns null into "null" and
                    // parses that back to null.
                    String jsonString1 = new Gson().toJson(hashMap.get(getResultKey()));
                    listmap = new Gson().fromJson(jsonString1, new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    // A fresh adapter is built on every refresh, so pages appended by earlier
                    // load-mores are dropped.
                    BaseAdapter adapter = new HlxSqAppAdapter(listmap);
                    adapter.setOnItemClickListener((adapter1, view1, position) -> {

                    });
                    binding.rv.setAdapter(adapter);
                    binding.getRoot().finishRefresh(true);
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                    binding.getRoot().finishRefresh(false);
                    // 处理JSON解析异常
                }
            }

            @Override
            public void onFailure(Exception e) {
                binding.getRoot().finishRefresh(false);
            }
        });
    }

    private void loadMoreList(FragmentMusicTwoBinding binding, RefreshLayout dataConsumer) {
        // The offset is advanced before the request is sent; a failed load does not roll it back.
        pageOffset += 20;
        RequestBuilder requestOptions = new RequestBuilder();
        requestOptions.url = stringDecrypt("", 78) + pageOffset + stringDecrypt("", 78) + Uri.encode(string);

        requestOptions.build().enqueue(new DecodingResponseConverter(1) {
            // Key under which the response holds the list
            public static String getResultKey() {
                // Uses the same pair-to-byte decoding as the refresh callback, but starts with XOR
                // 0x26 and chains with mask 82.
                try {
                    char[] c = "".toCharArray();
                    byte[] byteData = new byte[5];
                    for (int i = 0; i < 5; i++) {
                        int iIdx = i * 2;
                        byteData[i] = (byte) (("".indexOf(c[iIdx]) << 4) | "".indexOf(c[iIdx + 1]));
                    }
                    byte mask = (byte) 82;
                    byte prev = (byte) (byteData[0] ^ 0x26);
                    byteData[0] = prev;
                    for (int i = 1; i < 5; i++) {
                        prev = (byte) (prev ^ byteData[i] ^ mask);
                        byteData[i] = prev;
                    }
                    return new String(byteData, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public void onSuccess(Object o) {
                String response = (String) o;
                // The load-more indicator is marked successful before parsing, so an exception in
                // the block below does not change that result.
                binding.getRoot().finishLoadMore(true);
                try {
                    HashMap<String, Object> hashMap = new Gson().fromJson(response, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    String jsonString1 = new Gson().toJson(hashMap.get(getResultKey()));
                    morelistmap = new Gson().fromJson(jsonString1, new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());
                    // Extends `listmap` in place rather than reassigning it, so it stays the list
                    // that was handed to the adapter on refresh.
                    listmap.addAll(morelistmap);
                    binding.rv.setItemViewCacheSize(listmap.size());
                    // Inserted range starts at old size: with 20 rows and 20 new, size is 40 and
                    // insertion starts at 20 for 20 items. This requires a prior refresh to have
                    // set an adapter.
                    Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - morelistmap.size(), morelistmap.size());
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                    // 处理JSON解析异常
                }
            }

            @Override
            public void onFailure(Exception e) {
                binding.getRoot().finishLoadMore(false);
            }
        });
    }

    /**
     * Each pair of characters in `encoded` becomes one byte: the indexOf position of the first
     * character gives the high 4 bits and that of the second gives the low 4 bits.
     */
    public static String stringDecrypt(String encoded, int key) {
        try {
            byte[] byteData;
            int length = encoded.length() / 2;
            char[] c = encoded.toCharArray();
            byteData = new byte[length];
            for (int i = 0; i < length; i++) {
                int iIdx = i * 2;
                byteData[i] = (byte) (("".indexOf(c[iIdx]) << 4) | "".indexOf(c[iIdx + 1]));
            }
    
            // XOR 解密
            byte mask = (byte) (key ^ 4);
            // With key 78 the mask is 78 ^ 4 = 74. The first byte is XORed with 0x6b, and each
            // later byte is XORed with the previous decoded byte and the mask, so the bytes must
            // be decoded in order.
            byte prev = (byte) (byteData[0] ^ 0x6b);
            byteData[0] = prev;
            for (int i = 1; i < length; i++) {
                prev = (byte) (prev ^ byteData[i] ^ mask);
                byteData[i] = prev;
            }
            return new String(byteData,"");
        } catch(Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Static entry point that runs the fragment's refreshList with the supplied binding.
     */
    public static void onRefresh(HlxSqAppFragment fragment, FragmentMusicTwoBinding binding, RefreshLayout refreshLayout) {
        fragment.refreshList(binding, refreshLayout);
    }

    /**
     * Static entry point that runs the fragment's loadMoreList, which advances the paging offset
     * as above.
     */
    public static void onLoadMore(HlxSqAppFragment fragment, FragmentMusicTwoBinding binding, RefreshLayout refreshLayout) {
        fragment.loadMoreList(binding, refreshLayout);
    }
}
