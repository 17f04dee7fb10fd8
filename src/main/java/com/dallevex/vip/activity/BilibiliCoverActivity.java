/*
 * Lets the user enter text, request cover data for it from a web endpoint, show the returned image
 * and save that image to device storage. Generate checks the field, sends the encoded input with
 * the device's default web user agent, pulls an image URL out of a nested JSON object and hands it
 * to Glide. Download runs on a worker thread, writes the bitmap shown in the image view, asks the
 * media scanner to index the file, then reports the saved location on the UI thread. A shared
 * loading dialog is opened before each network or disk step and closed on every failure branch in
 * this class.
 */
package com.dallevex.vip.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityBilibiliCoverBinding;
import com.dallevex.vip.utils.DecodingResponseConverter;
import com.dallevex.vip.utils.StoragePaths;
import com.dallevex.vip.utils.UiUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

@Inverse("")
public class BilibiliCoverActivity extends BaseActivity<ActivityBilibiliCoverBinding> {

    @Override
    public String getPageName() {
        return stringDecrypt("", 123);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Icons get a dark tint unless uiMode equals exactly 33, which is UI_MODE_NIGHT_YES (32)
        // plus UI_MODE_TYPE_NORMAL (1), so night mode combined with any other UI type still gets
        // dark icons.
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 123));
        binding.ctl.setSubtitle(stringDecrypt("", 123));
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        UiUtils.applyWindowInsetsPadding(binding.linear, 10);
        binding.button1.setOnClickListener(this::onGenerateClick);
        binding.button2.setOnClickListener(this::onDownloadClick);
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit clears the error that onGenerateClick sets for an empty field, so the
                // message goes away as soon as the user types.
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onDownloadClick(View v) {
        UiUtils.showLoadingDialog(context);
        // Reading the drawable and writing the file happen off the main thread; saveCover posts
        // its toast back with runOnUiThread.
        new Thread(this::saveCover).start();
    }

    private void onGenerateClick(View v) {
        // An empty field stops here, before any request is built, and shows an inline error
        // instead.
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            binding.textInputLayout.setError(stringDecrypt("", 123));
            binding.textInputLayout.setErrorEnabled(true);
            return;
        }
        http.RequestBuilder request = com.google.android.exoplayer2.ImageClickAndLabelDispatcher.newRequestWithLoading(context);
        // Uri.encode escapes the raw input, so spaces or characters such as & cannot break the
        // query string.
        request.url = stringDecrypt("", 123) + Uri.encode(String.valueOf(binding.textInputEditText.getText()));
        // The header value is the platform WebView default user agent, so the endpoint sees the
        // agent a browser on this device would send.
        request.addHeader(stringDecrypt("", 123), WebSettings.getDefaultUserAgent(context));
        request.build().enqueue(new DecodingResponseConverter(1) {
            @Override
            public final void onSuccess(Object object) {
                String response = (String) object;
                try {
                    HashMap<String, Object> map = new Gson().fromJson(response, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    // Gson parses the nested object into its own generic map type rather than a
                    // HashMap, so the value is written back to JSON and parsed again to get a
                    // HashMap with the same keys.
                    String jsonData = new Gson().toJson(map.get(decrypt("")));
                    HashMap<String, Object> infoMap = new Gson().fromJson(jsonData, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    String imgUrl = String.valueOf(infoMap.get(decrypt("")));
                    // The URL is loaded as a Bitmap, so BitmapTarget receives a decoded bitmap for
                    // binding.img; String.valueOf turns a missing key into the text "null" rather
                    // than throwing.
                    RequestBuilder<Bitmap> target = Glide.with(context).asBitmap().load(imgUrl);
                    target.into(new BitmapTarget(BilibiliCoverActivity.this, binding.img));
                } catch (Exception e) {
                    // Any parse problem, including a missing nested object, ends here: a short
                    // toast, the loading dialog is closed and the stack trace is printed.
                    Toast.makeText(context, decrypt(""), Toast.LENGTH_SHORT).show();
                    UiUtils.dismissLoadingDialog();
                    e.printStackTrace();
                }
            }

            @Override
            public final void onFailure(Exception error) {
                UiUtils.dismissLoadingDialog();
            }
        });
    }

    private void showResult(String path) {
        // The toast shows a fixed prefix followed by whatever UiUtils.substringBetween returns for
        // the path, starting from StoragePaths.getRootPath().
        Toast.makeText(context, stringDecrypt("", 123) + UiUtils.substringBetween(path, StoragePaths.getRootPath(), ""), Toast.LENGTH_SHORT).show();
    }

    private void saveCover() {
        // Runs on the worker thread. If the image view does not hold a BitmapDrawable, null is
        // passed as the bitmap. The folder is built around StoragePaths.DirNames.APP_DIR, and the
        // file name comes from the current time formatted with SimpleDateFormat, so each save gets
        // a timestamped name.
        String path = UiUtils.saveBitmap(this, binding.img.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) binding.img.getDrawable()).getBitmap() : null, stringDecrypt("", 123) + StoragePaths.DirNames.APP_DIR + stringDecrypt("", 123), stringDecrypt("", 123) + new SimpleDateFormat(stringDecrypt("", 123)).format(new Date()) + stringDecrypt("", 123));
        // A null path from saveBitmap means nothing was written, so only the dialog is closed and
        // no toast appears.
        if (path != null) {
            // The scan callback gives the URI of the new file, which is sent out in a broadcast
            // Intent; the toast is posted to the UI thread because this callback is not guaranteed
            // to run there.
            MediaScannerConnection.scanFile(context, new String[]{path}, null, (s, uri) -> {
                Intent intent = new Intent(stringDecrypt("", 123));
                intent.setData(uri);
                context.sendBroadcast(intent);
                UiUtils.dismissLoadingDialog();
                runOnUiThread(() -> showResult(path));
            });
        } else {
            UiUtils.dismissLoadingDialog();
        }
    }

    // Decodes a hex-encoded, XOR-chained string.
    public static String stringDecrypt(String s, int seed) {
        try {
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                // Each pair of characters becomes one byte: the first character's position in the
                // lookup alphabet gives the high four bits and the second's gives the low four, so
                // 2n characters yield n bytes.
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // For the seed 123 used throughout this class the key is 0x7B ^ 0x64 = 0x1F (31).
            byte key = (byte) (seed ^ 0x64);
            // Chained XOR: the first byte is masked with 0x0B, and each later output byte is its
            // input XOR the previous output XOR the key, so every byte depends on all the bytes
            // before it.
            byte current = (byte) (bytes[0] ^ 0xb);
            bytes[0] = current;
            for (int index = 1; index < length; index++) {
                current = (byte) (current ^ bytes[index] ^ key);
                bytes[index] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Decodes the strings used by the cover response callback.
    private static String decrypt(String s) {
        try {
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // Same steps as stringDecrypt but with a fixed key of 118 and a first-byte mask of
            // 0x32, so text encoded for one method does not come out right in the other.
            byte key = (byte) 118;
            byte current = (byte) (bytes[0] ^ 0x32);
            bytes[0] = current;
            for (int index = 1; index < length; index++) {
                current = (byte) (current ^ bytes[index] ^ key);
                bytes[index] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Entry points used by the shared click-listener classes
    public static void onViewClick(BilibiliCoverActivity activity, View view) {
        activity.onGenerateClick(view);
    }

    /**
     * Despite its generic name this forwards to the download handler, while onViewClick forwards
     * to generate and onActionClick to back.
     */
    public static void handleClick(BilibiliCoverActivity activity, View view) {
        activity.onDownloadClick(view);
    }

    public static void onActionClick(BilibiliCoverActivity activity, View view) {
        activity.onBackClick(view);
    }
}
