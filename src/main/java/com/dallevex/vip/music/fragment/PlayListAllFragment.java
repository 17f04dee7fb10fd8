/*
 * Loads a list of playlist categories when lazyLoad runs, then builds one PlayListFragment page
 * per category. It shows those pages in a ViewPager2 beside a vertical list of category buttons.
 * The anonymous DecodingResponseConverter callback parses the JSON body with Gson and fills the
 * fragments and strings lists in the same order. It then wires both adapters, so button i always
 * selects page i. The URL, the header name, the bundle key and the JSON keys are produced at
 * runtime by the byte-decoding helpers.
 */
package com.dallevex.vip.music.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.dallevex.vip.adapter.ViewPager2Adapter;
import com.dallevex.vip.base.BaseFragment;
import com.dallevex.vip.databinding.FragmentPlaylistAllBinding;
import com.dallevex.vip.movie.adapter.MovieButtonAdapter;
import com.dallevex.vip.utils.DecodingResponseConverter;
import com.dallevex.vip.utils.UiUtils;
import http.RequestBuilder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class PlayListAllFragment extends BaseFragment<FragmentPlaylistAllBinding> {

    /**
     * Category titles, appended once per category entry in step with fragments.
     */
    private ArrayList<String> strings = new ArrayList<>();

    /**
     * Pages handed to ViewPager2Adapter; index i is the page shown for button i.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();


    /**
     * Turns each pair of characters into one byte, using the two characters' table positions as
     * high and low nibble. It then undoes a chained XOR and reads the bytes in the named charset.
     * Any exception is printed, and the value assigned before the try is returned.
     */
    public static String stringDecrypt(String str, int key) {
        String decrypt =  "";
        try {
            // 将 2位字符串转换回 一个字节
            int length = str.length() / 2;

            // initValue mixes add with the caller's key, so the same input decodes differently
            // under a different key.
            int add =  13;
            int sub =  98;

            char[] charArray = str.toCharArray();
            byte[] bytesNums = new byte[length];
            // length rounds down, so a trailing odd character is ignored; for table positions 3
            // and 10 the byte is (3 << 4) | 10 = 58.
            for (int i = 0; i < length; i++) {
                bytesNums[i] = (byte) (("".indexOf(charArray[i * 2]) << 4) | "".indexOf(charArray[i * 2 + 1]));
            }
            // 逐字节异或还原
            byte initValue = (byte) (key ^ add);

            // The first byte only has sub removed, and every later byte also depends on the
            // previous decoded byte, so decoding must run left to right.
            byte value = (byte) (bytesNums[0] ^ sub);
            bytesNums[0] = value;
            for (int i = 1; i < bytesNums.length; i++) {
                // Example: previous 0x41, input 0x05, initValue 0x10 gives 0x41 ^ 0x05 ^ 0x10 =
                // 0x54.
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

    /**
     * Views are left untouched here; both lists are wired only after the category request
     * succeeds.
     */
    @Override
    public void onInitView(Bundle savedInstanceState, FragmentPlaylistAllBinding binding, FragmentActivity activity) {
    }

    @Override
    public void lazyLoad() {
        getRcmTagList();
    }

    /**
     * Shows the loading dialog and enqueues one request carrying WebView's default user agent;
     * both callback paths dismiss the dialog.
     */
    public void getRcmTagList() {
        UiUtils.showLoadingDialog(context);
        RequestBuilder request = new RequestBuilder();
        request.url = stringDecrypt("", 119);
        request.addHeader(stringDecrypt("", 119), WebSettings.getDefaultUserAgent(requireContext()));
        request.build().enqueue(new DecodingResponseConverter(1) {
            /**
             * 加密内容解密算法
             */
            public static String decrypt(String str) {
                String decrypt =  "";
                try {
                    // 将 2位字符串转换回 一个字节
                    int length = str.length() / 2;

                    int add =  8;
                    int sub =  13;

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

            @SuppressLint("SimpleDateFormat")
            @Override
            public void onSuccess(Object success) {
                // Dismissed before parsing, so the dialog closes even when parsing throws.
                UiUtils.dismissLoadingDialog();
                String returnData = (String) success;
                try {
                    Gson gson = new Gson();
                    // Gson turns nested JSON into generic maps and lists; re-serialising one value
                    // and parsing it again yields the typed list of maps.
                    Type Fullmap = new TypeToken<HashMap<String, Object>>() {}.getType();
                    HashMap<String, Object> Fullmap_data = gson.fromJson(returnData, Fullmap);
                    String jlist_data_datajlist_datalist = gson.toJson(Fullmap_data.get(decrypt("")));
                    Type FullmaplistArray = new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType();
                    ArrayList<HashMap<String, Object>> FullmaplistArray_datajlist_datalist = gson.fromJson( jlist_data_datajlist_datalist, FullmaplistArray);
                    // Reads element 1, not 0, of that list and takes a nested category list from
                    // it, so the outer list needs at least two entries.
                    String jlist_data_datajlist_datacatlist = gson.toJson(FullmaplistArray_datajlist_datalist.get(1).get(decrypt("")));
                    ArrayList<HashMap<String, Object>> FullmaplistArray_datajlist_datacatlist = gson.fromJson( jlist_data_datajlist_datacatlist, FullmaplistArray);
                    // Each category entry yields one argument bundle, one page and one title, so
                    // fragments and strings keep matching indices.
                    for(int i = 0; i < FullmaplistArray_datajlist_datacatlist.size(); i++){
                        Bundle bundle = new Bundle();
                        // String.valueOf turns a missing value into the text "null" rather than a
                        // null argument.
                        bundle.putString(decrypt(""), String.valueOf(FullmaplistArray_datajlist_datacatlist.get(i).get(decrypt(""))));
                        PlayListFragment fm = new PlayListFragment();
                        fm.setArguments(bundle);
                        fragments.add(fm);
                        strings.add(String.valueOf(FullmaplistArray_datajlist_datacatlist.get(i).get(decrypt(""))));
                    }
                    ViewPager2Adapter adapter = new ViewPager2Adapter(requireActivity(), fragments);
                    // Keeps up to three pages on each side alive; swiping is disabled, so pages
                    // change only through the buttons.
                    binding.viewPager.setOffscreenPageLimit(3);
                    binding.viewPager.setAdapter(adapter);
                    binding.viewPager.setUserInputEnabled(false);
                    // The button adapter reads the same category list, so button position maps
                    // directly to fragments.get(position).
                    MovieButtonAdapter mAdapter = new MovieButtonAdapter(FullmaplistArray_datajlist_datacatlist);
                    mAdapter.setOnItemClickListener((adapter1, position, item) -> {
                        // getSelection still holds the old index here, so this must run before
                        // setSelection. Moving from 0 to 1 animates, while moving from 0 to 4
                        // jumps straight there.
                        binding.viewPager.setCurrentItem(position,
                                Math.abs(position - mAdapter.getSelection()) <= 1);
                        mAdapter.setSelection(position);
                        // Rebinds every row with a payload so both the old and the new selected
                        // button redraw.
                        mAdapter.notifyItemRangeChanged(0, mAdapter.getItemCount(), true);
                    });
                    // The first button starts selected, matching the pager's initial page 0.
                    mAdapter.setSelection(0);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                    // The transition starts before the layout manager and adapter are set, so the
                    // list's first appearance is animated.
                    TransitionManager.beginDelayedTransition(binding.flRv, new AutoTransition());
                    binding.flRv.setLayoutManager(layoutManager);
                    binding.flRv.setAdapter(mAdapter);
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Exception e) {
                // A failed request only closes the dialog; nothing is retried.
                UiUtils.dismissLoadingDialog();
            }
        });
    }
}
