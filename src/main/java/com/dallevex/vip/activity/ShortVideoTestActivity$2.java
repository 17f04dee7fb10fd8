/*
 * Handles the response for the link-list parse mode. If the text holds a marker, it puts the
 * activity's own ParseAdapter back on a single-column list, cuts a run of links out of the text
 * between markers and starts one SearchUrlRunnable thread per link. A missing marker or any
 * exception ends in a short toast, and a transport error only closes the loading dialog.
 */
package com.dallevex.vip.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallevex.vip.databinding.ActivityShortVideoTestBinding;
import com.dallevex.vip.utils.DecodingResponseConverter;
import com.dallevex.vip.utils.UiUtils;

public final class ShortVideoTestActivity$2 extends DecodingResponseConverter {
    public final ShortVideoTestActivity activity;

    public ShortVideoTestActivity$2(ShortVideoTestActivity shortVideoTestActivity) {
        super(1);
        this.activity = shortVideoTestActivity;
    }

    /**
     * Uses the same pair-to-byte step and chained XOR, but with 0x3A for byte 0 and key 33. So
     * 0x10, 0x20 give 0x2A, then 0x2A ^ 0x20 ^ 0x21 = 0x2B.
     */
    public static String stringDecrypt(String d) {
        try {
            int len = d.length() / 2;
            char[] chars = d.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                bytes[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
            }
            byte key = (byte) 33;
            byte prev = (byte) (bytes[0] ^ (0x3A));
            bytes[0] = prev;
            for (int j = 1; j < len; j++) {
                prev = (byte) (prev ^ bytes[j] ^ key);
                bytes[j] = prev;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    @SuppressLint("SimpleDateFormat")
    public final void onSuccess(Object obj) {
        String response = (String) obj;
        ShortVideoTestActivity shortVideoTestActivity = this.activity;
        UiUtils.dismissLoadingDialog();
        try {
            // Resetting the layout manager and adapter undoes the staggered grid and
            // AtlasParseAdapter that the image mode may have left on this RecyclerView.
            if (response.contains(stringDecrypt(""))) {
                ((ActivityShortVideoTestBinding) shortVideoTestActivity.binding).rv.setLayoutManager(new LinearLayoutManager(shortVideoTestActivity.context));
                ((ActivityShortVideoTestBinding) shortVideoTestActivity.binding).rv.setAdapter(ShortVideoTestActivity.getAdapter(shortVideoTestActivity));
                Context context = shortVideoTestActivity.context;
                Context context1 = shortVideoTestActivity.context;
                // N pieces start N separate threads at once, each given this callback and its
                // piece.
                for (String urlList : UiUtils.substringBetween(UiUtils.substringBetween(response, stringDecrypt(""), stringDecrypt("")), stringDecrypt(""), "").split(stringDecrypt(""))) {
                    new Thread(new SearchUrlRunnable(this, urlList)).start();
                }
            } else {
                Toast.makeText(shortVideoTestActivity.context, stringDecrypt(""), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(shortVideoTestActivity.context, stringDecrypt(""), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onError(Exception exc) {
        UiUtils.dismissLoadingDialog();
    }
}
