/*
 * Receives the result of a video-link parse for the express screen. onSuccess hands the String
 * array result and the original text to a Runnable on the UI thread, where view changes must
 * happen, and errors are ignored. showResult plays the video only when the first result contains a
 * decoded marker. decode is the string decoder shared by the other listeners.
 */
package com.dallevex.vip.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.dallevex.vip.databinding.ActivityExpressBinding;
import com.dallevex.vip.utils.VersionHeaderParser;
import com.google.android.exoplayer2.drm.KeyboardUtils;

import xyz.doikki.videoplayer.player.BaseVideoView;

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
        // Any result that is not a String[] throws ClassCastException here, before anything
        // reaches the UI thread.
        String[] results = (String[]) m;
        ((Activity) (parent.this$0.context)).runOnUiThread(new androidx.fragment.app.ParseResultAndThumbnailDispatcher(this, results, url, 1));
    }

    /** @noinspection ALL*/
    @Override
    public final void onError(Exception e) {
    }

    // Same as VideoPlayerRunnable: plays the parsed video and binds copy/download to this callback.
    public static void showResult(ShortVideoParseCallback callback, String[] results, String url) {
        // Only results[0] is checked; an empty array throws ArrayIndexOutOfBoundsException, and
        // nothing is shown when the marker is absent.
        if (results[0].contains(ShortVideoActivityCallback.decode("486a78747f"))) {
            ExpressActivity activity = callback.parent.this$0;
            ActivityExpressBinding binding = (ActivityExpressBinding) activity.binding;
            KeyboardUtils.hideKeyboard(binding.getRoot());
            binding.linear.setVisibility(View.VISIBLE);
            Toast.makeText(activity.context, ShortVideoActivityCallback.decode("d63a71300d7b031b6d001a60"), Toast.LENGTH_SHORT).show();
            BaseVideoView videoview = binding.videoview;
            videoview.setUrl(com.hjq.permissions.LinkUtils.firstLink(decode("552b3733") + url.replace(decode("61"), "")));
            videoview.start();
            binding.button1.setOnClickListener(new ClipboardClickListener(callback, url, 0));
            binding.button2.setOnClickListener(new FragmentClickListener(0, callback, url));
        }
    }

    // Hex-decodes the text and undoes the chained XOR.
    public static String decode(String hex) {
        String result = ""; // Default value is an empty string
        try {
            // Two hex characters make one byte, so an odd trailing character is ignored; for "3f",
            // the digit 3 shifted left by 4 gives 48, and OR with 15 gives 63.
            int length = hex.length() / 2;
            char[] chars = hex.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                bytes[i] = (byte) ("0123456789abcdef".indexOf(chars[pos + 1]) | ("0123456789abcdef".indexOf(chars[pos]) << 4));
            }
            // The first byte is XORed with 61, and each later byte with the previous
            // already-decoded byte and 55, so the bytes must be processed strictly in order.
            byte previous = (byte) (bytes[0] ^ 61);
            bytes[0] = previous;
            for (int i = 1; i < length; i++) {
                bytes[i] = (byte) (bytes[i] ^ previous ^ 55);
                previous = bytes[i];
            }
            result = new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}
