/*
 * Turns the reply to a request into an APK download. On success it closes the loading dialog and
 * builds a file name from the software name and version in valueMap plus a suffix cut from the
 * reply text. It then queues an Aria download whose URL is also cut from the reply, and shows a
 * Snackbar on anchorView whose action goes through a click dispatcher. On failure it only closes
 * the dialog.
 */
package com.dallevex.vip.utils;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.arialyy.aria.core.Aria;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.HashMap;

public final class ApkDownloadCallback extends DecodingResponseConverter {
    public final Context context;
    public final HashMap valueMap, extendFields;
    public final ConstraintLayout anchorView;

    public ApkDownloadCallback(HashMap valueMap, Context context, HashMap extendFields, ConstraintLayout rootView) {
        super(1);
        this.valueMap = valueMap;
        this.context = context;
        this.extendFields = extendFields;
        anchorView = rootView;
    }

    /**
     * Reads the input as pairs of lowercase hex digits into bytes. It XORs the first byte with
     * prevKey and each later byte with factor and the byte before it; that earlier byte is already
     * decoded, because the array is changed in place. The result is read as UTF-8, and any
     * exception, such as the out-of-range index on empty input, yields an empty string.
     */
    public static String decode(String input) {
        try {
            int len = input.length() / 2;
            char[] chars = input.toCharArray();
            byte[] b = new byte[len];
            String hexAlphabet = "0123456789abcdef";
            for (int i = 0; i < len; i++) b[i] = (byte) ((hexAlphabet.indexOf(chars[i * 2]) << 4) | hexAlphabet.indexOf(chars[i * 2 + 1]));
            byte prevKey = (byte) 0x24, factor = 0xE;
            b[0] = (byte) ((b[0] & 0xFF) ^ prevKey);
            for (int i = 1; i < len; i++) b[i] = (byte) ((b[i] & 0xFF) ^ factor ^ (b[i - 1] & 0xFF));
            return new String(b, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onSuccess(Object o) {
        String decodedResponse = (String) o;
        UiUtils.dismissLoadingDialog();
        // String.valueOf turns a missing entry into the text "null" rather than failing; the same
        // four single-character replacements are applied to the version below.
        String softwareName = String.valueOf(valueMap.get(decode("451d08131409")))
                .replace(decode("1e"), decode("cb5d29"))
                .replace(decode("1b"), decode("cb5d2d"))
                .replace(decode("0b"), "")
                .replace(decode("58"), "");
        String version = String.valueOf(valueMap.get(decode("57120f0727210206")))
                .replace(decode("1e"), decode("cb5d29"))
                .replace(decode("1b"), decode("cb5d2d"))
                .replace(decode("0b"), "")
                .replace(decode("58"), "");
        // The suffix is whatever lies between the two markers in the reply text, so the name reads
        // softwareName, separator, version, separator, suffix.
        String suffix = UiUtils.substringBetween(decodedResponse, decode("42071311021b47"), decode("2909"));
        String softwareFileName = softwareName + decode("09") + version + decode("0a") + suffix;
        // Only JsonSyntaxException and NullPointerException are caught; after either one the
        // Snackbar is not shown and the method returns normally.
        try {
            // 构造下载请求
            Aria.download(context)
                    .load(UiUtils.substringBetween(decodedResponse, decode("5109105f"), decode("2e"))) //下载地址
                    .ignoreCheckPermissions()      //取消权限检查
                    .ignoreFilePathOccupy()        //取消文件占用检查
                    .setExtendField(new Gson().toJson(extendFields))
                    .setFilePath(StoragePaths.getRootPath() + StoragePaths.DirNames.APK_DIR + decode("0b") + softwareFileName) //设置文件保存路径
                    .create();   //启动下载
            Snackbar snackbar = Snackbar.make(anchorView, decode("c15c0b5a5f025061244b63365a523d6d5b0e566311714707"), Snackbar.LENGTH_LONG);
            snackbar.setAction(decode("c1620a665530"),
                    new com.google.android.material.datepicker.StartSubmitAndDownloadsClickDispatcher(context, 11));
            snackbar.show();
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Nothing is reported to the user here; the loading dialog is simply closed.
     */
    @Override
    public final void onFailure(Exception e) {
        UiUtils.dismissLoadingDialog();
    }
}
