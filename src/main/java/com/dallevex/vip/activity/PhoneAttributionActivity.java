/*
 * Looks up which region a phone number belongs to through a web request, and shows the answer as
 * text that can be copied or cleared. initActivity styles the bars and attaches listener objects
 * to the toolbar and three buttons. searchAttribution builds the request URL from the typed
 * number, and its success callback writes a labelled summary into the result view.
 * copyResultToClipboard and clearInput later read or reset that same view.
 */
package com.dallevex.vip.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.navigation.BackCopyAndDownloadsClickDispatcher;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.exoplayer2.drm.KeyboardUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityPhoneAttributionBinding;
import com.dallevex.vip.utils.DecodingResponseConverter;
import com.dallevex.vip.utils.UiUtils;

import java.util.HashMap;

import http.RequestBuilder;

@Inverse("手机号归属地查询")
public class PhoneAttributionActivity extends BaseActivity<ActivityPhoneAttributionBinding> {

    /**
     * 返回导航点击事件
     */
    private void goBack(View view) {
        // 执行返回操作
        onBackPressed();
    }

    /**
     * 清除输入框内容
     */
    private void clearInput(View view) {
        // Hides the keyboard before clearing both the input and the shown result, so a new search
        // starts blank.
        KeyboardUtils.hideKeyboard(binding.getRoot());
        binding.textInputEditText.setText("");
        binding.textview.setText("");
    }

