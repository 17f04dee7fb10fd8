/*
 * Shows a list of wallpaper categories loaded from a remote endpoint and lets the user move on to
 * a category or to a search screen. initActivity styles the toolbar and, only when
 * UiUtils.isVpnConnected() returns false, enqueues a request. The request's success callback
 * parses the JSON reply with Gson into map, then into a nested map, then into listmap, and hands
 * listmap to a WallpaperOneAdapter on binding.rv. The static accessors and forwarders let the
 * anonymous callback and the listener classes read and replace the two fields and reach the
 * private back handler. openCategory starts WallpaperTwoActivity with string extras taken from a
 * row's map, and the options menu opens WallpaperSearchActivity.
 */
package com.dallevex.vip.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.WallpaperCategoryClickListener;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.exoplayer2.ImageClickAndLabelDispatcher;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.adapter.WallpaperOneAdapter;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityWallpaperOneBinding;
import com.dallevex.vip.utils.DecodingResponseConverter;
import com.dallevex.vip.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;

import http.RequestBuilder;

@Inverse("")
public class WallpaperOneActivity extends BaseActivity<ActivityWallpaperOneBinding> {

    /**
     * Holds the parsed reply. onSuccess replaces it twice: first with the whole response object,
     * then with one nested object inside it. After a successful load it therefore no longer holds
     * the top level of the reply.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Rows for the adapter. The list starts empty and stays empty if no request is made or parsing
     * fails; onSuccess replaces the whole list rather than filling it.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Static forwarder to the private back handler, so code that only holds the activity, such as
     * a listener, can trigger it.
     */
    public static void onWallpaperClick(WallpaperOneActivity activity, View view) {
        activity.onBackClick(view);
    }


