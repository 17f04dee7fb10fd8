/*
 * Receives the result of a VideoParser run started by VideoParseActivity.getVideoUrl and updates
 * that activity's views. Both outcomes close the loading dialog shown before the parse and show a
 * toast. On success it reveals the player layout, plays the resolved address and wires two buttons
 * to that address.
 */
package com.dallevex.vip.activity;

import android.view.View;
import android.widget.Toast;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.dallevex.vip.utils.UiUtils;

import parser.UrlProvider;
import parser.VideoParser;

public final class VideoParseCallbackImpl implements VideoParser.VideoParseCallback {

    /**
     * The activity whose views this callback updates. It is set once in the constructor.
     */
    final VideoParseActivity activity;

    public VideoParseCallbackImpl(VideoParseActivity activity) {
        this.activity = activity;
    }

    /** Decodes the obfuscated strings used in this callback. */
    static String decryptString(String encString) {
        // Same pair-to-byte scheme as VideoParseActivity.stringDecrypt, but with a fixed chain
        // byte of 77 and a first-byte XOR of 0xa instead of a key parameter.
        StringBuilder decString = new StringBuilder();
        try {
            int sLen = encString.length() / 2;
            char[] chars = encString.toCharArray();
            byte[] bytes = new byte[sLen];
            for (int i = 0, j = 0; j < sLen; i = i + 2, j++)
                bytes[j] = (byte) (("".indexOf(chars[i]) << 4) | "".indexOf(chars[i + 1]));
            byte last = (byte)77;
            bytes[0] = (byte)(bytes[0] ^ 0xa);
            for (int i = 1; i < sLen; i++) {
                    bytes[i] = (byte)(bytes[i] ^ bytes[i - 1] ^ last);
            }
            decString.append(new String(bytes, ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return decString.toString();
    }

    @Override
    public void onParseSuccess(UrlProvider urlProvider) {
        // Closes the loading dialog shown by getVideoUrl before changing views.
        UiUtils.dismissLoadingDialog();
        // Animates the layout becoming visible.
        TransitionManager.beginDelayedTransition(activity.binding.getRoot(), new AutoTransition());
        activity.binding.layout.setVisibility(View.VISIBLE);
        Toast.makeText(activity.context, decryptString(""), Toast.LENGTH_SHORT).show();
        // Sets the resolved address before start, so playback uses the new stream.
        activity.binding.videoview.setUrl(urlProvider.getUrl());
        activity.binding.videoview.start();
        // Listeners are replaced on each success, so the buttons always act on the latest
        // urlProvider.
        activity.binding.button1.setOnClickListener(new ButtonClickHandler(1, this, urlProvider));
        activity.binding.button2.setOnClickListener(new OpenUrlClickListener(this, urlProvider));
    }

    @Override
    public void onParseError() {
        // Closes the loading dialog even when parsing fails, so the screen stays usable.
        UiUtils.dismissLoadingDialog();
        Toast.makeText(activity.context, decryptString(""), Toast.LENGTH_SHORT).show();
    }
}
