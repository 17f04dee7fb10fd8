/*
 * Shows a list of dated entries fetched from the network, and lets the user pick another day to
 * reload it. On start it sets up a transparent toolbar whose subtitle is today's date. If no VPN
 * is detected it requests a text page, cuts it into segments, turns each segment into a four-entry
 * map and shows the maps in a two-column staggered grid. The floating button opens a date picker;
 * confirming a day formats it into a new URL and replaces the list with that day's results. Both
 * loads share the listmap field, and static methods at the end forward to the private handlers.
 */
package com.dallevex.vip.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.exoplayer2.ImageClickAndLabelDispatcher;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.internal.ViewUtils;
import com.google.gson.JsonSyntaxException;
import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.adapter.HistoryAdapter;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.databinding.ActivityHistoryBinding;
import com.dallevex.vip.utils.DecodingResponseConverter;
import com.dallevex.vip.utils.UiUtils;
import http.RequestBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

@Inverse("历史上的今天")
public class HistoryActivity extends BaseActivity<ActivityHistoryBinding> {
    /**
     * Reassigned for every parsed segment, so after a load it points at the last segment's map,
     * which is also the last element of listmap.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * The one list filled by both loads; the date-picker load clears it before refilling, while
     * the first load only appends.
     */
    private final ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    @Override
    public String getPageName() {
        // Page name comes from the class's own decoder, with key 115 like every other call to it
        // here.
        return stringDecrypt("", 115);
    }

