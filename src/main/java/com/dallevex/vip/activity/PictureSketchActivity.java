/*
 * Lets the user pick an image, shows it in an ImageView through a Glide request that applies
 * ImageEffects.SketchTransformation, and saves the displayed result to storage. initActivity wires
 * the toolbar, a GetContent launcher and two buttons. launchPicker starts the picker and
 * onImagePicked takes the chosen Uri. The decoded image is kept in the bitmap field, and that
 * field together with the ImageView's drawable decides whether onProcessClick may save. Saving
 * runs saveSketch on a worker thread and then starts a media scan. onSketchSaved broadcasts the
 * Uri, closes the loading dialog and posts a toast. Static dispatch methods let listener objects
 * reach the private handlers.
 */
package com.dallevex.vip.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.drm.KeyboardUtils;
import com.google.android.exoplayer2.ErrorEventResultAndItemClickDispatcher;
import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityPictureSketchBinding;
import com.dallevex.vip.utils.StoragePaths;
import com.dallevex.vip.utils.UiUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

@Inverse("")
public class PictureSketchActivity extends BaseActivity<ActivityPictureSketchBinding> {
    /**
     * Mutable ARGB_8888 copy of the last image that decoded. It stays null until a pick succeeds,
     * and onProcessClick refuses to save while it is null.
     */
    private Bitmap bitmap = null;

    @Override
    public String getPageName() {
        // The page name, like every string this class decodes, comes from stringDecrypt with key
        // 82.
        return stringDecrypt("", 82);
    }

