/*
 * Lets the user preview an SVG icon passed in through the launching Intent, optionally recolour
 * it, and save it as a PNG-style bitmap file. initActivity reads the SVG source into svgString and
 * renders it. The colour toggle group and the colour picker both re-render from that unchanged
 * source, through setColor when colouring is on. The save menu item shows a loading dialog and
 * runs saveIconBitmap on a new thread, which rasterises the view's current drawable, writes it
 * through UiUtils.saveBitmap and has the media scanner index the file before dismissing the dialog
 * and showing a toast.
 */
package com.dallevex.vip.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.PictureDrawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.gyf.immersionbar.ImmersionBar;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityIconMakerBinding;
import com.dallevex.vip.utils.StoragePaths;
import com.dallevex.vip.utils.UiUtils;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

public class IconMakerActivity extends BaseActivity<ActivityIconMakerBinding> {

    /**
     * Raw SVG text from the Intent; it is never rewritten, so switching colour off can always
     * restore the original artwork.
     */
    private String svgString;
    /**
     * Opaque black by default; setColor drops the alpha byte, so 0xFF000000 becomes the fill value
     * 000000.
     */
    private int imageColor = 0xFF000000;

    @Override
    @SuppressLint("ResourceAsColor")
    public void initActivity(Bundle _savedInstanceState) {
        // Dark status-bar text and navigation icons are used unless uiMode equals exactly
        // night-yes combined with the normal UI type.
        ImmersionBar.with(this)
            .transparentBar()
            .titleBar(binding.toolbar)
            .statusBarDarkFont(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL))
            .navigationBarDarkIcon(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL))
            .init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(getIntent().getStringExtra(stringDecrypt("", 28)));
        binding.toolbar.setNavigationOnClickListener(view -> goBack());
        UiUtils.applyWindowInsetsPadding(binding.linear, 10);
        binding.nameEdit.setText(getIntent().getStringExtra(stringDecrypt("", 28)));
        // The SVG extra must be present: requireNonNull throws for a missing extra, and only
        // SVGParseException is caught here and below.
        svgString = getIntent().getStringExtra(stringDecrypt("", 28));
        try {
            SVG svg = SVG.getFromString(Objects.requireNonNull(svgString));
            binding.img.setSVG(svg);
        } catch (SVGParseException e) {
            e.printStackTrace();
        }
        binding.chooseColor.setOnClickListener(this::openColorPicker);
        // The toggle group reports both the button being unchecked and the one being checked, so
        // each branch also tests isChecked to act once per switch.
        binding.colorGroup.addOnButtonCheckedListener(new MaterialButtonToggleGroup.OnButtonCheckedListener() {
            @Override
            public void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
                // Colour off: render the untouched source and slide the colour chooser out toward
                // the end edge.
                if (checkedId == R.id.color_off && isChecked) {
                    try {
                        SVG svg = SVG.getFromString(Objects.requireNonNull(svgString));
                        binding.img.setSVG(svg);
                    } catch (SVGParseException e) {
                        e.printStackTrace();
                    }
                    TransitionManager.beginDelayedTransition(binding.getRoot(), new Slide(Gravity.END));
                    binding.chooseColor.setVisibility(View.GONE);
                }
                // Colour on: render a recoloured copy using the last picked colour and slide the
                // chooser in from the start edge.
                if (checkedId == R.id.color_on && isChecked) {
                    try {
                        SVG svg = SVG.getFromString(setColor(Objects.requireNonNull(svgString), imageColor));
                        binding.img.setSVG(svg);
                    } catch (SVGParseException e) {
                        e.printStackTrace();
                    }
                    TransitionManager.beginDelayedTransition(binding.getRoot(), new Slide(Gravity.START));
                    binding.chooseColor.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 28);
    }

    private void goBack(){
        onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, 0, Menu.NONE, stringDecrypt("", 28)).setIcon(R.drawable.twotone_save_24).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Opens a colour picker seeded with the current colour, without an alpha slider but with
     * shades shown.
     */
    private void openColorPicker(){
        var builder = ColorPickerDialog.newBuilder();
        builder.setDialogType(0);
        builder.setShowAlphaSlider(false);
        builder.setColor(imageColor);
        builder.setShowColorShades(true);
        var colorPickerDialog = builder.create();
        colorPickerDialog.setColorPickerDialogListener(new ColorPickerDialogListener() {
            @Override
            public void onColorSelected(int dialogId, int color) {
                // The picked colour is always stored and shown on the swatch, but the icon is only
                // re-rendered while colour mode is on; otherwise it is applied on the next switch
                // to colour on.
                imageColor = color;
                binding.imageColor.setBackgroundColor(color);
                if (binding.colorGroup.getCheckedButtonId() == R.id.color_on) {
                    try {
                        SVG svg = SVG.getFromString(setColor(Objects.requireNonNull(svgString), imageColor));
                        binding.img.setSVG(svg);
                    } catch (SVGParseException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onDialogDismissed(int dialogId) {
            }
        });
        colorPickerDialog.show(getSupportFragmentManager(), stringDecrypt("", 28));
    }

    /**
     * Static entry point that opens the colour picker for the given activity; the view argument is
     * ignored.
     */
    public static void onViewClick(IconMakerActivity activity, View view) {
        activity.openColorPicker(view);
    }

    private void openColorPicker(View view) {
        openColorPicker();
    }

    /**
     * A second static entry point with the same effect as onViewClick.
     */
    public static void onMakeClick(IconMakerActivity activity, View view) {
        activity.openColorPicker(view);
    }

    /**
     * Rebuilds the SVG text with the given colour written into each segment after the first
     * delimiter; the text before the first delimiter is kept as is.
     */
    private String setColor(String svg, int color){
        // split removes the delimiter and any trailing empty segments, so the loop re-adds the
        // delimiter in front of each rebuilt segment.
        String[] str = String.valueOf(svg).split(stringDecrypt("", 28));
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 1; i < str.length; i++) {
            // Segments containing the marker have the text found between the two markers replaced;
            // other segments get a pattern replaced and a closing string appended.
            if (str[i].contains(stringDecrypt("", 28))) {
                stringBuilder.append(stringDecrypt("", 28));
                // replaceAll treats the extracted text as a regular expression, so every match in
                // the segment is rewritten. toHexString(0xFF3366CC) gives ff3366cc, and
                // substring(2) leaves 3366cc.
                stringBuilder.append(str[i].replaceAll(
                        UiUtils.substringBetween(str[i], stringDecrypt("", 28), stringDecrypt("", 28)), 
                        stringDecrypt("", 28) + Integer.toHexString(color).substring(2)));
            } else {
                stringBuilder.append(stringDecrypt("", 28));
                stringBuilder.append(str[i].replaceAll(stringDecrypt("", 28), stringDecrypt("", 28) + Integer.toHexString(color).substring(2)));
                stringBuilder.append(stringDecrypt("", 28));
            }
        }
        // str[0] is the part before the first delimiter; for input with no delimiter the loop does
        // nothing and the text returns unchanged.
        return str[0] + stringBuilder;
    }

    public static void describeContents(IconMakerActivity activity, String s) {
        activity.showToast(s);
    }

    /**
     * Shows a prefix followed by whatever UiUtils.substringBetween returns for the saved path,
     * measured from the storage root path.
     */
    private void showToast(String s) {
        Toast.makeText(context, stringDecrypt("", 28) + UiUtils.substringBetween(s,
        StoragePaths.getRootPath(), 
        ""), 
        Toast.LENGTH_SHORT) 
        .show();
    }

    /**
     * Runs on a worker thread started from onOptionsItemSelected; every exit path dismisses the
     * shared loading dialog.
     */
    private void saveIconBitmap(){
        var p = new Paint();
        p.setColor(Color.TRANSPARENT);
        var d = (PictureDrawable) binding.img.getDrawable();
        // With no drawable or a zero-sized one there is nothing to rasterise, so the dialog is
        // closed and nothing is saved.
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            UiUtils.dismissLoadingDialog();
            return;
        }
        AlertDialog dialog = UiUtils.loadingDialog;
        // The bitmap matches the drawable's intrinsic size, in ARGB_8888 so transparent areas of
        // the icon stay transparent.
        var b = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);

        var c = new Canvas(b);
        // Fills the canvas with the transparent paint; the rectangle extends 50 px past each edge
        // but is clipped to the bitmap.
        c.drawRect(0, 0, b.getWidth() + 50, b.getHeight() + 50, p);

        // Bounds equal to the canvas size make the picture scale to fill the whole bitmap.
        d.setBounds(0, 0, c.getWidth(), c.getHeight());

        d.draw(c);
        // The file name embeds the current time formatted by SimpleDateFormat, so each save gets a
        // distinct name unless two saves share a timestamp.
        var savedPath = UiUtils.saveBitmap(this, b, stringDecrypt("", 28) + StoragePaths.DirNames.ICON_DIR + stringDecrypt("", 28), stringDecrypt("", 28) + new SimpleDateFormat(stringDecrypt("", 28)).format(new Date()) + stringDecrypt("", 28));
        if (savedPath != null) {
            var paths =
                    new String[]{
                            savedPath
                    };
            // The dialog is closed and the toast shown only after scanning completes; the callback
            // does not run on the UI thread, so the toast is posted back with runOnUiThread.
            MediaScannerConnection.scanFile(
                    context,
                    paths,
                    null,
                    (scannedPath, uri) -> {
                        var _scanIntent = new Intent(stringDecrypt("", 28));
                        _scanIntent.setData(uri);
                        context.sendBroadcast(_scanIntent);
                        UiUtils.dismissLoadingDialog();
                        runOnUiThread(() -> showToast(savedPath));
                    });
        } else {
            // A null path from saveBitmap means nothing was written, so only the dialog is closed.
            UiUtils.dismissLoadingDialog();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Item id 0 is the single save item added in onCreateOptionsMenu.
        if(item.getItemId() == 0){
            UiUtils.showLoadingDialog(context);
            // The loading dialog is shown on the UI thread before the save work starts on a
            // separate thread.
            new Thread(this::saveIconBitmap).start();
        }
        return super.onOptionsItemSelected(item);
    }

    // Decodes a hex-encoded string whose bytes are chained with XOR.
    public static String stringDecrypt(String strP, int keyP) {
        try {
            int len = strP.length() / 2;

        byte[] lbuf = new byte[len];
        char[] cdata = strP.toCharArray();

        // Each output byte combines two input characters: the first one's index in the lookup
        // alphabet gives the high nibble, the second one's index the low nibble.
        for (int i = 0; i < len; i++) {
            lbuf[i] = (byte) (("".indexOf(cdata[2 * i]) << 4)
                    | ("".indexOf(cdata[2 * i + 1])));

        }
        // The effective key is the caller's key XOR a per-class constant, and the first byte is
        // unmasked with its own constant.
        byte key = (byte) (keyP ^ 0x1c);
        lbuf[0] ^= 0x65;
        // Each byte is XORed with the already-decoded byte before it and the key, so decoding has
        // to run left to right.
        for (int i = 1; i < len; i++) {
            lbuf[i] = (byte) (lbuf[i] ^ lbuf[i - 1] ^ key);
        }
        String decoded = new String(lbuf, "");
        return decoded;
    } catch (Exception e) {
        e.printStackTrace();
        return "";
    }
    }
}
