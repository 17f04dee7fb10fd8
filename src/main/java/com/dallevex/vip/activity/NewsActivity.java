/*
 * Shows one news item fetched from the network in a collapsing toolbar page, and lets the user
 * save its media through a download manager. initActivity styles the bars and wires the toolbar.
 * When no VPN is active, it sends one request whose success callback fills the shared map field
 * with a nested response object and binds images and text from it. onOptionsItemSelected later
 * reads the same map to build a download, so it uses whatever the last successful parse left
 * there, or the initial empty map. A two-button toggle switches between two content panels.
 */
package com.dallevex.vip.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.arialyy.aria.core.Aria;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.google.android.exoplayer2.drm.KeyboardUtils;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityNewsBinding;
import com.dallevex.vip.utils.DecodingResponseConverter;
import com.dallevex.vip.utils.StoragePaths;
import com.dallevex.vip.utils.UiUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import com.bumptech.glide.request.RequestOptions;

import http.RequestBuilder;

import transform.ImageTransform;

@Inverse("")
public class NewsActivity extends BaseActivity<ActivityNewsBinding> {
    /**
     * Holds the nested object of the latest parsed response. It starts empty, is replaced in
     * onSuccess and is read by the save menu action; the catch in onSuccess resets it to an empty
     * map when a failed parse left it null.
     */
    private HashMap<String, Object> map = new HashMap<>();

    /**
     * 返回导航点击事件
     */
    private void goBack(View view) {
        // 执行返回操作
        onBackPressed();
    }

