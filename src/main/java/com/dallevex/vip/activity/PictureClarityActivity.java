/*
 * Lets the user pick an image, sends it as Base64 to a remote service and shows the image
 * returned, which can then be saved to shared storage. The picked file's path is kept in path, and
 * a worker thread encodes that file into the base64 field. requestClarityBody posts that field and
 * decodes the Base64 image found in the JSON reply into the img view. Loading dialogs span each
 * background step and are dismissed in its callbacks. The save menu item stays hidden until a
 * reply has been shown, so onCreateOptionsMenu must have run before onSuccess reads firstMenuItem.
 */
package com.dallevex.vip.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.widget.ToastAndClarityRequestDispatcher;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.exoplayer2.drm.KeyboardUtils;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.ActivityClickListener;
import com.dallevex.vip.ConstantLoader;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityPictureClarityBinding;
import com.dallevex.vip.utils.DecodingResponseConverter;
import com.dallevex.vip.utils.StoragePaths;
import com.dallevex.vip.utils.UiUtils;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import http.HttpRequest;

@Inverse(value = "")
public class PictureClarityActivity
        extends BaseActivity<ActivityPictureClarityBinding> {

    /**
     * Filesystem path of the picked image; written in handlePictureSelected on the UI thread and
     * read by the worker thread in encodePathBody.
     */
    private String path = "";

    /**
     * Base64 text of the picked file, written on the worker thread and sent as a request
     * parameter; it stays null if reading the file failed.
     */
    private String base64;
    /**
     * Save action created hidden in onCreateOptionsMenu and made visible only after a successful
     * reply.
     */
    private MenuItem firstMenuItem;

    // Decodes a hex string and undoes its chained XOR with the given key
    public static String stringDecrypt(final String inputText, final int single) {
        try {
            // Each pair of input characters becomes one byte: the first character's index in the
            // alphabet string gives the high nibble and the second's gives the low nibble; an odd
            // trailing character is dropped by the integer division.
            final int byteLength = inputText.length() / 2;
            final char[] chars = inputText.toCharArray();
            final byte[] decodedBytes = new byte[byteLength];
            for (int iteration = 0; iteration < byteLength; iteration++) {
                final String bitmask = "";
                final int high4bits = (bitmask.indexOf(chars[iteration * 2])) << 4;
                final int low4bits = bitmask.indexOf(chars[iteration * 2 + 1]);
                decodedBytes[iteration] = (byte) (high4bits | low4bits);
            }
            // Every caller here passes 0x72, giving keyByte 0x30 ^ 0x72 = 0x42.
            final byte keyByte = (byte) (0x30 ^ single);
            final byte firstByte = (byte) (decodedBytes[0] ^ 0x2C);
            decodedBytes[0] = firstByte;
            byte previous = firstByte;
            for (int iteration = 1; iteration < byteLength; iteration++) {
                final byte current = decodedBytes[iteration];
                // The chain uses the previously decoded byte, not the previous input byte, so each
                // output depends on all bytes before it; any exception on the way yields an empty
                // string.
                final byte cipher = (byte) (previous ^ current ^ keyByte);
                decodedBytes[iteration] = cipher;
                previous = cipher;
            }
            return new String(decodedBytes, "");
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return "";
    }

    /**
     * Used by the anonymous reply callback to reach the menu item; returns null until
     * onCreateOptionsMenu has run.
     */
    public static MenuItem getFirstMenuItem(PictureClarityActivity activity) {
        return activity.firstMenuItem;
    }

    /**
     * Returns null when BitmapFactory cannot decode the bytes; Base64.decode throws
     * IllegalArgumentException on malformed input.
     */
    public static Bitmap base64ToFile(String base64) {
        // 解码 Base64 编码的数据
        byte[] imageData = Base64.decode(base64, Base64.DEFAULT);

        // 将解码后的数据转换为 Bitmap 对象
        return BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
    }

    /**
     * Sizes the buffer from available() and fills it with one read; NO_WRAP keeps the result on
     * one line so it can go into a single request parameter. An empty path or any exception gives
     * null.
     */
    public static String imageToBase64(final String imagePath) {
        if (TextUtils.isEmpty(imagePath)) return null;
        String base64 = null;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(imagePath);
            byte[] buffer = new byte[fis.available()];
            fis.read(buffer);
            base64 = Base64.encodeToString(buffer, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return base64;
    }

    /**
     * Static entry points; each forwards its arguments to the matching private method of the given
     * activity.
     */
    public static void showSnackbar(final PictureClarityActivity activity, final String result) {
        activity.showSnackbarBody(result);
    }

    public static void encodePath(final PictureClarityActivity activity) {
        activity.encodePathBody();
    }

    public static void onStartClick(final PictureClarityActivity activity, final View view) {
        activity.startClarityBody(view);
    }

    public static void onPictureSelected(final PictureClarityActivity activity, final Uri uri) {
        activity.handlePictureSelected(uri);
    }

    public static void doNothing(final View view) {
    }

    public static void onPickClick(final ActivityResultLauncher<String> launcher, final View view) {
        launchPicker(launcher, view);
    }

    public static void onBackClick(final PictureClarityActivity activity, final View view) {
        activity.handleBackClick(view);
    }

    public static void requestClarity(final PictureClarityActivity activity) {
        activity.requestClarityBody();
    }

    public static void saveImage(final PictureClarityActivity activity) {
        activity.saveImageBody();
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 0x72);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 0x72));
        binding.ctl.setSubtitle(stringDecrypt("", 0x72));
        // The toolbar's navigation click goes through ActivityClickListener with case 3.
        binding.toolbar.setNavigationOnClickListener(new ActivityClickListener(this, 3));
        UiUtils.applyWindowInsetsPadding(binding.linear, 10);
        // Registration happens during creation because the Activity Result API requires launchers
        // to be registered before the activity is started; the launcher is then handed to
        // button1's listener.
        ActivityResultLauncher<String> launcher = registerForActivityResult(
                new ActivityResultContracts.GetContent(),
                new ClickActionHandler(this, 2)
        );
        binding.button1.setOnClickListener(new LauncherClickListener2(launcher, 0));
        binding.button2.setOnClickListener(new com.google.android.material.datepicker.StartSubmitAndDownloadsClickDispatcher(this, 5));
    }

    /**
     * Runs on the worker thread started in startClarityBody, so the file read stays off the UI
     * thread; the follow-up is posted with runOnUiThread because views may only be touched there.
     */
    private void encodePathBody() {
        base64 = imageToBase64(path);
        runOnUiThread(new ToastAndClarityRequestDispatcher(this, 3));
    }

    /**
     * GetContent takes a MIME type filter as its input.
     */
    private static void launchPicker(final ActivityResultLauncher<String> launcher, final View view) {
        final String type = stringDecrypt("", 0x72);
        launcher.launch(type);
    }

    private void handlePictureSelected(final Uri uri) {
        // GetContent delivers a null Uri when the user backs out of the picker, leaving the
        // previous selection unchanged.
        if (uri == null) return;
        KeyboardUtils.hideKeyboard(binding.getRoot());
        binding.card.setVisibility(View.VISIBLE);
        path = StoragePaths.getPathFromUri(context, uri);
        binding.path.setText(StoragePaths.getPathFromUri(context, uri));
    }

    private void handleBackClick(final View view) {
        onBackPressed();
    }

    private void startClarityBody(final View view) {
        // The check is made on the displayed path text, which handlePictureSelected fills with the
        // same value it stores in path.
        if (TextUtils.isEmpty(binding.path.getText().toString())) {
            Toast.makeText(context, stringDecrypt("", 0x72), Toast.LENGTH_SHORT).show();
        } else {
            UiUtils.showLoadingDialog(context);
            // The loading dialog shown here stays up until the request callback or the save step
            // dismisses it.
            new Thread(() -> encodePath(this)).start();
        }
    }

    private void requestClarityBody() {
        final HttpRequest request = new HttpRequest();
        final String[] parts = {stringDecrypt("", 0x72), stringDecrypt("", 0x72)};
        // The URL joins the first string with the value ConstantLoader returns for the second.
        request.url = parts[0] + ConstantLoader.getValue(parts[1]);
        request.addParam(stringDecrypt("", 0x72), base64);
        request.build().enqueue(new DecodingResponseConverter(1) {

            // Same nibble and chained XOR scheme as stringDecrypt, with a fixed length of 5 bytes,
            // first-byte mask 0x47 and key 0x5C; the result is the JSON key under which the reply
            // carries the image.
            public static String decryptKey() {
                try {
                    final String bitmask = "";
                    final char[] chars = bitmask.toCharArray();
                    final byte[] decodedBytes = new byte[5];
                    for (int iteration = 0; iteration < 5; iteration++) {
                        final String bitSet = "";
                        final int high4bits = (bitSet.indexOf(chars[iteration * 2])) << 4;
                        final int low4bits = bitSet.indexOf(chars[iteration * 2 + 1]);
                        decodedBytes[iteration] = (byte) (high4bits | low4bits);
                    }
                    final byte keyByte = (byte) (0x5C);
                    final byte firstByte = (byte) (decodedBytes[0] ^ 0x47);
                    decodedBytes[0] = firstByte;
                    byte previous = firstByte;
                    for (int iteration = 1; iteration < 5; iteration++) {
                        final byte current = decodedBytes[iteration];
                        final byte cipher = (byte) (previous ^ current ^ keyByte);
                        decodedBytes[iteration] = cipher;
                        previous = cipher;
                    }
                    return new String(decodedBytes, "");
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return "";
            }

            @Override
            public final void onSuccess(Object response) {
                // The converter delivers the body as a String, so this cast relies on it.
                final String result = (String) response;
                final PictureClarityActivity activity = PictureClarityActivity.this;
                UiUtils.dismissLoadingDialog();
                try {
                    final Gson gson = new Gson();
                    final Type type = new TypeToken<HashMap<String, Object>>() {
                    }.getType();
                    // The reply is parsed into a generic map; a missing key passes the text "null"
                    // through String.valueOf into base64ToFile.
                    final Map<String, Object> map = gson.fromJson(result, type);
                    // Starting the delayed transition before the visibility change lets the image
                    // card animate in.
                    TransitionManager.beginDelayedTransition(activity.binding.getRoot(), new AutoTransition());
                    activity.binding.imgCard.setVisibility(View.VISIBLE);
                    activity.binding.img.setImageBitmap(base64ToFile(String.valueOf(map.get(decryptKey()))));
                    getFirstMenuItem(activity).setVisible(true);
                } catch (JsonSyntaxException exception) {
                    exception.printStackTrace();
                }
            }

            @Override
            public final void onError(Exception error) {
                UiUtils.dismissLoadingDialog();
            }
        });
    }

    private void showSnackbarBody(final String result) {
        final String actionText = stringDecrypt("", 0x72);
        // Keeps the part of the saved path that follows the storage root, so the message shows a
        // shorter location.
        final String url = UiUtils.substringBetween(result, StoragePaths.getRootPath(), "");
        final Snackbar snackbar = Snackbar.make(binding.getRoot(),
                stringDecrypt("", 0x72) + url, Snackbar.LENGTH_LONG);
        snackbar.setAction(actionText, new PictureClarityClickListener());
        snackbar.show();
    }

    /**
     * Runs on the worker thread started by onOptionsItemSelected; the folder and description
     * strings are built around the app directory name and the current time.
     */
    private void saveImageBody() {
        final String FOLDER = stringDecrypt("", 0x72) + StoragePaths.DirNames.APP_DIR + stringDecrypt("", 0x72);
        final SimpleDateFormat sdf = new SimpleDateFormat(stringDecrypt("", 0x72));
        final String time = sdf.format(new Date());
        final String DESCRIPTION = stringDecrypt("", 0x72) + time + stringDecrypt("", 0x72);
        // The cast holds because setImageBitmap wraps the bitmap in a BitmapDrawable.
        final BitmapDrawable drawable = (BitmapDrawable) binding.img.getDrawable();
        final Bitmap bitmap = drawable.getBitmap();
        final String FILE_PATH = UiUtils.saveBitmap(this, bitmap, FOLDER, DESCRIPTION);
        if (FILE_PATH != null) {
            final PictureClarityActivity activity = this;
            // The scan callback does not arrive on the UI thread, so the snackbar is posted back
            // with runOnUiThread, while the broadcast carries the scanned file's Uri.
            MediaScannerConnection.scanFile(context, new String[]{FILE_PATH},
                    null, (path, uri) -> {
                        Intent intent = new Intent(stringDecrypt("", 0x72));
                        intent.setData(uri);
                        activity.context.sendBroadcast(intent);
                        UiUtils.dismissLoadingDialog();
                        runOnUiThread(() -> showSnackbar(activity, FILE_PATH));
                    });
        } else {
            // When saveBitmap returns null there is no file to scan, so only the dialog is closed.
            UiUtils.dismissLoadingDialog();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 0 is the value onOptionsItemSelected matches on; it starts hidden until a reply
        // arrives.
        MenuItem item0 = menu.add(0, 0, 0, stringDecrypt("", 0x72));
        item0.setIcon(R.drawable.twotone_save_24);
        item0.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        firstMenuItem = menu.findItem(0);
        firstMenuItem.setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 0) {
            UiUtils.showLoadingDialog(context);
            // Saving writes a file, so it runs on a new thread behind the loading dialog, which
            // saveImageBody dismisses on both outcomes.
            new Thread(() -> saveImage(this)).start();
        }
        return super.onOptionsItemSelected(item);
    }
}
