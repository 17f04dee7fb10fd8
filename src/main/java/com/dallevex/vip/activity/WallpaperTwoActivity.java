/*
 * Fetches a paged list for an Intent extra that appears in both the toolbar title and the request
 * URL, using a sort value and a vertical or horizontal mode. initActivity styles the bars,
 * requests the first page and wires the refresh, load-more and toggle listeners. Each toggle
 * change updates sort or vertical and calls autoRefresh, which runs refreshData. refreshData
 * resets the offset ye to 0, and loadMoreData advances it by 30 and appends parsed rows to
 * listmap, so all paths share ye, sort, vertical and the list. No request is sent while UiUtils
 * reports a VPN.
 */
package com.dallevex.vip.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.exoplayer2.DeviceInfoClickTabAccessibilityDispatcher;
import com.google.android.exoplayer2.ImageClickAndLabelDispatcher;
import com.google.android.exoplayer2.NavigationResultAndLoadMoreDispatcher;
import com.google.android.exoplayer2.ErrorEventResultAndItemClickDispatcher;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.adapter.WallpaperThreeAdapter;
import com.dallevex.vip.adapter.WallpaperTwoAdapter;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.databinding.ActivityWallpaperTwoBinding;
import com.dallevex.vip.utils.DecodingResponseConverter;
import com.dallevex.vip.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import http.RequestBuilder;

@Inverse("")
public class WallpaperTwoActivity extends BaseActivity<ActivityWallpaperTwoBinding> {

    /** Hands the screen to the download callbacks. */
    public interface CallBackX {
        WallpaperTwoActivity getA();

        static String decode(String s) {
            return WallpaperTwoActivity$3.decode(s);
        }
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 82);
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    /**
     * Public static forwarder to the private back-navigation handler.
     */
    public static void onNavigationClick(WallpaperTwoActivity activity, View view) {
        activity.onNavigationClick(view);
    }


    /**
     * Scratch map that each parse overwrites, first with the whole response object and then with
     * the nested object.
     */
    HashMap<String, Object> map = new HashMap<>();
    /**
     * Accumulated rows; load-more appends to it, and the range reported to rv's adapter is
     * computed from its size.
     */
    ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Rows from the latest load-more page only, kept so the inserted range can be computed after
     * addAll.
     */
    ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
    /**
     * Offset of the current page: 0 after init or refresh, then 30, 60 and so on after each
     * load-more that sends a request.
     */
    int ye = 0;
    /**
     * Set by toggle2 (b3 gives true, b4 gives false); it selects which request shape and which
     * callback refresh and load-more use.
     */
    boolean vertical = true;
    /**
     * Sort value appended last in every request URL; buttons b1 and b2 replace it.
     */
    String sort = stringDecrypt("", 82);

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // uiMode 33 is UI_MODE_TYPE_NORMAL | UI_MODE_NIGHT_YES, so dark status-bar and navigation
        // icons are used in every other mode, including light mode.
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(getIntent().getStringExtra(stringDecrypt("", 82)) + stringDecrypt("", 82));



        binding.toolbar.setNavigationOnClickListener(view -> onNavigationClick(view));

        UiUtils.applyWindowInsetsPadding(binding.rv, 10);
        // First page at offset 0 with the default sort; its response is handed to
        // WallpaperTwoActivity$5.
        if (!UiUtils.isVpnConnected()) {
            RequestBuilder request = ImageClickAndLabelDispatcher.newRequestWithLoading(context);
            // The URL is built as prefix + Intent extra + segment + offset + segment + sort, and
            // refresh and load-more build the same shape with their own ye.
            request.url = stringDecrypt("", 82) + getIntent().getStringExtra(stringDecrypt("", 82)) + stringDecrypt("", 82) + ye + stringDecrypt("", 82) + sort;
            request.build().enqueue(new WallpaperTwoActivity$5(this));
        }

