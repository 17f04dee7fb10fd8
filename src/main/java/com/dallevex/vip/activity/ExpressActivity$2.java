/*
 * Handles the response of the POST request that ExpressActivity.getVideoUrl sends. On success it
 * closes the loading dialog first. If the response text holds a marker, it cuts out the section
 * between two markers, splits that on a separator and starts one background LinkParseRunnable
 * thread per piece. Otherwise, or if anything in that path throws, it hides the result panel with
 * an animated transition and shows a short toast. The hex-and-rolling-XOR routine supplies the
 * marker, separator and message text. On failure only the loading dialog is closed.
 */
package com.dallevex.vip.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.dallevex.vip.databinding.ActivityExpressBinding;
import com.dallevex.vip.utils.DecodingResponseConverter;
import com.dallevex.vip.utils.UiUtils;

public final class ExpressActivity$2 extends DecodingResponseConverter {
    public final ExpressActivity this$0;

    public ExpressActivity$2(ExpressActivity activity) {
        super(1);
        this.this$0 = activity;
    }

    // Decodes a hex string, then undoes a rolling XOR.
    public static String decryptText(String input) {
        try {
            // Two input characters make one byte, so with an odd length the last character is
            // ignored. An empty input makes the first-byte step index past the array, and the
            // catch turns that into an empty result.
            int byteLength = input.length() / 2;
            char[] chars = input.toCharArray();
            byte[] buffer = new byte[byteLength];
            String hexSet = "";
            for (int i = 0; i < byteLength; i++) {
                // A character's position in the character set gives a nibble. The first of each
                // pair is shifted into the high four bits and OR-ed with the second.
                buffer[i] = (byte) ((byte) (hexSet.indexOf(chars[i * 2]) << 4) | hexSet.indexOf(chars[(i * 2) + 1]));
            }
            byte key = (byte) 84;
            byte prev = (byte) (buffer[0] ^ 119);
            buffer[0] = prev;
            for (int j = 1; j < byteLength; j++) {
                // Each later byte is XOR-ed with the previous decoded byte and then with the fixed
                // key. Decoding therefore has to run strictly left to right.
                prev = (byte) (buffer[j] ^ prev);
                prev = (byte) (prev ^ key);
                buffer[j] = prev;
            }
            return new String(buffer, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    @SuppressLint({"SimpleDateFormat"})
    public final void onSuccess(Object input) {
        ExpressActivity activity = this.this$0;
        // This cast sits before the try, so a non-String result is not routed to the error toast
        // below.
        String content = (String) input;
        UiUtils.dismissLoadingDialog();
        try {
            if (content.contains(decryptText(""))) {
                Context context = activity.context;
                for (String part : UiUtils.substringBetween(content, decryptText(""), "").split(decryptText(""))) {
                    // Each piece gets its own thread, so pieces are handled concurrently and in no
                    // fixed order.
                    new Thread(new LinkParseRunnable(this, part)).start();
                }
                return;
            }
            TransitionManager.beginDelayedTransition(((ActivityExpressBinding) activity.binding).getRoot(), new AutoTransition());
            ((ActivityExpressBinding) activity.binding).linear.setVisibility(View.INVISIBLE);
            Toast.makeText(activity.context, decryptText(""), Toast.LENGTH_SHORT).show();
        } catch (Exception ex) {
            ex.printStackTrace();
            TransitionManager.beginDelayedTransition(((ActivityExpressBinding) activity.binding).getRoot(), new AutoTransition());
            ((ActivityExpressBinding) activity.binding).linear.setVisibility(View.INVISIBLE);
            Toast.makeText(activity.context, decryptText(""), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onError(Exception error) {
        // Nothing else happens here, so the result panel keeps whatever state it had.
        UiUtils.dismissLoadingDialog();
    }
}
