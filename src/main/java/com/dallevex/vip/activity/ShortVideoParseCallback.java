package com.dallevex.vip.activity;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.dallevex.vip.utils.VersionHeaderParser;

public final class ShortVideoParseCallback extends VersionHeaderParser {
    public final ExpressActivity$5 parent;
    public final String url;

    public ShortVideoParseCallback(ExpressActivity$5 parent, String url) {
        super();
        this.parent = parent;
        this.url = url;
    }

    /** @noinspection ALL*/
    @SuppressLint("SetTextI18n")
    @Override
    public final void onSuccess(Object m) {
        // The result must be a String array. runOnUiThread needs the context to be an Activity, or
        // the cast fails.
        String[] results = (String[]) m;
        ((Activity) (parent.this$0.context)).runOnUiThread(new androidx.fragment.app.u62bu64au63au647_2(this, results, url, 1));
    }

    /** @noinspection ALL*/
    @Override
    public final void onError(Exception e) {
    }

    // Hex-decodes the text and undoes the chained XOR.
    public static String decode(String hex) {
        String result = ""; // Default value is an empty string
        try {
            // An odd length drops the last digit. Only lowercase hex works, since any other char
            // gives indexOf -1 and corrupts the byte. Empty input throws, which returns "".
            int length = hex.length() / 2;
            char[] chars = hex.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                bytes[i] = (byte) ("0123456789abcdef".indexOf(chars[pos + 1]) | ("0123456789abcdef".indexOf(chars[pos]) << 4));
            }
            // Each byte depends on the one decoded before it, so decoding must run front to back.
            byte previous = (byte) (bytes[0] ^ 61);
            bytes[0] = previous;
            for (int i = 1; i < length; i++) {
                bytes[i] = (byte) (bytes[i] ^ previous ^ 55);
                previous = bytes[i];
            }
            result = new String(bytes, "UTF-8");
        } catch (Exception e) {
            // Any failure prints the trace and returns "".
            e.printStackTrace();
        }
        return result;
    }

}
