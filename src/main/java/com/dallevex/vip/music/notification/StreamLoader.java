/*
 * Handles the result of a DecodingResponseConverter request. On success the result is taken as a
 * string, and the text between two decoded markers becomes the data source of MediaService's
 * player, which is then prepared asynchronously. Errors reported to onError are ignored, and a
 * local decoder supplies the marker strings.
 */
package com.dallevex.vip.music.notification;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.dallevex.vip.application.Application;
import com.dallevex.vip.utils.DecodingResponseConverter;
import com.dallevex.vip.utils.UiUtils;

import java.io.IOException;
import java.util.Stack;

public final class StreamLoader extends DecodingResponseConverter {

    public StreamLoader(int value) {
        super(value);
    }

    @Override
    public final void onError(Exception error) {

    }

    @SuppressLint("ResourceAsColor")
    @Override
    public final void onSuccess(Object stream) {
        try {
            Stack<Activity> stack = Application.activityStack;
            // The cast requires a String result. ClassCastException is not among the caught types
            // and would propagate.
            MediaService.getPlayer().setDataSource(UiUtils.substringBetween((String) stream, decryptString(""), decryptString("")));
            // prepareAsync returns at once, and preparation finishes in the background.
            // IllegalStateException is caught here for the case where the player is not in a state
            // that accepts a new data source.
            MediaService.getPlayer().prepareAsync();
        } catch (IllegalStateException | IOException e) {
           e.printStackTrace();
        }
    }


    // Decodes a hex-encoded, XOR-chained string.
    public static String decryptString(String text) {
        try {
            int b2 = (byte) 79;

            byte[] rr = new byte[text.length() / 2];
            final char[] data = text.toCharArray();

            for (int i = 0; i < rr.length; i++) {
                rr[i] = (byte) (("".indexOf(data[2 * i]) << 4) | "".indexOf(data[2 * i + 1]));
            }

            // Unlike the later bytes, the first byte is kept as is.
            byte SELF_KEY = (byte) rr[0];
            rr[0] = SELF_KEY;

            for (int i = 1; i < rr.length; ++i) {
                // Each later byte is XORed with 79 (0x4F) and the previous decoded byte. For
                // example, rr = {0x41, 0x10} decodes to {0x41, 0x10 ^ 0x4F ^ 0x41 = 0x1E}.
                SELF_KEY = (byte) ((rr[i] ^ b2) ^ SELF_KEY);
                rr[i] = SELF_KEY;
            }

            return new String(rr, "");
        } catch (Exception impossible) {
            impossible.printStackTrace();
        }

        return "";
    }
}
