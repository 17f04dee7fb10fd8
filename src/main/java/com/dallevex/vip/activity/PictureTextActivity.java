/*
 * Turns a picked photo into character art, which the user can read, copy or save as a PNG drawing.
 * The picker launcher is shared by the first button and by taps on the picture. onImagePicked
 * decodes the chosen image and converts it with toText. It then draws that text with render and
 * fills both the text view and the image view. The two fields art and bitmap are set together
 * there. Copying needs art and saving needs bitmap, so before any successful pick both actions do
 * nothing useful: copy is silent and save shows a hint.
 */
package com.dallevex.vip.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.exoplayer2.drm.KeyboardUtils;
import com.google.android.exoplayer2.NavigationResultAndLoadMoreDispatcher;
import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityPictureTextBinding;
import com.dallevex.vip.utils.StoragePaths;
import com.dallevex.vip.utils.UiUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Picture to character art: each cell of a picked photo becomes a character by its brightness.
 */
@Inverse("")
public class PictureTextActivity extends BaseActivity<ActivityPictureTextBinding> {
    /**
     * Ordered from dark to light: grey 0 maps to index 0 ('@') and grey 255 to the last index (a
     * space), so light areas come out blank.
     */
    static final String RAMP = "@#%*+=-:. ";
    /**
     * Target width only: the cell size is rounded down, so a 1000 px wide picture gets cell
     * 1000/60 = 16 and 62 columns, not 60.
     */
    static final int COLUMNS = 60;

    /**
     * Registered once in initActivity and reused by both the button and the picture tap.
     */
    private ActivityResultLauncher<String> launcher;
    /**
     * Stays null until a picture decodes successfully; a failed later pick keeps the previous art.
     */
    private String art = null;
    /**
     * Drawing of art; kept in step with art so the saved picture always matches the text shown.
     */
    private Bitmap bitmap = null;

    @Override
    public String getPageName() {
        return getString(R.string.picture_text_title);
    }

    @Override
    public void initActivity(Bundle bundle) {
        // uiMode 33 is UI_MODE_TYPE_NORMAL plus UI_MODE_NIGHT_YES, so dark bar text and icons are
        // used except in that exact night-mode value.
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(getString(R.string.picture_text_title));
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        UiUtils.applyWindowInsetsPadding(binding.linear, 10);
        launcher = registerForActivityResult(new ActivityResultContracts.GetContent(), new NavigationResultAndLoadMoreDispatcher(this, 0));
        binding.button1.setOnClickListener(new PictureLauncherClickListener(launcher, 1));
        binding.img.setOnClickListener(new DispatchClickListener(this, 5));
        binding.text.setOnClickListener(new ActivityClickDispatcher(this, 3));
        binding.button2.setOnClickListener(new ButtonClickDispatcher(this, 6));
    }

    /**
     * Opens the system content picker limited to the image MIME types.
     */
    public static void onSelectPictureClick(ActivityResultLauncher launcher, View view) {
        launcher.launch("image/*");
    }

    /** A tap on the picture picks another one. */
    public static void onPictureClick(PictureTextActivity activity, View view) {
        onSelectPictureClick(activity.launcher, view);
    }

    /**
     * A null uri means the picker returned nothing, for example after a cancel, so nothing
     * changes.
     */
    public static void onImagePicked(PictureTextActivity activity, Uri uri) {
        if (uri == null) {
            return;
        }
        // The uri is resolved to a file path and decoded from disk; an undecodable file gives null
        // and the call returns silently.
        Bitmap picture = BitmapFactory.decodeFile(StoragePaths.getPathFromUri(activity.context, uri));
        if (picture == null) {
            return;
        }
        KeyboardUtils.hideKeyboard(activity.binding.getRoot());
        // The card is revealed on the first successful pick and stays visible afterwards.
        activity.binding.card.setVisibility(View.VISIBLE);
        // Order matters: render draws the art string, so art must be computed first.
        activity.art = toText(picture, COLUMNS);
        activity.bitmap = render(activity.art);
        activity.binding.text.setText(activity.art);
        activity.binding.img.setImageBitmap(activity.bitmap);
    }

    /** A tap on the text copies it. */
    public static void handleViewClick(PictureTextActivity activity, View view) {
        // Before any pick there is no text, so the tap is ignored.
        if (activity.art != null) {
            UiUtils.copyToClipboard(activity.art);
            Toast.makeText(activity.context, R.string.picture_text_copied, Toast.LENGTH_SHORT).show();
        }
    }