    // Decodes an obfuscated string constant.
    public static String stringDecrypt(String hex, int key) {
        // Turns each pair of input characters into one byte. It then rebuilds every byte after the
        // first as the previous output byte XOR the current byte XOR a mask derived from key; key
        // 4 gives 0x34. The first byte is only XORed with a fixed constant. Because of this chain,
        // each output byte depends on all bytes before it. Any exception during conversion is
        // printed and answered with an empty string.
        try {
            int len = hex.length() / 2;
            byte[] bytes = new byte[len];
            char[] charArray = hex.toCharArray();
            for (int i = 0; i < len; i++) {
                bytes[i] = (byte) ("".indexOf(charArray[i * 2]) << 4 | "".indexOf(charArray[i * 2 + 1]));
            }
            byte byte2 = (byte) (key ^ 0x30);
            byte byte1 = (byte) (bytes[0] ^ 0x18);
            bytes[0] = byte1;
            for (int i = 1; i < len; i++) {
                byte1 = (byte) (byte1 ^ bytes[i] ^ byte2);
                bytes[i] = byte1;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Static accessors used from the anonymous request callback; the setters swap the whole field
     * rather than copying into it.
     */
    public static ArrayList getListmap(WallpaperOneActivity activity) {
        return activity.listmap;
    }

    public static void setMap(WallpaperOneActivity activity, HashMap hashMap) {
        activity.map = hashMap;
    }

    public static void setListmap(WallpaperOneActivity activity, ArrayList arrayList) {
        activity.listmap = arrayList;
    }

    public static HashMap getMap(WallpaperOneActivity activity) {
        return activity.map;
    }

    public static void callOnBackClick(WallpaperOneActivity activity, View view) {
        activity.onBackClick(view);
    }

    // Opens the tapped category: its name and id go to WallpaperTwoActivity.
    public static void openCategory(WallpaperOneActivity activity, HashMap hashMap) {
        // Both values pass through String.valueOf, so a missing entry arrives as the text null. A
        // number that Gson parsed into a Double arrives with a decimal part; for example, 12
        // becomes 12.0.
        Intent intent = new Intent(activity.context, WallpaperTwoActivity.class);
        intent.putExtra(stringDecrypt("", 4), String.valueOf(hashMap.get(stringDecrypt("", 4))));
        intent.putExtra(stringDecrypt("", 4), String.valueOf(hashMap.get(stringDecrypt("", 4))));
        activity.startActivity(intent);
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 4);
    }

    @Override
    public void initActivity(Bundle bundle) {
        // uiMode 33 is UI_MODE_TYPE_NORMAL combined with UI_MODE_NIGHT_YES. Dark status-bar font
        // and dark navigation icons are used in every other configuration, including night mode
        // with another UI type.
        ImmersionBar.with(this)
            .transparentBar()
            .titleBar(binding.toolbar)
            .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
            .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
            .init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 4));
        binding.ctl.setSubtitle(stringDecrypt("", 4));
        binding.toolbar.setNavigationOnClickListener(new ActivityClickListener(this, 5));
        UiUtils.applyWindowInsetsPadding(binding.rv, 10);
        // Lets the RecyclerView keep up to 999 off-screen item views without rebinding them.
        binding.rv.setItemViewCacheSize(999);
        // When isVpnConnected returns true, no request is made and the list is never populated.
        if (!UiUtils.isVpnConnected()) {
            RequestBuilder postVariables = ImageClickAndLabelDispatcher.newRequestWithLoading(context);
            postVariables.url = stringDecrypt("", 4);
            postVariables.build().enqueue(new DecodingResponseConverter(1) {
                // Decodes an obfuscated string constant.
                public static String stringDecrypt(String hex) {
                    // Uses the same chained XOR as the outer method, but with a fixed mask of 35
                    // and another first-byte constant. One-argument calls inside this callback
                    // resolve here, because a method declared in the inner class hides the outer
                    // overload of the same name.
                    try {
                        int len = hex.length() / 2;
                        byte[] bytes = new byte[len];
                        char[] charArray = hex.toCharArray();
                        for (int i = 0; i < len; i++) {
                            bytes[i] = (byte) ("".indexOf(charArray[i * 2]) << 4 | "".indexOf(charArray[i * 2 + 1]));
                        }
                        byte byte2 = (byte) 35;
                        byte byte1 = (byte) (bytes[0] ^ 0x42);
                        bytes[0] = byte1;
                        for (int i = 1; i < len; i++) {
                            byte1 = (byte) (byte1 ^ bytes[i] ^ byte2);
                            bytes[i] = byte1;
                        }
                        return new String(bytes, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }

                @Override
                public final void onSuccess(Object res) {
                    UiUtils.dismissLoadingDialog();
                    try {
                        // Parsing takes three steps. First the raw reply becomes a map. Then one
                        // entry is serialized back to JSON and parsed again as a HashMap. Finally
                        // one entry of that map is parsed as a list of HashMaps. If a key is
                        // absent, get returns null, toJson gives null and parsing yields null. The
                        // next get then throws a NullPointerException, which the catch prints, and
                        // no new adapter is set.
                        setMap(WallpaperOneActivity.this, new Gson().fromJson(((String) res), new TypeToken<HashMap<String, Object>>() {
                        }.getType()));
                        setMap(WallpaperOneActivity.this, new Gson().fromJson(new Gson().toJson(getMap(WallpaperOneActivity.this).get(stringDecrypt(""))), new TypeToken<HashMap<String, Object>>() {
                        }.getType()));
                        setListmap(WallpaperOneActivity.this, new Gson().fromJson(new Gson().toJson(getMap(WallpaperOneActivity.this).get(stringDecrypt(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType()));
                        // Animates the layout change caused by attaching the new adapter.
                        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                        WallpaperOneAdapter wallpaperOneAdapter = new WallpaperOneAdapter(getListmap(WallpaperOneActivity.this));
                        wallpaperOneAdapter.setOnItemClickListener(new WallpaperCategoryClickListener(WallpaperOneActivity.this, 3));
                        binding.rv.setAdapter(wallpaperOneAdapter);
                    } catch (JsonSyntaxException | NullPointerException result) {
                        result.printStackTrace();
                    }
                }

                @Override
                public final void onError(Exception result) {
                    // Closes the dialog opened by newRequestWithLoading; nothing else happens, so
                    // the list keeps whatever it showed before.
                    UiUtils.dismissLoadingDialog();
                }
            });
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 0 is the one onOptionsItemSelected checks. SHOW_AS_ACTION_ALWAYS keeps it as a
        // toolbar icon instead of an overflow entry.
        menu.add(0, 0, 0, stringDecrypt("", 4)).setIcon(R.drawable.twotone_search_24).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any other item falls through to super unchanged. Id 0 also reaches super after the
        // search screen is started.
        if (item.getItemId() == 0) {
            startActivity(new Intent(this.context, WallpaperSearchActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }
}
