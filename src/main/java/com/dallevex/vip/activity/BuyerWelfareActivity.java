/*
 * Shows one image fetched from a selectable list of source "lines". initBaseUrl fills BASE_URL
 * from a config value, or from a single built-in entry on error, and takes entry 0 as baseUrl.
 * getImage sends an async OkHttp GET to baseUrl, and ImageUrlCallback puts the result into
 * binding.img. The toolbar menu opens a single-choice dialog of line names; confirming a different
 * line updates urlIndex and baseUrl and fetches again. The download button saves the shown bitmap
 * on a worker thread, runs a media scan and toasts the saved path.
 */
package com.dallevex.vip.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.ConstantLoader;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityBuyerWeifareBinding;
import com.dallevex.vip.utils.SegmentIndex;
import com.dallevex.vip.utils.StoragePaths;
import com.dallevex.vip.utils.StringUtils;
import com.dallevex.vip.utils.UiUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import okhttp3.OkHttpClient;
import okhttp3.Request;

@Inverse("")
public class BuyerWelfareActivity extends BaseActivity<ActivityBuyerWeifareBinding> {

    /**
     * One map per line, read through the config.DataKeys NAME and URL keys. The dialog lists the
     * lines in this order, so urlIndex and the checked dialog position both index into this list.
     */
    private final ArrayList<Map<String, Object>> BASE_URL = new ArrayList<>();
    private String baseUrl;
    /**
     * Starts at 0 to match initBaseUrl, which picks the first entry. It is also the item
     * preselected when the line dialog opens.
     */
    private int urlIndex = 0;

    /**
     * Returns early, with no request and no loading dialog, while UiUtils.isVpnConnected() is
     * true. Otherwise the loading dialog it opens is closed by ImageUrlCallback in both onFailure
     * and onResponse. baseUrl must already be set, so initBaseUrl has to run first.
     */
    private void getImage() {
        if (UiUtils.isVpnConnected()) return;
        UiUtils.showLoadingDialog(context);
        OkHttpClient client = (OkHttpClient) SegmentIndex.getInstance(new OkHttpClient()).client;
        Request request = new Request.Builder()
                .url(StringUtils.trim(baseUrl))
                .addHeader(stringDecrypt("", 99), stringDecrypt("", 99))
                .addHeader(stringDecrypt("", 99), WebSettings.getDefaultUserAgent(this))
                .build();
        // enqueue runs the call on an OkHttp worker thread, which is why the callback moves its UI
        // work onto the UI thread.
        client.newCall(request).enqueue(new ImageUrlCallback(this));
    }

    private void initBaseUrl() {
        // Clearing first keeps repeated calls from piling up duplicate lines.
        BASE_URL.clear();
        try {
            Object object = ConstantLoader.getValue(config.DataKeys.URL_LIST.key);
            // The config value is round-tripped through Gson (toJson, then fromJson) to turn
            // whatever object it holds into a list of string-keyed maps. A missing value also ends
            // in the catch: fromJson of "null" yields null, and addAll(null) throws.
            String value = new Gson().toJson(object);
            ArrayList<Map<String, Object>> mapArrayList = new Gson()
                    .fromJson(value, new TypeToken<ArrayList<Map<String, Object>>>() {}.getType());
            BASE_URL.addAll(mapArrayList);
        } catch (Exception e) {
            // Any parse or shape error falls back to exactly one built-in line.
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put(config.DataKeys.NAME.key, stringDecrypt("", 99));
            hashMap.put(config.DataKeys.URL.key, stringDecrypt("", 99));
            BASE_URL.add(hashMap);
        }
        // This is reached only when the config holds an empty array. In that case baseUrl keeps
        // whatever value it had before.
        if (BASE_URL.isEmpty()) return;
        baseUrl = StringUtils.nvl(BASE_URL.get(0).get(config.DataKeys.URL.key), "").toString();
    }

