/*
 * Response handler that plays a track. On success it takes a data source from between two decoded
 * markers in the response text and loads it into the search activity's player, which is prepared
 * asynchronously with prepared and completion listeners attached. Failures are ignored.
 * decodeString turns the hex-encoded marker strings into text.
 */
package com.dallevex.vip.activity;

import android.annotation.SuppressLint;

import com.dallevex.vip.utils.UiUtils;

import java.io.IOException;

public final class MusicPlayTask extends com.dallevex.vip.utils.DecodingResponseConverter {
    public final MusicSearchActivity$2 activity;

    public MusicPlayTask(MusicSearchActivity$2 musicSearchActivity$2) {
        super(1);
        this.activity = musicSearchActivity$2;
    }

    public static String decodeString(String encoded) {
        try {
            // Two hex digits make one byte, and an odd trailing digit is ignored. Empty input
            // fails at result[0] and lands in the catch, which returns an empty string.
            int length = encoded.length() / 2;
            char[] hex = encoded.toCharArray();
            byte[] result = new byte[length];
            for (int i = 0; i < length; i++) {
                result[i] = (byte) (("0123456789abcdef".indexOf(hex[i * 2]) << 4) | "0123456789abcdef".indexOf(hex[(i * 2) + 1]));
            }
            byte key = (byte) 44;
            byte previous = (byte) (result[0] ^ 2);
            result[0] = previous;
            // The first byte is XORed with 2, and each later byte is XORed with the previous
            // decoded byte and the fixed key 44. For example, raw bytes 0x10 and 0x20 decode to
            // 0x12 and then 0x12^0x20^0x2C = 0x1E.
            for (int i = 1; i < length; i++) {
                previous = (byte) (previous ^ result[i] ^ key);
                result[i] = previous;
            }
            return new String(result, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @SuppressLint({"ResourceAsColor"})
    @Override // com.dallevex.vip.utils.DecodingResponseConverter
    public final void onSuccess(Object obj) {
        String extPlay = (String) obj;
        MusicSearchActivity$2 outer = activity;
        try {
            MusicSearchActivity activity = outer.this$0;
            MusicSearchActivity.getPlayer(activity).reset();
            MusicSearchActivity.getPlayer(activity).setDataSource(UiUtils.substringBetween(extPlay, decodeString("772b327d"), decodeString("08")));
            MusicSearchActivity.getPlayer(activity).prepareAsync();
            MusicSearchActivity.getPlayer(activity).setOnPreparedListener(new MusicPreparedListener(this));
            MusicSearchActivity.getPlayer(activity).setOnCompletionListener(new MusicCompletionListener(this));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override // com.dallevex.vip.utils.DecodingResponseConverter
    public final void onFailure(Exception exc) {
    }
}