        binding.srl.setOnRefreshListener(refreshLayout -> refreshData(refreshLayout));
        binding.srl.setOnLoadMoreListener(refreshLayout -> loadMoreData(refreshLayout));

        // Only a button becoming checked acts, so the unchecked event for the previously selected
        // button is ignored. autoRefresh(0) starts the refresh without delay, which calls
        // refreshData and resets ye.
        binding.toggle.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            if (checkedId == R.id.b1 && isChecked) {
                sort = stringDecrypt("", 82);
                binding.srl.autoRefresh(0);
            }
            if (checkedId == R.id.b2 && isChecked) {
                sort = stringDecrypt("", 82);
                binding.srl.autoRefresh(0);
            }
        });

        // Changing the mode refreshes, so the list is rebuilt with the other request shape and
        // callback.
        binding.toggle2.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            if (checkedId == R.id.b3 && isChecked) {
                vertical = true;
                binding.srl.autoRefresh(0);
            }
            if (checkedId == R.id.b4 && isChecked) {
                vertical = false;
                binding.srl.autoRefresh(0);
            }
        });
    }


    public static void refreshData(WallpaperTwoActivity activity, RefreshLayout refreshLayout) {
        activity.refreshData(refreshLayout);
    }

    private void refreshData(RefreshLayout refreshLayout) {

        // Both branches reset ye to 0, so the next load-more asks for offset 30. Horizontal mode
        // adds two extra parameters and uses a different callback.
        if(vertical) {
            if (!UiUtils.isVpnConnected()) {
                ye = 0;

                RequestBuilder request = new RequestBuilder();
                request.url = stringDecrypt("", 82) + getIntent().getStringExtra(stringDecrypt("", 82)) + stringDecrypt("", 82) + ye + stringDecrypt("", 82) + sort;
                
                request.build().enqueue(new WallpaperTwoActivity$3(this));
            }
        }else {
            if (!UiUtils.isVpnConnected()) {
                ye = 0;


                RequestBuilder request = new RequestBuilder();
                request.url = stringDecrypt("", 82) + getIntent().getStringExtra(stringDecrypt("", 82)) + stringDecrypt("", 82) + ye + stringDecrypt("", 82) + sort;
                request.addParam(stringDecrypt("", 82), stringDecrypt("", 82)) ;
                request.addParam(stringDecrypt("", 82), stringDecrypt("", 82));



                request.build().enqueue(new WallpaperTwoActivity$1(this));
            }
        }
    }

    public static void loadMoreData(WallpaperTwoActivity activity, RefreshLayout refreshLayout) {
        activity.loadMoreData(refreshLayout);
    }

    private void loadMoreData(RefreshLayout refreshLayout) {
        if(vertical) {
            if (!UiUtils.isVpnConnected()) {
                // The offset advances before the request is sent, from 0 to 30 on the first
                // load-more and to 60 on the second.
                ye = ye + 30;


                RequestBuilder request = new RequestBuilder();
                request.url = stringDecrypt("", 82) + getIntent().getStringExtra(stringDecrypt("", 82)) + stringDecrypt("", 82) + ye + stringDecrypt("", 82) + sort;

                request.build().enqueue(new DecodingResponseConverter(1) {


                    @Override
                    public void onSuccess(Object result) {

                        final String resultString = (String) result;
                        // The footer is closed as successful before parsing, so a malformed body
                        // still ends the load-more state.
                        binding.srl.finishLoadMore(true);

                        try {
                            // Parsing takes the response object, then the object under one decoded
                            // key, then the array under that same key inside it. A missing key
                            // leaves map or listmap1 null, and the NullPointerException this
                            // causes is caught below with listmap unchanged.
                            map = new Gson().fromJson(resultString, new TypeToken<HashMap<String, Object>>() {
                            }.getType());
                            map = new Gson().fromJson(new Gson().toJson(map.get(decodeChained("", 62, 0x65))), new TypeToken<HashMap<String, Object>>() {
                            }.getType());
                            listmap1 = new Gson().fromJson(new Gson().toJson(map.get(decodeChained("", 62, 0x65))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                            }.getType());
                            listmap.addAll(listmap1);
                            // The cache size follows the item count, so every row keeps its view
                            // after it scrolls off.
                            binding.rv.setItemViewCacheSize(listmap.size());
                            // For example, with 30 rows already present and 30 new ones, listmap
                            // grows to 60 and the insert is reported at start 60 - 30 = 30 with
                            // count 30.
                            binding.rv.getAdapter().notifyItemRangeInserted(listmap.size()-listmap1.size(), listmap1.size());

                        } catch (com.google.gson.JsonSyntaxException | NullPointerException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        // Ends the load-more with a failure status; ye stays at the advanced
                        // value.
                        binding.srl.finishLoadMore(false);
                    }
                });
            }
        }else {
            if (!UiUtils.isVpnConnected()) {
                ye = ye + 30;


                RequestBuilder request = new RequestBuilder();
                request.url = stringDecrypt("", 82) + getIntent().getStringExtra(stringDecrypt("", 82)) + stringDecrypt("", 82) + ye + stringDecrypt("", 82) + sort;
                // The same two extra parameters that refreshData adds in horizontal mode.
                request.addParam(stringDecrypt("", 82), stringDecrypt("", 82)) ;
                request.addParam(stringDecrypt("", 82), stringDecrypt("", 82));

                request.build().enqueue(new DecodingResponseConverter(1) {


                    @Override
                    public void onSuccess(Object result) {

                        final String resultString = (String) result;
                        binding.srl.finishLoadMore(true);

                        try {
                            map = new Gson().fromJson(resultString, new TypeToken<HashMap<String, Object>>() {
                            }.getType());
                            // The same two-level unwrap as the vertical branch, with a different
                            // key for both lookups.
                            map = new Gson().fromJson(new Gson().toJson(map.get(decodeChained("", 16, 0x3e))), new TypeToken<HashMap<String, Object>>() {
                            }.getType());
                            listmap1 = new Gson().fromJson(new Gson().toJson(map.get(decodeChained("", 16, 0x3e))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                            }.getType());
                            listmap.addAll(listmap1);
                            binding.rv.setItemViewCacheSize(listmap.size());
                            binding.rv.getAdapter().notifyItemRangeInserted(listmap.size()-listmap1.size(), listmap1.size());

                        } catch (com.google.gson.JsonSyntaxException | NullPointerException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        binding.srl.finishLoadMore(false);
                    }
                });
            }
        }
    }

    /**
     * The seed is XORed with 0x72 to form the chain key, and the first-byte mask is fixed at 0x1c.
     * For seed 82 (0x52), the key is 0x52 ^ 0x72 = 0x20.
     */
    public static String stringDecrypt(String encoded, int seed) {
        return decodeChained(encoded, seed ^ 0x72, 0x1c);
    }

    // Turns each character pair into a byte, then undoes the XOR chain built from the key and the first-byte mask.
    static String decodeChained(String encoded, int key, int firstMask) {
        try {
            // Two characters make one byte: the high nibble is the first character's position in
            // the lookup string and the low nibble is the second's.
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            byte keyByte = (byte) key;
            // For example, bytes 0x10 and 0x20 with mask 0x1c and key 0x3e give 0x10 ^ 0x1c =
            // 0x0c, then 0x0c ^ 0x20 ^ 0x3e = 0x12. Each output byte depends on the one before it,
            // so the bytes must be decoded in order.
            byte last = (byte) (bytes[0] ^ firstMask);
            bytes[0] = last;
            for (int index = 1; index < length; index++) {
                last = (byte) (last ^ bytes[index] ^ keyByte);
                bytes[index] = last;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            // Any failure, such as an unsupported charset name, is printed and swallowed, and an
            // empty string is returned instead of an exception.
            e.printStackTrace();
            return "";
        }
    }


}
