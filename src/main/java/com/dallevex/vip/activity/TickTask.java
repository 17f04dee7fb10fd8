/*
 * Bridges a java.util.Timer to a TimeActivity. The timer calls run on its own background thread,
 * and run hands the work to the activity's UI thread, because views may only be changed there. A
 * static helper turns pair-coded text into a string.
 */
package com.dallevex.vip.activity;

import android.annotation.SuppressLint;

import java.util.TimerTask;

public final class TickTask extends TimerTask {

    public final TimeActivity activity;

    public TickTask(TimeActivity activity) {
        this.activity = activity;
    }

    // Decodes an obfuscated string: character pairs form bytes, which are then XOR-chained with a fixed key
    public static String decodeString(String s) {
        try {
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            // Two characters make one byte: the first gives the high four bits and the second the
            // low four. A trailing odd character is ignored.
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            byte key = (byte) 34;
            byte current = (byte) (bytes[0] ^ 4);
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

    @SuppressLint("SimpleDateFormat")
    @Override
    public final void run() {
        // A new runnable is posted to the UI thread on every tick.
        activity.runOnUiThread(new com.google.android.material.search.ClockRefreshTask(this, 2));
    }
}
