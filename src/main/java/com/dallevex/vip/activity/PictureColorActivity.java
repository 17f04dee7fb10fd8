/*
 * Finds the colour that most pixels of a picked picture share and shows it as a swatch with its
 * #RRGGBB code. A picked Uri goes through onImagePicked to dominantColor and then to showColor,
 * which is the only writer of the color field. Tapping the card copies the code, and the second
 * button opens a colour picker whose choice goes back through showColor. Both of these check color
 * for null first, so they only toast until a picture has been read.
 */
package com.dallevex.vip.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.exoplayer2.drm.KeyboardUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityPictureColorBinding;
import com.dallevex.vip.utils.StoragePaths;
import com.dallevex.vip.utils.UiUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Picture colour: the dominant colour of a picked photo, shown with its hex code to copy.
 */
@Inverse("")
public class PictureColorActivity extends BaseActivity<ActivityPictureColorBinding> {
    /**
     * Null until showColor first runs; it then holds the colour from the picture or from the
     * picker.
     */
    private Integer color = null;

    @Override
    public String getPageName() {
        return getString(R.string.picture_color_title);
    }

    @Override
    public void initActivity(Bundle bundle) {
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(getString(R.string.picture_color_title));
        binding.toolbar.setNavigationOnClickListener(new ActivityClickListener2(this, 5));
        UiUtils.applyWindowInsetsPadding(binding.linear, 10);
        // GetContent hands back null when the user leaves the picker without choosing, and
        // onImagePicked ignores that.
        ActivityResultLauncher<String> launcher = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> onImagePicked(this, uri));
        binding.button1.setOnClickListener(new NavigationClickListener(launcher, 2));
        binding.card.setOnClickListener(new ClickDispatcher(this, 6));
        binding.button2.setOnClickListener(new DialogClickListener2(this, 4));
    }

    public static void onColorClick(ActivityResultLauncher launcher, View view) {
        launcher.launch("image/*");
    }

    public static void onViewClick(PictureColorActivity activity, View view) {
        activity.onBackPressed();
    }

    public static void onImagePicked(PictureColorActivity activity, Uri uri) {
        if (uri == null) {
            return;
        }
        Bitmap picture = BitmapFactory.decodeFile(StoragePaths.getPathFromUri(activity.context, uri));
        // decodeFile gives null for a file it cannot decode; the screen then stays as it was.
        if (picture == null) {
            return;
        }
        KeyboardUtils.hideKeyboard(activity.binding.getRoot());
        activity.binding.img.setImageBitmap(picture);
        showColor(activity, dominantColor(picture));
    }

    /** The colour most of the picture's pixels have (a large picture is sampled on a grid of about 256 x 256). */
    public static int dominantColor(Bitmap picture) {
        // The step makes the sampled grid hold about 65536 points. For 4000 x 3000: 12,000,000 /
        // 65536 ≈ 183.1, sqrt ≈ 13.5, so the step is 13 and about 308 x 231 = 71,148 pixels are
        // counted. Below 262,144 pixels the step is 1, and every pixel is read.
        int step = Math.max(1, (int) Math.sqrt(picture.getWidth() * (double) picture.getHeight() / 65536));
        Map<Integer, Integer> counts = new HashMap<>();
        for (int y = 0; y < picture.getHeight(); y += step)
            for (int x = 0; x < picture.getWidth(); x += step)
                counts.merge(picture.getPixel(x, y) | 0xFF000000, 1, Integer::sum);
        // On a tie, the winner depends on HashMap iteration order, which is unspecified.
        return Collections.max(counts.entrySet(), Map.Entry.comparingByValue()).getKey();
    }

    public static String toHex(int color) {
        // The mask drops alpha and %06X keeps leading zeros, so 0xFF0A0B0C becomes #0A0B0C.
        // Locale.ROOT keeps the digits ASCII.
        return String.format(Locale.ROOT, "#%06X", color & 0xFFFFFF);
    }

    private static void showColor(PictureColorActivity activity, int color) {
        activity.color = color;
        activity.binding.card.setVisibility(View.VISIBLE);
        activity.binding.color.setBackgroundColor(color);
        activity.binding.text.setText(toHex(color));
    }

    /** A tap on the colour copies its hex code. */
    public static void handleClick(PictureColorActivity activity, View view) {
        if (activity.color == null) {
            Toast.makeText(activity.context, R.string.picture_pick_first, Toast.LENGTH_SHORT).show();
            return;
        }
        UiUtils.copyToClipboard(toHex(activity.color));
        Toast.makeText(activity.context, R.string.picture_text_copied, Toast.LENGTH_SHORT).show();
    }

    /** Opens the colour picker on the found colour to adjust it. */
    public static void onActionClick(PictureColorActivity activity, View view) {
        if (activity.color == null) {
            Toast.makeText(activity.context, R.string.picture_pick_first, Toast.LENGTH_SHORT).show();
            return;
        }
        // The picker starts on the current colour. onColorSelected shows the chosen one and makes
        // it the new color; dismissing without a choice keeps the old one.
        ColorPickerDialog dialog = ColorPickerDialog.newBuilder().setDialogType(ColorPickerDialog.TYPE_CUSTOM).setColor(activity.color).create();
        dialog.setColorPickerDialogListener(new ColorPickerDialogListener() {
            @Override
            public void onColorSelected(int dialogId, int color) {
                showColor(activity, color);
            }

            @Override
            public void onDialogDismissed(int dialogId) {
            }
        });
        dialog.show(activity.getSupportFragmentManager(), "color");
    }
}