    /**
     * 下载点击事件
     */
    private void startDownloads(View view) {
        // Opens the download list screen using the inherited context.
        Intent intent = new Intent(context, DownActivity.class);
        startActivity(intent);
    }
    /**
     * Turns a string of character pairs into text: each pair becomes one byte, with the first
     * character's position in a lookup string giving the high four bits and the second's the low
     * four. The first byte is XORed with 0x0F, and each later byte with the previous decoded byte
     * and a key derived from the argument. Any exception prints the stack trace and returns an
     * empty string.
     */
    public static String stringDecrypt(String encryptedStr, int key) {
        try {
            // An odd trailing character is dropped, since only whole pairs are read.
            int length = encryptedStr.length() / 2;
            char[] charArray = encryptedStr.toCharArray();
            byte[] byteArray = new byte[length];

            for (int index = 0; index < length; index++) {
                int high = "".indexOf(charArray[index * 2]) << 4;
                byteArray[index] = (byte) (high | "".indexOf(charArray[index * 2 + 1]));
            }

            // Every caller in this class passes 34, so the chained key is 0x22 ^ 0x2D = 0x0F, that
            // is 15.
            byte xorKey = (byte) (key ^ 0x2D);
            byte decode = (byte) (byteArray[0] ^ 0x0F);
            byteArray[0] = decode;

            // Each output byte depends on the byte decoded just before it, so bytes must be
            // processed in order starting at index 1.
            for (int index = 1; index < length; index++) {
                decode = (byte) (decode ^ byteArray[index] ^ xorKey);
                byteArray[index] = decode;
            }

            return new String(byteArray, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    /**
     * These static forwarders expose the private click handlers and the map field to code outside
     * this class, taking the activity instance explicitly.
     */
    public static void openDownloads(NewsActivity activity, android.view.View view) {
        activity.startDownloads(view);
    }
    public static HashMap getMap(NewsActivity activity) {
        return activity.map;
    }
    public static void setMap(NewsActivity activity, HashMap value) {
        activity.map = value;
    }
    public static void navigateBack(NewsActivity activity, android.view.View view) {
        activity.goBack(view);
    }
    /**
     * 获取页面的名称
     * @return 页面名称
     */
    @Override
    public String getPageName() {
        // The page name is produced at runtime by the same decoder used for the titles.
        return stringDecrypt("", 34);
    }
    /**
     * 初始化Activity
     */
    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Makes the status and navigation bars transparent and pads the toolbar below the status
        // bar. uiMode 33 is night-yes (0x20) combined with normal type (0x01), so dark bar text
        // and icons are chosen in every other mode.
        ImmersionBar.with(this)
                .transparentBar() // 设置透明状态栏和导航栏
                .titleBar(binding.toolbar) // 设置顶部栏的标题栏
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33) // 根据主题设置状态栏的字体颜色
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33) // 根据主题设置导航栏图标颜色
                .init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 34)); // 设置顶部栏的标题
        binding.ctl.setSubtitle(stringDecrypt("", 34)); // 设置顶部栏的副标题
        binding.toolbar.setNavigationOnClickListener(new ActivityClickListener5(this, 2));
        // 设置视图以适应窗口的 inset 大小
        UiUtils.applyWindowInsetsPadding(binding.linear, 10);
        // The news request is sent only when UiUtils reports no VPN connection; otherwise the page
        // keeps its layout defaults and map stays empty.
        if (!UiUtils.isVpnConnected()){
            RequestBuilder builder = com.google.android.exoplayer2.ImageClickAndLabelDispatcher.newRequestWithLoading(context);
            builder.url = stringDecrypt("", 34);
            builder.build().enqueue(new DecodingResponseConverter(1) {
                @Override
                public final void onSuccess(Object response) {
                    String responseBody = (String) response;
                    // Closing the loading dialog before parsing means an exception below cannot
                    // leave it showing.
                    UiUtils.dismissLoadingDialog();
                    try {
                        Gson gson = new Gson();
                        // Parsing takes two steps: the whole body becomes a map, then one entry is
                        // re-serialized to JSON and parsed again into a HashMap, because Gson
                        // returns nested objects as untyped values. After this, map holds only
                        // that nested object.
                        map = gson.fromJson(responseBody, new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        map = gson.fromJson(new Gson().toJson(map.get(stringDecrypt2("")))
                                , new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        // Both images load with immediate priority, are center-cropped and go
                        // through ImageTransform(0) before being set on their views.
                        Glide.with(context).as(Drawable.class)
                                .load(map.get(stringDecrypt2("")))
                                .centerCrop()
                                .priority(Priority.IMMEDIATE)
                                .apply(RequestOptions.bitmapTransform(new ImageTransform(0)))
                                .into(binding.img);
                        Glide.with(context).as(Drawable.class)
                                .load(map.get(stringDecrypt2("")))
                                .centerCrop()
                                .priority(Priority.IMMEDIATE)
                                .apply(RequestOptions.bitmapTransform(new ImageTransform(0)))
                                .into(binding.image);
                        // Starts an automatic transition so that the view changes below animate
                        // into their new content.
                        TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                        // An entry holding a JSON array becomes a list of strings, which are
                        // joined with the separator appended after every element, including the
                        // last. For example, ["A", "B"] with separator S gives ASBS, and an empty
                        // array gives empty text.
                        ArrayList<String> sns = new Gson().fromJson(new Gson().toJson(map.get(stringDecrypt2(""))), new TypeToken<ArrayList<String>>() {
                        }.getType());
                        String[] result = sns.toArray(new String[0]);
                        StringBuilder allSentences = new StringBuilder();
                        for (String sentence : result) {
                            allSentences.append(sentence).append(stringDecrypt2(""));
                        }
                        binding.news.setText(allSentences.toString());
                        binding.name.setText(stringDecrypt2(""));
                        // These casts expect string values; a missing key sets null as the text.
                        binding.date.setText((CharSequence) map.get(stringDecrypt2("")));
                        binding.weiyu.setText((CharSequence) map.get(stringDecrypt2("")));
                    } catch (JsonSyntaxException | NullPointerException ignored) {
                        ignored.printStackTrace();
                        // Parse failures are only logged. If the failure left map null, it is
                        // reset to empty so the save action can still call get on it.
                        if (map == null) map = new HashMap<>();
                    }
                }
                @Override
                public final void onFailure(Exception e) {
                    // On a network failure only the dialog is closed, and map keeps its earlier
                    // content.
                    UiUtils.dismissLoadingDialog();
                }
                // Uses the same pair-to-byte decoding as stringDecrypt, but with a fixed chained
                // key of 0x3F and a first-byte mask of 0x5A instead of a key derived from an
                // argument.
                public static String stringDecrypt2(String encryptedStr) {
                    try {
                        int length = encryptedStr.length() / 2;
                        char[] charArray = encryptedStr.toCharArray();
                        byte[] byteArray = new byte[length];

                        for (int index = 0; index < length; index++) {
                            int high = "".indexOf(charArray[index * 2]) << 4;
                            byteArray[index] = (byte) (high | "".indexOf(charArray[index * 2 + 1]));
                        }

                        byte xorKey = (byte) 0x3F; // 63
                        byte xor = (byte) (byteArray[0] ^ 0x5A);
                        byteArray[0] = xor;

                        for (int index = 1; index < length; index++) {
                            xor = (byte) (xor ^ byteArray[index] ^ xorKey);
                            byteArray[index] = xor;
                        }

                        return new String(byteArray, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }
            });
        }
        // Only check events matter: b1 shows linear1 and hides linear2, b2 does the reverse, and
        // both hide the soft keyboard. Uncheck events fail both tests and change nothing.
        binding.toggle.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            if (checkedId == R.id.b1 && isChecked){
                KeyboardUtils.hideKeyboard(binding.getRoot());
                binding.linear1.setVisibility(View.VISIBLE);
                binding.linear2.setVisibility(View.GONE);
            }
            if (checkedId == R.id.b2 && isChecked){
                KeyboardUtils.hideKeyboard(binding.getRoot());
                binding.linear1.setVisibility(View.GONE);
                binding.linear2.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 创建选项菜单
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds one always-visible save action with item id 0, which is the id
        // onOptionsItemSelected matches.
        menu.add(0, 0, 0, stringDecrypt("", 34)).setIcon(R.drawable.twotone_save_24).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The download is set up inside the callback passed to requestStoragePermission, not
        // directly here.
        if (item.getItemId() == 0) {
            // 执行下载操作
            StoragePaths.requestStoragePermission(this, activity -> {
                // Builds an Aria download from a URL and an extension value read from map. It
                // saves under the app directory of the storage root, with a file name made from
                // the current time, and skips the permission and occupied-path checks.
                Aria.download(context).load(String.valueOf(map.get(stringDecrypt("", 34)))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(String.valueOf(map.get(stringDecrypt("", 34)))).setFilePath(StoragePaths.getRootPath() + stringDecrypt("", 34) + StoragePaths.DirNames.APP_DIR + stringDecrypt("", 34) + new SimpleDateFormat(stringDecrypt("", 34)).format(new Date()) + stringDecrypt("", 34)).create();
                // A long snackbar confirms the action and offers a button whose listener receives
                // this activity and the index 3.
                Snackbar snackbar = Snackbar.make(binding.getRoot(), stringDecrypt("", 34), Snackbar.LENGTH_LONG);
                snackbar.setAction(stringDecrypt("", 34), new NavClickListener(this, 3));
                snackbar.show();
            });
        }
        return super.onOptionsItemSelected(item);
    }
}
