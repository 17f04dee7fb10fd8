/*
 * Lets the user pick a file with the system GetContent picker, shows its resolved path in a card,
 * and extracts its audio into a timestamped file under the app folder of the storage root. The
 * path TextView is the only hand-off between picking and extracting. The extract button shows a
 * loading dialog and starts a worker thread that calls AudioUtils.extractAudio. On success,
 * MediaScannerConnection scans the output, a broadcast carries the scanned uri, the dialog is
 * dismissed and a snackbar is posted on the UI thread. A false result or an IOException only
 * dismisses the dialog.
 */
package com.dallevex.vip.activity;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.navigation.BackCopyAndDownloadsClickDispatcher;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.exoplayer2.ErrorEventResultAndItemClickDispatcher;
import com.google.android.material.snackbar.Snackbar;
import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.utils.StoragePaths;

@Inverse({"", ""})
public class ExtractAudioActivity extends BaseActivity<com.dallevex.vip.databinding.ActivityExtractAudioBinding> {

    private void onBackClicked(View view) {
        onBackPressed();
    }

    // GetContent delivers a null uri when nothing is picked, so a cancelled pick leaves the card
    // and any earlier path unchanged.
    private void onFileSelected(Uri result) {
        if (result != null) {
            com.google.android.exoplayer2.drm.KeyboardUtils.hideKeyboard(binding.getRoot());
            binding.card.setVisibility(View.VISIBLE);
            // onExtractClicked checks this text, and onScanResultSnackbar reads it as the
            // extraction source, so it must hold a usable file path.
            binding.path.setText(StoragePaths.getPathFromUri(
                    context, result));
        }
    }

    private static void onPickClicked(androidx.activity.result.ActivityResultLauncher launcher, View view) {
            // The argument passed to launch is the GetContent input, the MIME type filter the
            // picker uses.
            launcher.launch(stringDecrypt("", 77));
    }

    private void showResultSnackbar(String name) {
        // The message joins the app name and the output file name; the action listener is attached
        // before show so the action is visible.
        com.google.android.material.snackbar.Snackbar snackbar = Snackbar.make(binding.getRoot(), stringDecrypt("", 77) + getString(R.string.app_name) + stringDecrypt("", 77) + name, Snackbar.LENGTH_LONG);
        snackbar.setAction(stringDecrypt("", 77), new ExtractAudioClickListener());
        snackbar.show();
    }

    // Runs on the scanner's callback thread, which is why the snackbar is posted through
    // runOnUiThread.
    private void onMediaScanned(String name, String path, android.net.Uri uri) {
        android.content.Intent intent = new android.content.Intent(stringDecrypt("", 77));
        intent.setData(uri);
        context.sendBroadcast(intent);
        com.dallevex.vip.utils.UiUtils.dismissLoadingDialog();
        runOnUiThread(() -> showResultSnackbar(name));
    }

    // Runs on the worker thread from onExtractClicked; every outcome must dismiss the loading
    // dialog shown there, or it stays on screen.
    private void onScanResultSnackbar(String name) {
        try {
            String str = binding.path.getText().toString();
            // The output path is the storage root plus APP_DIR, a subfolder segment and the
            // generated name; the scan call rebuilds the same string.
            String str1 = StoragePaths.getRootPath() + StoragePaths.DirNames.APP_DIR + stringDecrypt("", 77) + name;
            if (com.dallevex.vip.utils.AudioUtils.extractAudio(str, str1)) {
                MediaScannerConnection.scanFile(context, new String[]{StoragePaths.getRootPath() + StoragePaths.DirNames.APP_DIR + stringDecrypt("", 77) + name}, null, (path, uri) -> onMediaScanned(name, path, uri));
            } else {
                com.dallevex.vip.utils.UiUtils.dismissLoadingDialog();
            }
        } catch (java.io.IOException e) {
            e.printStackTrace();
            com.dallevex.vip.utils.UiUtils.dismissLoadingDialog();
        }
    }

