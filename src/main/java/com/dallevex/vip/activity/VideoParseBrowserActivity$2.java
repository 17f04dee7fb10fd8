/*
 * Receives the outcome of a video parse started from the browser page. Both paths first close the
 * loading dialog opened before parsing. Success builds a Material dialog whose message is the
 * resolved address; failure shows a short toast instead.
 */
package com.dallevex.vip.activity;

import android.content.DialogInterface;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dallevex.vip.utils.UiUtils;

import parser.UrlProvider;
import parser.VideoParser;

/**
 * Parse result of {@link VideoParseBrowserActivity}: a dialog with the address and play / open /
 * copy buttons (wired by {@link DialogShowListener8}); a failure is a toast.
 */
public final class VideoParseBrowserActivity$2 implements VideoParser.VideoParseCallback {
    public final VideoParseBrowserActivity this$0;
    /**
     * Both fields hold the same activity; outer supplies the context for the dialog and the toast.
     */
    public final VideoParseBrowserActivity outer;

    public VideoParseBrowserActivity$2(VideoParseBrowserActivity activity) {
        this.this$0 = activity;
        this.outer = activity;
    }

    public static String decode(String encString) {
        return decryptString(encString);
    }

    public static String decryptString(String encString) {
        return ""; // hidden string: not decoded (README)
    }

    @Override
    public void onParseSuccess(UrlProvider urlProvider) {
        UiUtils.dismissLoadingDialog();
        // The three buttons are created without listeners here; the show listener receives the
        // dialog and the provider, so it can attach their actions once the dialog is on screen.
        AlertDialog dialog = new MaterialAlertDialogBuilder(outer.context)
                .setTitle(R.string.video_parse_result)
                .setMessage(urlProvider.getUrl())
                .setPositiveButton(R.string.video_play, null)
                .setNegativeButton(R.string.video_open_with, null)
                .setNeutralButton(R.string.video_copy, null)
                .create();
        dialog.setOnShowListener(new DialogShowListener8(this, dialog, urlProvider));
        dialog.show();
    }

    @Override
    public void onParseError() {
        UiUtils.dismissLoadingDialog();
        Toast.makeText(outer.context, R.string.video_parse_failed, Toast.LENGTH_SHORT).show();
    }
}
