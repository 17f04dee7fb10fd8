/*
 * Receives the result of an asynchronous step for the express screen. The returned strings and the
 * tag given at construction are posted to the UI thread, where ExpressPlaybackRunnable applies
 * them; failures are ignored.
 */
package com.dallevex.vip.activity;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.dallevex.vip.utils.VersionHeaderParser;

public final class ExpressCallback extends VersionHeaderParser {

    public final ExpressActivity$2 host;
    public final String tag;

    public ExpressCallback(ExpressActivity$2 host, String tag) {
        this.host = host;
        this.tag = tag;
    }

    /**
     * Reads the input as lowercase hex pairs, since uppercase digits give -1 from indexOf. The
     * first byte is XORed with 0x0b, and each later byte is XORed with 0x36 and with the already
     * unmasked byte before it; the result is read as UTF-8. Any exception, such as empty input
     * failing at bytes[0], is printed and an empty string is returned.
     */
    public static String decode(String hex) {
        try {
            int len = hex.length() / 2;
            byte[] bytes = new byte[len];
            char[] chars = hex.toCharArray();
            String CHAR_ARRAY = "0123456789abcdef";
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                bytes[i] = (byte) (CHAR_ARRAY.indexOf(chars[pos]) << 4 | CHAR_ARRAY.indexOf(chars[pos + 1]));
            }

            byte key = 0x36;
            byte last = bytes[0];
            last ^= 0xb;
            bytes[0] = last;
            for (int i = 1; i < len; i++) {
                byte current = bytes[i];
                last = (byte) ((current ^ key) ^ last);
                bytes[i] = last;
            }

            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    @Override
    public final void onFailure(Exception e) {
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onSuccess(Object payload) {
        // The payload must be a String[]. Views may only change on the main thread, so the work is
        // posted through the host's context, which must be an Activity.
        String[] payloadParts = (String[]) payload;
        ((Activity) host.this$0.context).runOnUiThread(new ExpressPlaybackRunnable(this, payloadParts, tag));
    }
}
