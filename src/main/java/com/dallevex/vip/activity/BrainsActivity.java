/*
 * Shows a randomly chosen numbered entry fetched from a web endpoint and lets the user draw
 * another with the refresh button. get opens the loading dialog, stores a random number in s and
 * starts a worker thread; fetchNumber appends s to a base URL and enqueues the request. On success
 * the response is cut into two parts, which are joined as HTML and rendered in binding.text on the
 * UI thread. On failure the dialog is just closed.
 */
package com.dallevex.vip.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityBrainsBinding;
import com.dallevex.vip.utils.DecodingResponseConverter;
import com.dallevex.vip.utils.UiUtils;

import java.util.Random;

@Inverse("")
public class BrainsActivity extends BaseActivity<ActivityBrainsBinding> {

    /**
     * Created once in initActivity and reused for every draw; s holds the latest draw and is read
     * by fetchNumber on the worker thread.
     */
    private Random random;
    private int min;
    private int max;
    private int s;

    @Override
    public String getPageName() {
        return stringDecrypt("", 33);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 33));
        binding.ctl.setSubtitle(stringDecrypt("", 33));
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        UiUtils.applyWindowInsetsPadding(binding.linear, 10);
        random = new Random();
        min = 0;
        max = 3642;
        get();
        binding.button1.setOnClickListener(this::onRefreshClick);
    }

    private void onRefreshClick(View v) {
        get();
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void get() {
        UiUtils.showLoadingDialog(context);
        // random.nextInt(max) already yields 0 to max-1, so with min 0 and max 3642 the modulo by
        // 3643 never changes it: a draw of 3641 stays 3641, and 3642 itself is never requested.
        s = random.nextInt(max) % (max - min + 1) + min;
        new Thread(this::fetchNumber).start();
    }

    private void fetchNumber() {
        try {
            http.RequestBuilder request = new http.RequestBuilder();
            request.url = stringDecrypt("", 33) + s;
            request.build().enqueue(new DecodingResponseConverter(0) {
                @Override
                public final void onSuccess(Object object) {
                    String response = (String) object;
                    // The dialog is closed before the text is built, so it goes away even if the
                    // parsing below throws.
                    UiUtils.dismissLoadingDialog();
                    try {
                        // The text is the part of the response that UiUtils.substringBetween
                        // extracts, then a line break, then everything from five characters past
                        // the start of the marker returned by decrypt; newlines become <br> tags
                        // so Html.fromHtml keeps the line breaks.
                        runOnUiThread(() -> binding.text.setText(Html.fromHtml(UiUtils.substringBetween(response, "", "") + "<br>" + response.substring(response.indexOf(decrypt("")) + 5).replace("\n", "<br>"), Html.FROM_HTML_MODE_LEGACY)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public final void onFailure(Exception error) {
                    UiUtils.dismissLoadingDialog();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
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
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // With the seed 33 used in this class the key is 0x21 ^ 0x59 = 0x78 (120); the pairing
            // and chaining steps match BilibiliCoverActivity.stringDecrypt, and only the constants
            // differ.
            byte key = (byte) (seed ^ 0x59);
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

    // Decodes the strings used by the response callback.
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
            // A fixed key of 44 and a first-byte mask of 0x42 keep this separate from
            // stringDecrypt; all other steps are the same.
            byte key = (byte) 44;
            byte current = (byte) (bytes[0] ^ 0x42);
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
    public static void onViewClick(BrainsActivity activity, View view) {
        activity.onRefreshClick(view);
    }

    /**
     * handleClick forwards to the back handler and onViewClick to refresh, so callers must choose
     * the entry point by action rather than by name.
     */
    public static void handleClick(BrainsActivity activity, View view) {
        activity.onBackClick(view);
    }
}
