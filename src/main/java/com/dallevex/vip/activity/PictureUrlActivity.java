/*
 * Lets the user pick a file, shows its resolved path, uploads that file in a multipart request,
 * and displays the first link found in the response so it can be copied. onUriPicked writes the
 * path into a text view, and onSubmitClick reads it back from there, so that text is the state
 * shared between picking and uploading. The upload is queued through HttpRequest with an anonymous
 * DecodingResponseConverter, and each of its onSuccess and onFailure callbacks closes the loading
 * dialog. onCopyClick puts the displayed result on the clipboard. Static dispatch methods let
 * listener objects reach the private handlers.
 */
package com.dallevex.vip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.exoplayer2.drm.KeyboardUtils;
import com.google.gson.JsonSyntaxException;
import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityPictureUrlBinding;
import com.dallevex.vip.utils.DecodingResponseConverter;
import com.dallevex.vip.utils.StoragePaths;
import com.dallevex.vip.utils.UiUtils;

import java.io.File;
import java.util.ArrayList;

import http.HttpRequest;

@Inverse("")
public class PictureUrlActivity extends BaseActivity<ActivityPictureUrlBinding> {
    @Override
    public String getPageName() {
        // The page name, like every stringDecrypt result in this class, is decoded with key 65.
        return stringDecrypt("", 65);
    }