    @SuppressLint({"SimpleDateFormat", "RestrictedApi"})
    @Override
    public void initActivity(Bundle bundle) {
        // Dark status and navigation icons are used unless the whole uiMode value equals 33; any
        // other combination of mode bits counts as a light theme.
        ImmersionBar.with(this)
                .transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();

        // 设置工具栏
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 115));
        // Formats the current time with SimpleDateFormat in the device's default zone and locale,
        // using a decoded pattern.
        binding.ctl.setSubtitle(new SimpleDateFormat(stringDecrypt("", 115)).format(new Date()));

        // 设置点击事件
        binding.toolbar.setNavigationOnClickListener(this::navigateBack);

        // 设置布局
        UiUtils.applyWindowInsetsPadding(binding.rv, 10);
        // Runs adjustFabMargins each time insets are dispatched to the button, so its bottom
        // margin follows the navigation bar height.
        ViewUtils.doOnApplyWindowInsets(binding.fab, this::adjustFabMargins);
        // Keeps up to 999 off-screen item views cached so scrolling back does not rebind them.
        binding.rv.setItemViewCacheSize(999);

        // 加载数据
        if (!UiUtils.isVpnConnected()) {
            // 开启加载弹窗
            UiUtils.showLoadingDialog(context);
            RequestBuilder builder = new RequestBuilder();
            builder.url = stringDecrypt("", 115);
            // onFailure only closes the dialog and leaves any current list untouched.
            builder.build().enqueue(new DecodingResponseConverter(1) {
                @Override
                public void onFailure(Exception e) {
                    UiUtils.dismissLoadingDialog();
                }

                @Override
                public void onSuccess(Object result) {
                    String value = (String) result;
                    // Dismissing before parsing means the dialog closes even if the parsing below
                    // throws.
                    UiUtils.dismissLoadingDialog();
                    try {
                        // Takes the text between a start and an end marker, then splits it into
                        // one string per entry; a NullPointerException anywhere in this chain
                        // lands in the catch below.
                        String[] xx = UiUtils.substringBetween(value, decryptString(""), decryptString("")).split(decryptString(""));
                        if (xx.length != 0) {
                            for (String y : xx) {
                                // A new map per segment is needed because listmap stores
                                // references; reusing one map would make every row show the last
                                // segment.
                                map = new HashMap<>();
                                map.put(decryptString(""), UiUtils.substringBetween(y, decryptString(""), decryptString("")));
                                // This value's start marker is built from the text just extracted
                                // for the first key plus a suffix, so it depends on that first
                                // lookup succeeding.
                                map.put(decryptString(""), UiUtils.substringBetween(y, UiUtils.substringBetween(y, decryptString(""), decryptString("")) + decryptString(""), decryptString("")));
                                map.put(decryptString(""), UiUtils.substringBetween(y, decryptString(""), decryptString("")));
                                map.put(decryptString(""), UiUtils.substringBetween(y, decryptString(""), decryptString("")));
                                listmap.add(map);
                            }
                        }
                        // Animates the change the new adapter causes on the next layout pass.
                        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                        BaseAdapter adapter = new HistoryAdapter(listmap);
                        adapter.setOnItemClickListener((view, position, item) -> {

                        });
                        // A fresh two-column vertical staggered layout manager is set on every
                        // load, replacing the previous one.
                        binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                        binding.rv.setAdapter(adapter);
                    } catch (JsonSyntaxException | NullPointerException e) {
                        e.printStackTrace();
                    }
                }

                // Each character pair becomes one byte, the first character giving the high four
                // bits; the bytes are then unchained as below.
                private String decryptString(String encoded) {
                    try {
                        int length = encoded.length() / 2;
                        char[] chars = encoded.toCharArray();
                        byte[] bytes = new byte[length];
                        for (int index = 0; index < length; index++) {
                            int position = index * 2;
                            int high = "".indexOf(chars[position]) << 4;
                            bytes[index] = (byte) ("".indexOf(chars[position + 1]) | high);
                        }
                        byte mask = (byte) 71;
                        // The first byte is XORed with a fixed seed; each later byte is XORed with
                        // the previous decoded byte and the mask, so decoding must run left to
                        // right.
                        byte previous = (byte) (bytes[0] ^ 0x6d);
                        bytes[0] = previous;
                        for (int index = 1; index < length; index++) {
                            previous = (byte) (previous ^ bytes[index] ^ mask);
                            bytes[index] = previous;
                        }
                        // Any exception while decoding, including a bad charset name, is printed
                        // and turned into an empty string.
                        return new String(bytes, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }
            });
        }

        // Set outside the VPN check, so picking a date is possible even when the first load was
        // skipped.
        binding.fab.setOnClickListener(this::openDatePicker);
    }

    /**
     * Ignores the initial padding and always rebuilds the margins from scratch.
     */
    private WindowInsetsCompat adjustFabMargins(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        CoordinatorLayout.LayoutParams navigationMargin = (CoordinatorLayout.LayoutParams) binding.fab.getLayoutParams();
        // All four margins are 20dp, and the bottom also adds the system window bottom inset; the
        // insets are returned unconsumed for other views.
        navigationMargin.setMargins((int) ViewUtils.dpToPx(context, 20), (int) ViewUtils.dpToPx(context, 20), (int) ViewUtils.dpToPx(context, 20), insets.getSystemWindowInsetBottom() + (int) ViewUtils.dpToPx(context, 20));
        return insets;
    }

    private void openDatePicker(View view) {
        // The picker opens on today, given as UTC midnight milliseconds.
        MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker().setTitleText(stringDecrypt("", 115)).setSelection(MaterialDatePicker.todayInUtcMilliseconds());
        MaterialDatePicker<Long> datePicker = builder.build();
        datePicker.show(getSupportFragmentManager(), stringDecrypt("", 115));
        // Registered after show, which is still before the user can confirm.
        datePicker.addOnPositiveButtonClickListener(selection -> {
            // the picker gives the day's midnight in UTC
            Calendar day = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            day.setTimeInMillis(selection);
            // Formatting from a UTC calendar keeps the shown day equal to the picked day whatever
            // the device's zone.
            binding.ctl.setSubtitle(DateFormat.format(stringDecrypt("", 115), day));
            if (!UiUtils.isVpnConnected()) {
                // The request comes from a helper rather than an explicit showLoadingDialog call,
                // yet both callbacks below still dismiss the dialog.
                RequestBuilder builder1 = ImageClickAndLabelDispatcher.newRequestWithLoading(context);
                // The URL is a decoded prefix, the formatted date and a decoded suffix.
                builder1.url = stringDecrypt("", 115) + DateFormat.format(stringDecrypt("", 115), day) + stringDecrypt("", 115);
                builder1.build().enqueue(new DecodingResponseConverter(1) {
                    @Override
                    public void onFailure(Exception e) {
                        UiUtils.dismissLoadingDialog();
                    }

                    @Override
                    public void onSuccess(Object result) {
                        String value = (String) result;
                        UiUtils.dismissLoadingDialog();
                        try {
                            // Clearing before parsing means a failure caught below leaves an empty
                            // list rather than the previous day's entries.
                            map.clear();
                            listmap.clear();
                            String[] xx = UiUtils.substringBetween(value, decryptString(""), decryptString("")).split(decryptString(""));
                            // There is no length check here, but an empty array simply adds
                            // nothing.
                            for (String y : xx) {
                                map = new HashMap<>();
                                map.put(decryptString(""), UiUtils.substringBetween(y, decryptString(""), decryptString("")));
                                map.put(decryptString(""), UiUtils.substringBetween(y, UiUtils.substringBetween(y, decryptString(""), decryptString("")) + decryptString(""), decryptString("")));
                                map.put(decryptString(""), UiUtils.substringBetween(y, decryptString(""), decryptString("")));
                                map.put(decryptString(""), UiUtils.substringBetween(y, decryptString(""), decryptString("")));
                                listmap.add(map);
                            }
                            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                            BaseAdapter adapter = new HistoryAdapter(listmap);
                            adapter.setOnItemClickListener((view1, position, item) -> {

                            });
                            binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                            binding.rv.setAdapter(adapter);
                        } catch (JsonSyntaxException | NullPointerException e) {
                            e.printStackTrace();
                        }
                    }

                    private String decryptString(String encoded) {
                        try {
                            int length = encoded.length() / 2;
                            char[] chars = encoded.toCharArray();
                            byte[] bytes = new byte[length];
                            for (int index = 0; index < length; index++) {
                                int position = index * 2;
                                int high = "".indexOf(chars[position]) << 4;
                                bytes[index] = (byte) ("".indexOf(chars[position + 1]) | high);
                            }
                            // The mask and seed differ from the first callback's copy, so strings
                            // meant for one copy do not decode with the other.
                            byte mask = (byte) 36;
                            byte previous = (byte) (bytes[0] ^ 0x1e);
                            bytes[0] = previous;
                            for (int index = 1; index < length; index++) {
                                previous = (byte) (previous ^ bytes[index] ^ mask);
                                bytes[index] = previous;
                            }
                            return new String(bytes, "");
                        } catch (Exception e) {
                            e.printStackTrace();
                            return "";
                        }
                    }
                });
            }
        });
    }

    private void navigateBack(View view) {
        // Navigation taps behave exactly like the system back action.
        onBackPressed();
    }

    /**
     * Same pair-to-byte and chained-XOR scheme, except the mask comes from the key: 115 is 0x73,
     * and 0x73 ^ 0x0a gives 0x79.
     */
    public static String stringDecrypt(String encoded, int key) {
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int position = index * 2;
                int high = "".indexOf(chars[position]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[position + 1]) | high);
            }
            byte mask = (byte) (key ^ 0xa);
            byte previous = (byte) (bytes[0] ^ 0x12);
            bytes[0] = previous;
            for (int index = 1; index < length; index++) {
                previous = (byte) (previous ^ bytes[index] ^ mask);
                bytes[index] = previous;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            // Any failure is printed and yields an empty string, so callers never receive null
            // from here.
            e.printStackTrace();
            return "";
        }
    }

    // Entry points used by the shared click-listener classes
    public static void showDatePicker(HistoryActivity activity, View view) {
        // Forwards to the private handler so code outside the class can trigger it with an
        // activity reference.
        activity.openDatePicker(view);
    }

    public static void onNavigationClick(HistoryActivity activity, View view) {
        activity.navigateBack(view);
    }

    public static WindowInsetsCompat applyWindowInsets(HistoryActivity activity, View view, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        // Returns whatever adjustFabMargins returns, which is the insets passed in.
        return activity.adjustFabMargins(view, insets, initialPadding);
    }

    public static ArrayList<HashMap<String, Object>> getListmap(HistoryActivity activity) {
        // Returns the field itself, so callers see and can modify the same list the activity fills
        // and clears.
        return activity.listmap;
    }
}