    private void showToast(String message) {
        // Cuts the path with UiUtils.substringBetween against the storage root before adding a
        // fixed prefix.
        message = UiUtils.substringBetween(message, StoragePaths.getRootPath(), "");
        message = stringDecrypt("", 99) + message;
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    private void saveImageToGallery() {
        // The bitmap is null unless the ImageView currently holds a BitmapDrawable.
        // UiUtils.saveBitmap's return value decides which branch runs.
        Bitmap bitmap = binding.img.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) binding.img.getDrawable()).getBitmap() : null;
        // The file name includes the current time, formatted with SimpleDateFormat, between fixed
        // text parts. The folder is built around StoragePaths.DirNames.APP_DIR.
        String saveBitmap = UiUtils.saveBitmap(this, bitmap, stringDecrypt("", 99) + StoragePaths.DirNames.APP_DIR + stringDecrypt("", 99),
                stringDecrypt("", 99) + new SimpleDateFormat(stringDecrypt("", 99)).format(new Date()) + stringDecrypt("", 99));
        if (saveBitmap != null) {
            // The loading dialog from onDownloadClick is closed on both paths: here only after the
            // scan completes, below at once when saving returned null.
            MediaScannerConnection.scanFile(context, new String[]{saveBitmap}, null, (path, uri) -> {
                Intent intent = new Intent(stringDecrypt("", 99));
                intent.setData(uri);
                context.sendBroadcast(intent);
                UiUtils.dismissLoadingDialog();
                // The scan callback does not run on the UI thread, so the toast is posted through
                // runOnUiThread.
                runOnUiThread(() -> showToast(saveBitmap));
            });
        } else {
            UiUtils.dismissLoadingDialog();
        }
    }


    private void onBackClick(View clickedView) {
        finish();
    }

    private void onReloadClick(View clickedView) {
        getImage();
    }

    private void onDownloadClick(View clickedView) {
        UiUtils.showLoadingDialog(context);
        // Saving does file I/O, so it runs on a new thread to keep the UI thread free.
        Thread thread = new Thread(this::saveImageToGallery);
        thread.start();
    }

    /**
     * These static forwarders let callers that hold an activity reference reach the private click
     * handlers.
     */
    public static void onBackClick(BuyerWelfareActivity activity, View view) {
        activity.onBackClick(view);
    }

    public static void onReloadClick(BuyerWelfareActivity activity, View view) {
        activity.onReloadClick(view);
    }

    public static void onDownloadClick(BuyerWelfareActivity activity, View view) {
        activity.onDownloadClick(view);
    }

    // The line dialog's confirm button: switches to the checked line and reloads.
    public static void onUrlConfirmClick(BuyerWelfareActivity activity, DialogInterface di, AlertDialog dialog, ArrayList list, View v) {
        // Mirrors the positive-button listener in refreshLine. list must be the same list the
        // dialog shows, so the checked position picks the matching map.
        int listPosition = ((AlertDialog) di).getListView().getCheckedItemPosition();
        dialog.dismiss();
        // Confirming the line that is already active just closes the dialog, with no refetch.
        if (activity.urlIndex == listPosition) return;
        activity.urlIndex = listPosition;
        activity.baseUrl = StringUtils.nvl(((Map) list.get(listPosition)).get(config.DataKeys.URL.key), "").toString();
        activity.getImage();
    }

    /**
     * Gives the dialog label for one line, with "" as the default when the name key is missing.
     */
    private static String getLineName(Map map) {
        return StringUtils.nvl(map.get(config.DataKeys.NAME.key), "").toString();
    }

    private void refreshLine() {
        // This is the same list object as BASE_URL, not a copy, so the positions used in the
        // listener refer to the live list.
        ArrayList<Map<String, Object>> telemetryList = BASE_URL;
        List<String> nameList = telemetryList.stream().map(BuyerWelfareActivity::getLineName).collect(Collectors.toList());
        String[] strings = nameList.toArray(new String[0]);
        AlertDialog dialog1 = new MaterialAlertDialogBuilder(context)
                .setTitle(stringDecrypt("", 99))
                .setCancelable(false)
                .setPositiveButton(stringDecrypt("", 99), null) //null回调到onShow中
                .setNegativeButton(stringDecrypt("", 99), null)
                .setSingleChoiceItems(strings, urlIndex, null)
                .create();
        // getButton only returns the button once the dialog is shown, so the listener is replaced
        // in onShow. Because of that, this listener must call dismiss itself. setCancelable(false)
        // leaves the two buttons as the only way out.
        dialog1.setOnShowListener(dialog -> {
            dialog1.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
                int listPosition = ((AlertDialog) dialog)
                        .getListView().getCheckedItemPosition();
                dialog1.dismiss();
                if (urlIndex == listPosition) return;
                urlIndex = listPosition;
                baseUrl = StringUtils.nvl(telemetryList.get(listPosition).get(config.DataKeys.URL.key), "").toString();
                getImage();
            });
        });
        dialog1.show();
    }

    // Decodes a hex string and undoes the chained XOR
    public static String stringDecrypt(String str, int id) {
        try {
            byte[] bytes = new byte[str.length() / 2];
            char[] chars = str.toCharArray();
            for (int ji = 0; ji < bytes.length; ji++) {
                bytes[ji] = (byte) (("".indexOf(chars[ji * 2]) << 4) | "".indexOf(chars[(ji * 2) + 1]));
            }
            byte[] keys = new byte[]{(byte) (id ^ 0x35)};
            byte mi = (byte) (bytes[0] ^ 0xd);
            bytes[0] = mi;
            for (int ji = 1; ji < bytes.length; ji++) {
                byte temp = mi;
                mi = (byte) (temp ^ bytes[ji] ^ keys[0]);
                bytes[ji] = mi;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    @Override
    public String getPageName() {
        return stringDecrypt("", 99);
    }


    @SuppressLint("ResourceAsColor")
    @Override
    public void initActivity(Bundle savedInstanceState) {
        //沉浸式状态栏
        ImmersionBar.with(this)
                .transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 0x21)
                .init();
        // Must come before getImage, because the first fetch reads baseUrl.
        initBaseUrl();
        binding.toolbar.setTitle(stringDecrypt("", 99));                       //设置标题
        binding.toolbar.setSubtitle(stringDecrypt("", 99));
        setSupportActionBar(binding.toolbar);                               //替代ActionBar
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true); //设置返回键可用
        getSupportActionBar().setHomeButtonEnabled(true);                   //设置返回键可响应onOptionsItemSelected
        binding.toolbar.setNavigationOnClickListener(this::onBackClick); //设置返回箭头的点击事件
        // Gives the bottom bar a raised background in the theme's colorBackground, with
        // R.color.md_theme_background as the fallback.
        UiUtils.setElevatedBackground(context, binding.bottom, MaterialColors.getColor(context, android.R.attr.colorBackground, R.color.md_theme_background),3);
        UiUtils.applyWindowInsetsPadding(binding.bottom, 10);

        // Starts the first fetch as soon as the activity is set up. The reload button calls the
        // same method later.
        getImage();
        binding.button1.setOnClickListener(this::onReloadClick);
        binding.button2.setOnClickListener(this::onDownloadClick);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_beauties_toolbar1, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Only the app_other item opens the line picker; every other item goes to the superclass.
        if (item.getItemId() == R.id.app_other) {
            refreshLine();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