    @Override
    public void initActivity(Bundle bundle) {
        ImmersionBar.with(this).transparentBar().titleBar(((ActivityPictureUrlBinding) this.binding).toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(((ActivityPictureUrlBinding) this.binding).toolbar);
        ((ActivityPictureUrlBinding) this.binding).ctl.setTitle(stringDecrypt("", 65));
        ((ActivityPictureUrlBinding) this.binding).ctl.setSubtitle(stringDecrypt("", 65));
        ((ActivityPictureUrlBinding) this.binding).toolbar.setNavigationOnClickListener(new com.dallevex.vip.ActivityClickListener(this, 4));
        UiUtils.applyWindowInsetsPadding(((ActivityPictureUrlBinding) this.binding).linear, 10);
        // The launcher is registered during initialization because activity-result registration
        // must happen before the activity is started. button1's listener receives it together with
        // the value 2.
        ActivityResultLauncher<String> launcher = registerForActivityResult(new ActivityResultContracts.GetContent(), new ClickActionHandler(this, 4));
        ((ActivityPictureUrlBinding) this.binding).button1.setOnClickListener(new LauncherClickListener2(launcher, 2));
        ((ActivityPictureUrlBinding) this.binding).button2.setOnClickListener(new com.google.android.material.datepicker.StartSubmitAndDownloadsClickDispatcher(this, 7));
        ((ActivityPictureUrlBinding) this.binding).copy.setOnClickListener(new ActivityClickDispatcher2(this, 7));
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onUriPicked(Uri uri) {
        // GetContent delivers a null Uri when the picker is dismissed, leaving the card and path
        // unchanged.
        if (uri != null) {
            KeyboardUtils.hideKeyboard(((ActivityPictureUrlBinding) this.binding).getRoot());
            ((ActivityPictureUrlBinding) this.binding).card.setVisibility(View.VISIBLE);
            ((ActivityPictureUrlBinding) this.binding).path.setText(StoragePaths.getPathFromUri(this.context, uri));
        }
    }

    private static void launchPicker(ActivityResultLauncher activityResultLauncher, View view) {
        // The decoded string is the input for the GetContent contract, and the result arrives in
        // the registered callback.
        activityResultLauncher.launch(stringDecrypt("", 65));
    }

    private void onSubmitClick(View view) {
        // An empty path view means no file has been picked yet, so a toast is shown and no request
        // is made.
        if (TextUtils.isEmpty(((ActivityPictureUrlBinding) this.binding).path.getText())) {
            Toast.makeText(this.context, stringDecrypt("", 65), Toast.LENGTH_SHORT).show();
            return;
        }
        UiUtils.showLoadingDialog(this.context);
        HttpRequest request = new HttpRequest();
        // The request URL and the multipart field name are both decoded strings.
        request.url = stringDecrypt("", 65);
        String fieldName = stringDecrypt("", 65);
        // The part's file name and its File both come from the same path text, so the uploaded
        // name is the last path segment; for example, /storage/x/pic.jpg gives pic.jpg.
        String name = new File(((ActivityPictureUrlBinding) this.binding).path.getText().toString()).getName();
        File file = new File(((ActivityPictureUrlBinding) this.binding).path.getText().toString());
        // The part is appended to the request's own files list, which is how it becomes part of
        // the request before build().
        ArrayList<HttpRequest.FilePart> arrayList = request.files;
        HttpRequest.FilePart filePart = new HttpRequest.FilePart();
        filePart.key = fieldName;
        filePart.fileName = name;
        filePart.file = file;
        arrayList.add(filePart);
        // The request completes asynchronously, and the loading dialog shown above is closed in
        // both callbacks.
        request.build().enqueue(new DecodingResponseConverter(1) {
            // Turns one character pair into a byte and xors it with a running value that starts at
            // 45. The result is the text that onSuccess removes from the response.
            public static String strippedText() {
                try {
                    char[] chars = "".toCharArray();
                    byte[] bytes = new byte[1];
                    int i = 0;
                    for (int k = 0; k < 1; k++) {
                        int pos = k * 2;
                        bytes[k] = (byte) ("".indexOf(chars[pos + 1]) | ("".indexOf(chars[pos]) << 4));
                    }
                    byte b = 45;
                    while (i < 1) {
                        b = (byte) (b ^ bytes[i]);
                        bytes[i] = b;
                        i++;
                    }
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public final void onSuccess(Object o) {
                // The response arrives as an Object and is cast to String. The dialog is closed
                // before the try block so it closes even when that block throws.
                String str = (String) o;
                UiUtils.dismissLoadingDialog();
                try {
                    // Animates the layout change caused by the new text. After strippedText() is
                    // removed from the response, only the first link that LinkUtils.firstLink
                    // finds is shown. A JsonSyntaxException is printed and leaves the text view as
                    // it was.
                    TransitionManager.beginDelayedTransition(((ActivityPictureUrlBinding) PictureUrlActivity.this.binding).getRoot(), new AutoTransition());
                    ((ActivityPictureUrlBinding) PictureUrlActivity.this.binding).textview.setText(com.hjq.permissions.LinkUtils.firstLink(str.replace(strippedText(), "")));
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public final void onFailure(Exception exc) {
                // The alert shows the exception's toString, and the loading dialog is closed after
                // the alert is shown.
                UiUtils.showAlertDialog(PictureUrlActivity.this.context, "", exc.toString());
                UiUtils.dismissLoadingDialog();
            }
        });
    }

    private void onCopyClick(View view) {
        ((ClipboardManager) this.context.getSystemService(stringDecrypt("", 65))).setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 65), ((ActivityPictureUrlBinding) this.binding).textview.getText().toString()));
        Toast.makeText(this.context, stringDecrypt("", 65), Toast.LENGTH_SHORT).show();
    }

    // Decodes a hex-encoded, xor-chained string.
    public static String stringDecrypt(String str, int i) {
        // Reads str two characters at a time. Each pair becomes one byte by looking both
        // characters up in the alphabet string, with the first one as the high nibble. The first
        // byte is then xored with 0x50, and each later byte with the previous decoded byte and the
        // key i ^ 0x65. For i = 65 the key is 0x41 ^ 0x65 = 0x24. Any exception is printed and
        // yields an empty string.
        try {
            int length = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] bytes = new byte[length];
            for (int k = 0; k < length; k++) {
                int pos = k * 2;
                bytes[k] = (byte) ("".indexOf(chars[pos + 1]) | ("".indexOf(chars[pos]) << 4));
            }
            byte b = (byte) (i ^ 0x65);
            byte b2 = (byte) (bytes[0] ^ 0x50);
            bytes[0] = b2;
            for (int k = 1; k < length; k++) {
                b2 = (byte) (b2 ^ bytes[k] ^ b);
                bytes[k] = b2;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Entry points used by the listener classes.
    public static void dispatchLaunchPicker(ActivityResultLauncher launcher, View view) {
        launchPicker(launcher, view);
    }

    public static void dispatchUriPicked(PictureUrlActivity activity, Uri uri) {
        activity.onUriPicked(uri);
    }

    public static void dispatchBackClick(PictureUrlActivity activity, View view) {
        activity.onBackClick(view);
    }

    public static void dispatchCopyClick(PictureUrlActivity activity, View view) {
        activity.onCopyClick(view);
    }

    public static void dispatchSubmitClick(PictureUrlActivity activity, View view) {
        activity.onSubmitClick(view);
    }
}