    private void onExtractClicked(View view) {
        // An empty path means no file has been picked yet, so only a toast is shown and no dialog
        // or thread is started.
        if (TextUtils.isEmpty(binding.path.getText())) {
            Toast.makeText(context, stringDecrypt("", 77), Toast.LENGTH_SHORT)
                    .show();
        } else {
            com.dallevex.vip.utils.UiUtils.showLoadingDialog(context);
            // The formatted current time goes into the file name, so each click names its output
            // by the moment it was made.
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat(stringDecrypt("", 77));
            String date = sdf.format(new java.util.Date());
            // The output subfolder is created before the worker starts, so the extractor always
            // writes into an existing directory.
            if (!StoragePaths.exists(StoragePaths.getRootPath() + StoragePaths.DirNames.APP_DIR + stringDecrypt("", 77))) {
                StoragePaths.createDirectory(StoragePaths.getRootPath() + StoragePaths.DirNames.APP_DIR + stringDecrypt("", 77));
            }
            String mp3name = stringDecrypt("", 77) + date + stringDecrypt("", 77);
            // Extraction and scanning run off the main thread; no reference to the thread is kept,
            // so a run cannot be cancelled.
            new Thread(() -> onScanResultSnackbar(mp3name)).start();
        }
    }

    // Each pair of characters becomes one byte, from the indexes of the two characters in symbols
    // (high nibble, low nibble). The first byte is XORed with 62, and each later byte with the
    // previous decoded byte and the key. An input shorter than two characters leaves no byte 0 to
    // read. That exception, or any other, is printed and an empty string is returned.
    public static String stringDecrypt(String s, int salt) {
        try {
            String symbols = "";
            int len = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                int idx = i * 2;
                int high = symbols.indexOf(chars[idx]) << 4;
                int low = symbols.indexOf(chars[idx + 1]);
                bytes[i] = (byte) (high | low);
            }

            // With salt 77 the key is 1886 ^ 77 = 0x713, which the byte cast cuts to 0x13.
            byte key = (byte) (salt ^ 1886);
            byte prevVal = (byte) (62 ^ bytes[0]);
            bytes[0] = prevVal;

            // Each output depends on the byte decoded just before it, so the loop must run in
            // order from index 1.
            for (int i = 1; i < len; i++) {
                prevVal = (byte) (prevVal ^ bytes[i] ^ key);
                bytes[i] = prevVal;
            }

            return new String(bytes, "");
        } catch (Exception ignored) {
            ignored.printStackTrace();
            return "";
        }
    }

    // These static forwarders let listener classes outside this class reach the private handlers.
    public static void accessOnScanResultSnackbar(ExtractAudioActivity activity, String name) {
        activity.onScanResultSnackbar(name);
    }

    public static void accessShowResultSnackbar(ExtractAudioActivity activity, String name) {
        activity.showResultSnackbar(name);
    }

    public static void accessNoOp(View view) {
        noOp(view);
    }

    public static void accessOnBackClicked(ExtractAudioActivity activity, View view) {
        activity.onBackClicked(view);
    }

    public static void accessOnExtractClicked(ExtractAudioActivity activity, View view) {
        activity.onExtractClicked(view);
    }

    public static void accessOnFileSelected(ExtractAudioActivity activity, Uri uri) {
        activity.onFileSelected(uri);
    }

    public static void accessOnPickClicked(androidx.activity.result.ActivityResultLauncher launcher, View view) {
        onPickClicked(launcher, view);
    }

    private static void noOp(View view) {
    }

    @Override
    public String getPageName() {
        return (stringDecrypt("", 77));
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Dark status bar text and navigation icons are used unless uiMode is exactly 33, the
        // value for night mode plus the normal UI type.
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 77));
        binding.ctl.setSubtitle(stringDecrypt("", 77));

        binding.toolbar.setNavigationOnClickListener(new BackCopyAndDownloadsClickDispatcher(this, 3));

        com.dallevex.vip.utils.UiUtils.applyWindowInsetsPadding(binding.linear, 10);

        // The launcher has to be registered here, during creation and before the activity starts,
        // as registerForActivityResult requires; button1 is given it to open the picker.
        androidx.activity.result.ActivityResultLauncher launcher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.GetContent(),
                new ErrorEventResultAndItemClickDispatcher(this, 4));

        binding.button1.setOnClickListener(new LauncherClickListener(launcher, 0));

        binding.button2.setOnClickListener(new ViewClickDispatcher2(this, 1));
    }
}
