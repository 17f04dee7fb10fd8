/*
 * Loads an image whose address is found in a page the user gives by URL, shows it, and can save it
 * to storage. onFetchClick requests the page with the WebView default user agent as a header value
 * and cuts the image address out of the reply with substringBetween. It hands that address to
 * Glide, which loads a bitmap into a WechatCoverTarget built with binding.img. onSaveClick opens a
 * loading dialog and runs saveCover on a new thread. saveCover writes the shown bitmap through
 * UiUtils.saveBitmap, has the media scanner index the file, and reports the location through
 * showToast on the UI thread.
 */
package com.dallevex.vip.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.Toast;


import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ImageClickAndLabelDispatcher;
import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityWechatCoverBinding;
import com.dallevex.vip.utils.DecodingResponseConverter;
import com.dallevex.vip.utils.StoragePaths;
import com.dallevex.vip.utils.UiUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import http.RequestBuilder;

@Inverse("微信文章封面获取")
public class WechatCoverActivity extends BaseActivity<ActivityWechatCoverBinding> {

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onFetchClick(View view) {
        // Null or empty input only shows an error; otherwise the text is sent as the request URL
        // exactly as typed.
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            binding.textInputLayout.setError(stringDecrypt("", 115));
            binding.textInputLayout.setErrorEnabled(true);
        } else {
            RequestBuilder postVariables = ImageClickAndLabelDispatcher.newRequestWithLoading(context);
            postVariables.url = String.valueOf(binding.textInputEditText.getText());
            // The header value is the device's default WebView user-agent string.
            postVariables.addHeader(stringDecrypt("", 115), WebSettings.getDefaultUserAgent(context));
            postVariables.build().enqueue(new DecodingResponseConverter(1) {
                // Decodes an obfuscated string constant.
                public static String stringDecrypt(String hex) {
                    // Uses the same chained scheme as the outer method, with a fixed mask of 91.
                    // One-argument calls inside this callback resolve here.
                    try {
                        int len = hex.length() / 2;
                        byte[] bytes = new byte[len];
                        char[] charArray = hex.toCharArray();
                        for (int i = 0; i < len; i++) {
                            bytes[i] = (byte) ("".indexOf(charArray[i * 2]) << 4 | "".indexOf(charArray[i * 2 + 1]));
                        }
                        byte byte2 = (byte) 91;
                        byte byte1 = (byte) (bytes[0] ^ 0x41);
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
                    String result = (String) res;
                    Context combinedMsInventory = context;
                    // An empty or null result from substringBetween ends the fetch: the dialog is
                    // closed and a toast is shown, and nothing is loaded.
                    String text = UiUtils.substringBetween(result, stringDecrypt(""), stringDecrypt(""));
                    if (TextUtils.isEmpty(text)) {
                        UiUtils.dismissLoadingDialog();
                        Toast.makeText(context, stringDecrypt(""), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // This path does not close the loading dialog itself. Glide delivers the
                    // bitmap to a WechatCoverTarget built with this activity and binding.img.
                    com.bumptech.glide.RequestBuilder<Bitmap> listener = Glide.with(context).asBitmap().load(text);
                    listener.into(new WechatCoverTarget(WechatCoverActivity.this, binding.img));
                }

                @Override
                public final void onError(Exception result) {
                    UiUtils.dismissLoadingDialog();
                }
            });
        }
    }

    /**
     * The message is a prefix plus the text that substringBetween extracts from path, using
     * StoragePaths.getRootPath() as its opening marker.
     */
    private void showToast(String path) {
        Toast.makeText(context, stringDecrypt("", 115) + UiUtils.substringBetween(path, StoragePaths.getRootPath(), ""), Toast.LENGTH_SHORT).show();
    }

    /**
     * Runs on the thread started by onSaveClick. If the ImageView does not hold a BitmapDrawable,
     * null is passed as the bitmap. The folder name is built around StoragePaths.DirNames.APP_DIR.
     * The file name embeds the current time, formatted by a new SimpleDateFormat on each call, so
     * no formatter is shared between threads.
     */
    private void saveCover() {
        String result = UiUtils.saveBitmap(this, binding.img.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) binding.img.getDrawable()).getBitmap() : null, stringDecrypt("", 115) + StoragePaths.DirNames.APP_DIR + stringDecrypt("", 115), stringDecrypt("", 115) + new SimpleDateFormat(stringDecrypt("", 115)).format(new Date()) + stringDecrypt("", 115));
        // A null result means no file path came back; the dialog is closed and no toast is shown.
        if (result != null) {
            // The scan-completed callback is not delivered on the main thread, so the toast is
            // posted through runOnUiThread. The dialog closes only after scanning finishes.
            MediaScannerConnection.scanFile(context, new String[]{result}, null, (scannedPath, uri) -> {
                // Broadcasts an intent carrying the content URI returned by the scan.
                Intent intent = new Intent(stringDecrypt("", 115));
                intent.setData(uri);
                this.context.sendBroadcast(intent);
                UiUtils.dismissLoadingDialog();
                runOnUiThread(() -> showToast(result));
            });
        } else {
            UiUtils.dismissLoadingDialog();
        }
    }