    /**
     * 判断是否输入号码
     */
    private void searchAttribution(View view) {
        // An empty input only shows a toast and sends no request.
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            Toast.makeText(context, stringDecrypt("", 77), Toast.LENGTH_SHORT).show();
        } else {
            RequestBuilder builder = com.google.android.exoplayer2.ImageClickAndLabelDispatcher.newRequestWithLoading(context);
            // The typed number is appended as-is to the decoded URL prefix, with no trimming or
            // format check.
            builder.url = stringDecrypt("", 77) + binding.textInputEditText.getText();
            builder.build().enqueue(new DecodingResponseConverter(1) {
                @Override
                @SuppressLint("")
                public final void onSuccess(Object response) {
                    String responseBody = (String) response;
                    UiUtils.dismissLoadingDialog();
                    try {
                        Gson gson = new Gson();
                        // The body is parsed into a map; one entry is re-serialized and parsed
                        // again to get a typed nested map, and five of its fields are placed
                        // between decoded labels in the result text.
                        HashMap<String, Object> map = gson.fromJson(responseBody, new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        HashMap<String, Object> data = gson.fromJson(new Gson().toJson(map.get(stringDecrypt3("")))
                                , new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                        // A missing field appears as the text null, because string concatenation
                        // converts null values that way.
                        binding.textview.setText(stringDecrypt3("") + data.get(stringDecrypt3("")) + stringDecrypt3("") + data.get(stringDecrypt3("")) + stringDecrypt3("") + data.get(stringDecrypt3("")) + stringDecrypt3("") + data.get(stringDecrypt3("")) + stringDecrypt3("") + data.get(stringDecrypt3("")));
                    } catch (Exception e) {
                        // Any parsing or lookup failure, including a null nested map, shows a
                        // short toast, and the previous result text stays.
                        Toast.makeText(context, stringDecrypt3(""), Toast.LENGTH_SHORT).show();
                    }
                }
                @Override
                public final void onFailure(Exception e) {
                    UiUtils.dismissLoadingDialog();
                    // Network failures close the loading dialog and show the exception text in an
                    // alert.
                    UiUtils.showAlertDialog(context, "", e.toString());
                }
                // Decodes character pairs into bytes like stringDecrypt, but with a fixed chained
                // key of 52 and 0x4C applied to the first byte.
                public static String stringDecrypt3(String encryptedInput) {
                    try {
                        final int size = encryptedInput.length() / 2;
                        char[] charArray = encryptedInput.toCharArray();
                        byte[] byteArray = new byte[size];

                        for (int index = 0; index < size; index++) {
                            int high = "".indexOf(charArray[index * 2]) << 4;
                            byteArray[index] = (byte) (high | "".indexOf(charArray[index * 2 + 1]));
                        }

                        byte result, seed = 52;
                        result = (byte) (byteArray[0] ^ 0x4C);
                        byteArray[0] = result;

                        for (int index = 1; index < size; index++) {
                            result = (byte) (byteArray[index] ^ result ^ seed);
                            byteArray[index] = result;
                        }

                        return new String(byteArray, "");
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        return "";
                    }
                }
            });
        }
    }

    /**
     * 复制查询结果到剪贴板
     */
    private void copyResultToClipboard(View view) {
        // 执行复制操作
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(stringDecrypt("", 77));
        // The clipboard service is looked up by a decoded name and cast. The clip holds whatever
        // text the result view currently shows, even if no search has run.
        ClipData clip = ClipData.newPlainText(stringDecrypt("", 77), binding.textview.getText().toString());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, stringDecrypt("", 77), Toast.LENGTH_SHORT).show();
    }
    /**
     * Each pair of characters becomes one byte via a lookup string. The first byte is XORed with
     * 0x13 and every later byte with the previous decoded byte and seed ^ 0x73; any exception
     * returns an empty string.
     */
    public static String stringDecrypt(String encryptedInput, int seed) {
        try {
            // A trailing odd character is ignored, since only whole pairs are converted.
            int size = encryptedInput.length() / 2;
            char[] charArray = encryptedInput.toCharArray();
            byte[] byteArray = new byte[size];

            for (int index = 0; index < size; index++) {
                int high = "".indexOf(charArray[index * 2]) << 4;
                byteArray[index] = (byte) (high | "".indexOf(charArray[index * 2 + 1]));
            }

            // Every caller in this class passes 77, which gives 0x4D ^ 0x73 = 0x3E, that is 62, as
            // the chained key.
            byte result, seedValue = (byte) (seed ^ 0x73);
            result = (byte) (byteArray[0] ^ 0x13);
            byteArray[0] = result;

            for (int index = 1; index < size; index++) {
                result = (byte) (result ^ byteArray[index] ^ seedValue);
                byteArray[index] = result;
            }

            return new String(byteArray, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    /**
     * These static forwarders let code outside this class invoke the private handlers with an
     * explicit activity instance.
     */
    public static void navigateBack(PhoneAttributionActivity activity, android.view.View view) {
        activity.goBack(view);
    }
    public static void copyResult(PhoneAttributionActivity activity, android.view.View view) {
        activity.copyResultToClipboard(view);
    }
    public static void clearInputs(PhoneAttributionActivity activity, android.view.View view) {
        activity.clearInput(view);
    }
    public static void searchPhoneAttribution(PhoneAttributionActivity activity, android.view.View view) {
        activity.searchAttribution(view);
    }
    /**
     * 获取页面的名称
     * @return 页面名称
     */
    @Override
    public String getPageName() {
        return stringDecrypt("", 77);
    }
    /**
     * 初始化Activity
     */
    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Transparent bars use dark text and icons except when uiMode is exactly 33, which is
        // night mode (0x20) with normal type (0x01).
        ImmersionBar.with(this)
                .transparentBar() // 设置透明状态栏和导航栏
                .titleBar(binding.toolbar) // 设置顶部栏的标题栏
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33) // 根据主题设置状态栏的字体颜色
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33) // 根据主题设置导航栏图标颜色
                .init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 77)); // 设置顶部栏的标题
        binding.ctl.setSubtitle(stringDecrypt("", 77)); // 设置顶部栏的副标题
        // The toolbar's navigation button and the three buttons each get a dispatcher object built
        // from this activity and an index, with a different index for each view.
        binding.toolbar.setNavigationOnClickListener(new ClickRouter(this, 6));
        // 设置视图以适应窗口的 inset 大小
        UiUtils.applyWindowInsetsPadding(binding.linear, 10);
        binding.button1.setOnClickListener(new FeatureClickListener(this, 7));
        binding.button2.setOnClickListener(new com.google.android.material.textfield.SearchSpeakAndSupportClickDispatcher(this, 3));
        binding.copy.setOnClickListener(new BackCopyAndDownloadsClickDispatcher(this, 4));
    }
}
