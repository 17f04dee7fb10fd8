/*
 * Receives the result of a VersionHeaderParser job for one page of one SniffWebViewClient. On
 * success it passes the result as a String array, along with the page URL, to a
 * SniffResultRunnable on the UI thread of the client's fragment's activity. Failures are ignored,
 * and decode is a standalone static string helper.
 */
package com.dallevex.vip.fragment;

import android.annotation.SuppressLint;

import com.dallevex.vip.utils.VersionHeaderParser;

public final class SniffResourceParser extends VersionHeaderParser {

    public final SniffWebViewClient client;
    /**
     * Passed along with every result so the runnable knows which page the data came from.
     */
    public final String pageUrl;

    public SniffResourceParser(SniffWebViewClient client, String pageUrl) {
        this.client = client;
        this.pageUrl = pageUrl;
    }

    @Override
    public final void onFailure(Exception e) {
    }

    @Override
    @SuppressLint({"", "NotifyDataSetChanged"})
    public final void onSuccess(Object o) {
        // Throws ClassCastException if the result is not a String[]. runOnUiThread runs the
        // runnable at once on the UI thread, or posts it there from any other thread.
        this.client.fragment.context.runOnUiThread(new SniffResultRunnable(this, (String[]) o, this.pageUrl));
    }

    /* 解密字符串：每两个字符还原一个字节，再做异或链解密 */
    public static String decode(String text) {
        // Every two characters become one byte, high nibble first. Each byte after the first is
        // then XORed with the previous decoded byte and the key, so decoding has to run left to
        // right.
        try {
            int length = text.length() / 2;
            char[] chars = text.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                bytes[i] = (byte) (("".indexOf(chars[pos]) << 4) | "".indexOf(chars[pos + 1]));
            }

            byte key = (byte) 38;
            // Input shorter than two characters gives an empty array, so this line throws and the
            // catch returns an empty string.
            byte last = (byte) (bytes[0] ^ 43);
            bytes[0] = last;
            for (int i = 1; i < length; i++) {
                last = (byte) (last ^ bytes[i] ^ key);
                bytes[i] = last;
            }

            text = new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            text = "";
        }

        return text;
    }
}