    @Override
    public void initActivity(Bundle bundle) {
        // Makes the system bars transparent and uses the toolbar as the title bar. Status and
        // navigation icons are made dark whenever the configuration's uiMode differs from 33.
        ImmersionBar.with(this).transparentBar().titleBar(((ActivityPictureSketchBinding) this.binding).toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(((ActivityPictureSketchBinding) this.binding).toolbar);
        ((ActivityPictureSketchBinding) this.binding).ctl.setTitle(stringDecrypt("", 82));
        ((ActivityPictureSketchBinding) this.binding).ctl.setSubtitle(stringDecrypt("", 82));
        ((ActivityPictureSketchBinding) this.binding).toolbar.setNavigationOnClickListener(new androidx.navigation.BackCopyAndDownloadsClickDispatcher(this, 6));
        UiUtils.applyWindowInsetsPadding(((ActivityPictureSketchBinding) this.binding).linear, 10);
        // The launcher is registered here, during initialization, because activity-result
        // registration must happen before the activity is started. It is then handed to button1's
        // listener together with the value 2.
        ActivityResultLauncher<String> launcher = registerForActivityResult(new ActivityResultContracts.GetContent(), new ErrorEventResultAndItemClickDispatcher(this, 6));
        ((ActivityPictureSketchBinding) this.binding).button1.setOnClickListener(new LauncherClickListener(launcher, 2));
        ((ActivityPictureSketchBinding) this.binding).button2.setOnClickListener(new ViewClickDispatcher2(this, 5));
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onImagePicked(Uri uri) {
        // GetContent delivers a null Uri when the picker is dismissed without a choice, so nothing
        // changes in that case.
        if (uri != null) {
            KeyboardUtils.hideKeyboard(((ActivityPictureSketchBinding) this.binding).getRoot());
            ((ActivityPictureSketchBinding) this.binding).card.setVisibility(View.VISIBLE);
            // The card is already visible at this point. If decoding the resolved path yields
            // null, the method returns with the card shown and bitmap keeping its previous value.
            Bitmap picture = BitmapFactory.decodeFile(StoragePaths.getPathFromUri(this.context, uri));
            if (picture == null) {
                return;
            }
            // copy with isMutable true gives a separate, editable bitmap in a fixed pixel format,
            // independent of whatever config the decoder chose.
            this.bitmap = picture.copy(Bitmap.Config.ARGB_8888, true);
            // Disk caching is off because the source is an in-memory bitmap. The second apply
            // below adds the sketch transform on top of these options, and the transformed result
            // is what lands in img.
            RequestBuilder<Bitmap> requestBuilder = Glide.with(this).asBitmap().load(this.bitmap).apply((RequestOptions) (new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)));
            ImageEffects.SketchTransformation transformation = new ImageEffects.SketchTransformation();
            requestBuilder.apply((RequestOptions) new RequestOptions().transform(transformation)).into(((ActivityPictureSketchBinding) this.binding).img);
        }
    }

    private void onProcessClick(View view) {
        // saveSketch casts img's drawable to BitmapDrawable, so both conditions are checked here
        // on the UI thread before the worker starts. If either fails, a toast is shown instead.
        if (this.bitmap == null || !(((ActivityPictureSketchBinding) this.binding).img.getDrawable() instanceof BitmapDrawable)) {
            Toast.makeText(this.context, stringDecrypt("", 82), Toast.LENGTH_SHORT).show();
            return;
        }
        UiUtils.showLoadingDialog(this.context);
        // The loading dialog stays up until either the null-path branch of saveSketch or
        // onSketchSaved dismisses it.
        new Thread(this::saveSketch).start();
    }

    private void saveSketch() {
        // Saves the bitmap currently shown in img, which is the sketch output rather than the
        // bitmap field. The folder is built around StoragePaths.DirNames.APP_DIR, and the file
        // name around the current time formatted with SimpleDateFormat. A null return means
        // nothing was saved.
        String savedPath = UiUtils.saveBitmap(this, ((BitmapDrawable) ((ActivityPictureSketchBinding) this.binding).img.getDrawable()).getBitmap(), stringDecrypt("", 82) + StoragePaths.DirNames.APP_DIR + stringDecrypt("", 82), stringDecrypt("", 82) + new SimpleDateFormat(stringDecrypt("", 82)).format(new Date()) + stringDecrypt("", 82));
        if (savedPath != null) {
            // The saved file goes to the media scanner with a listener built from this activity
            // and the saved path.
            MediaScannerConnection.scanFile(this.context, new String[]{savedPath}, null, new com.dallevex.vip.activity.MediaScanCompletedListener(this, savedPath, 1));
        } else {
            UiUtils.dismissLoadingDialog();
        }
    }

    /**
     * Sends a broadcast whose data is the given Uri and closes the loading dialog. Only then does
     * it post the toast through runOnUiThread, so the toast is shown on the UI thread.
     */
    private void onSketchSaved(String str, String str2, Uri uri) {
        Intent intent = new Intent(stringDecrypt("", 82));
        intent.setData(uri);
        this.context.sendBroadcast(intent);
        UiUtils.dismissLoadingDialog();
        runOnUiThread(() -> showSaveResult(str));
    }

    private void showSaveResult(String str) {
        // The toast text is the saved path cut by substringBetween, starting after the root
        // returned by StoragePaths.getRootPath.
        Toast.makeText(this.context, stringDecrypt("", 82) + UiUtils.substringBetween(str, StoragePaths.getRootPath(), ""), Toast.LENGTH_SHORT).show();
    }

    private static void launchPicker(ActivityResultLauncher activityResultLauncher, View view) {
        // The decoded string is the input passed to the GetContent contract. The chosen Uri comes
        // back through the callback registered in initActivity.
        activityResultLauncher.launch(stringDecrypt("", 82));
    }

    // Decodes a hex-encoded, xor-chained string.
    public static String stringDecrypt(String str, int i) {
        // Reads str two characters at a time. Each pair becomes one byte by looking both
        // characters up in the alphabet string, with the first one as the high nibble. The first
        // byte is then xored with 0x40, and each later byte with the previous decoded byte and the
        // key i ^ 0x76. For i = 82 the key is 0x52 ^ 0x76 = 0x24. Any exception is printed and
        // turns into an empty string.
        try {
            int length = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] bytes = new byte[length];
            for (int k = 0; k < length; k++) {
                int pos = k * 2;
                bytes[k] = (byte) ("".indexOf(chars[pos + 1]) | ("".indexOf(chars[pos]) << 4));
            }
            byte b = (byte) (i ^ 0x76);
            byte b2 = (byte) (bytes[0] ^ 0x40);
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
    public static void dispatchSaveSketch(PictureSketchActivity activity) {
        activity.saveSketch();
    }

    public static void dispatchImagePicked(PictureSketchActivity activity, Uri uri) {
        activity.onImagePicked(uri);
    }

    public static void dispatchSaveResult(PictureSketchActivity activity, String s) {
        activity.showSaveResult(s);
    }

    public static void dispatchBackClick(PictureSketchActivity activity, View view) {
        activity.onBackClick(view);
    }

    public static void dispatchProcessClick(PictureSketchActivity activity, View view) {
        activity.onProcessClick(view);
    }

    public static void dispatchSketchSaved(PictureSketchActivity activity, String s, String s1, Uri uri) {
        activity.onSketchSaved(s, s1, uri);
    }

    public static void dispatchLaunchPicker(ActivityResultLauncher launcher, View view) {
        launchPicker(launcher, view);
    }
}