    private void onSaveClick(View view) {
        // The dialog is shown on the UI thread before the work moves off it. saveCover closes it
        // on both the null and the scanned outcome.
        UiUtils.showLoadingDialog(context);
        new Thread(this::saveCover).start();
    }

    // Decodes an obfuscated string constant.
    public static String stringDecrypt(String hex, int key) {
        // Uses the same chained XOR as elsewhere. The mask is key ^ 0x1b, so key 115 gives 0x68,
        // and the first byte is XORed with 0x19.
        try {
            int len = hex.length() / 2;
            byte[] bytes = new byte[len];
            char[] charArray = hex.toCharArray();
            for (int i = 0; i < len; i++) {
                bytes[i] = (byte) ("".indexOf(charArray[i * 2]) << 4 | "".indexOf(charArray[i * 2 + 1]));
            }
            byte byte2 = (byte) (key ^ 0x1b);
            byte byte1 = (byte) (bytes[0] ^ 0x19);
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
     * This and the later static entry points each just call the matching private method on the
     * given activity.
     */
    public static void callSaveCover(WechatCoverActivity activity) {
        activity.saveCover();
    }

    public static void callOnSaveClick(WechatCoverActivity activity, View view) {
        activity.onSaveClick(view);
    }

    public static void callOnBackClick(WechatCoverActivity activity, View view) {
        activity.onBackClick(view);
    }

    public static void callOnFetchClick(WechatCoverActivity activity, View view) {
        activity.onFetchClick(view);
    }

    public static void callShowToast(WechatCoverActivity activity, String str) {
        activity.showToast(str);
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 115);
    }

    @Override
    public void initActivity(Bundle bundle) {
        // As in the other screens, dark bar content is used unless uiMode is exactly 33, night
        // mode with the normal UI type.
        ImmersionBar.with(this)
            .transparentBar()
            .titleBar(binding.toolbar)
            .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
            .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
            .init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 115));
        binding.ctl.setSubtitle(stringDecrypt("", 115));
        binding.toolbar.setNavigationOnClickListener(new ActivityClickDispatcher2(this, 10));
        UiUtils.applyWindowInsetsPadding(binding.linear, 10);
        binding.button1.setOnClickListener(new HomeClickListener(this, 7));
        binding.button2.setOnClickListener(new NavigationClickListener2(this, 7));
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // Clears the empty-input error set by onFetchClick as soon as the user types.
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    // Entry points used by the shared click-listener classes
    public static void onCoverClick(WechatCoverActivity activity, View view) {
        activity.onBackClick(view);
    }

    public static void onViewClick(WechatCoverActivity activity, View view) {
        activity.onFetchClick(view);
    }

    public static void handleClick(WechatCoverActivity activity, View view) {
        activity.onSaveClick(view);
    }

    // Entry points for the runnables that save the cover and report where it went
    public static void dispatchSaveCover(WechatCoverActivity activity) {
        activity.saveCover();
    }

    public static void dispatchShowToast(WechatCoverActivity activity, String path) {
        activity.showToast(path);
    }
}