    /** Saves the character art drawn as a picture. */
    public static void handleClick(PictureTextActivity activity, View view) {
        // Without a drawing there is nothing to save, so the user is asked to pick first.
        if (activity.bitmap == null) {
            Toast.makeText(activity.context, R.string.picture_pick_first, Toast.LENGTH_SHORT).show();
            return;
        }
        UiUtils.showLoadingDialog(activity.context);
        // Encoding and writing the PNG run off the main thread; the loading dialog shown above
        // covers the wait.
        new Thread(() -> {
            // A timestamp name such as 20240101120000.png; Locale.ROOT keeps the digits ASCII, and
            // two saves in the same second produce the same name.
            String name = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date()) + ".png";
            String savedPath = UiUtils.saveBitmap(activity, activity.bitmap, StoragePaths.DirNames.APP_DIR, name);
            // A null path means the save failed: the dialog closes and no toast is shown.
            if (savedPath == null) {
                UiUtils.dismissLoadingDialog();
                return;
            }
            // Scanning makes the new file visible to media apps. The callback may arrive off the
            // main thread, so the toast is posted with runOnUiThread.
            MediaScannerConnection.scanFile(activity.context, new String[]{savedPath}, null, (path, uri) -> {
                UiUtils.dismissLoadingDialog();
                activity.runOnUiThread(() -> Toast.makeText(activity.context, activity.getString(R.string.picture_saved_to)
                        + UiUtils.substringBetween(savedPath, StoragePaths.getRootPath(), ""), Toast.LENGTH_SHORT).show());
            });
        }).start();
    }

    /** Character art of the picture, columns characters wide; a cell is twice as tall as wide. */
    public static String toText(Bitmap picture, int columns) {
        // Square cell width in pixels, at least 1. A picture narrower than columns therefore uses
        // one pixel per cell and gives fewer columns.
        int cell = Math.max(1, picture.getWidth() / columns);
        StringBuilder sb = new StringBuilder();
        // Each text row covers two cell heights because a monospace glyph is about twice as tall
        // as wide. Leftover rows and columns at the edges are dropped, and a picture shorter than
        // 2*cell yields an empty string.
        for (int y = 0; y + cell * 2 <= picture.getHeight(); y += cell * 2) {
            for (int x = 0; x + cell <= picture.getWidth(); x += cell) {
                // One sample per cell, with no averaging: the horizontal centre of the cell at the
                // vertical middle of its two-cell block.
                int pixel = picture.getPixel(x + cell / 2, y + cell);
                // The luma weights sum to 1, so grey stays within 0..255; alpha is ignored, so
                // transparent pixels count by their colour channels.
                int grey = (int) (Color.red(pixel) * 0.3f + Color.green(pixel) * 0.59f + Color.blue(pixel) * 0.11f);
                // Example: grey 128 gives 128*9/255 = 4, which is '+'; grey 255 gives 9, a space.
                sb.append(RAMP.charAt(grey * (RAMP.length() - 1) / 255));
            }
            // Every row, including the last, ends with a newline.
            sb.append('\n');
        }
        return sb.toString();
    }

    /** The text drawn in black monospace on white. */
    public static Bitmap render(String text) {
        // split drops trailing empty strings, so the final newline adds no extra line; an empty
        // text still gives one empty line.
        String[] lines = text.split("\n");
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(Typeface.MONOSPACE);
        paint.setTextSize(12f);
        paint.setColor(Color.BLACK);
        // 14 px rows for 12 px text leave a little spacing between lines.
        int lineHeight = 14;
        // The minimum width of 8 is the 4 px margin on each side, which is also added to the
        // widest measured line.
        int width = 8;
        for (String line : lines) {
            width = Math.max(width, (int) Math.ceil(paint.measureText(line)) + 8);
        }
        // The height is the rows plus the same 4 px top and bottom margin: 3 lines give 3*14+8 =
        // 50 px.
        Bitmap result = Bitmap.createBitmap(width, lines.length * lineHeight + 8, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        for (int i = 0; i < lines.length; i++) {
            // The baseline of line i sits at 4+(i+1)*14-3, so it is 15 for the first line and 29
            // for the second.
            canvas.drawText(lines[i], 4, 4 + (i + 1) * lineHeight - 3, paint);
        }
        return result;
    }
}
