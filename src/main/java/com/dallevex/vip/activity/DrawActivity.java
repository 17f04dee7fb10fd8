/*
 * Runs a drawing screen built around a PaletteView. The toolbar items open a pen-size slider
 * dialog, a color picker and a save action. Bottom cards switch between draw and eraser mode and
 * edit the strokes and undoneStrokes lists directly. Saving copies the drawing cache into a bitmap
 * and writes it to storage. On success it scans the file into the media store, and a scan callback
 * posts a runnable carrying the saved path to the UI thread. penSize and textColor keep the last
 * choices so the dialogs reopen with them.
 */
package com.dallevex.vip.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.ToastAndClarityRequestDispatcher;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.gyf.immersionbar.ImmersionBar;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.dallevex.vip.ActionClickListener;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityDrawBinding;
import com.dallevex.vip.databinding.DialogSeekbarBinding;
import com.dallevex.vip.utils.StoragePaths;
import com.dallevex.vip.utils.UiUtils;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.dallevex.vip.widget.PaletteView;
import com.google.android.material.sidesheet.DialogDismissListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

@Inverse("")
public class DrawActivity extends BaseActivity<ActivityDrawBinding> {
    /**
     * Last applied pen width (6 at start). It seeds the slider each time the size dialog opens and
     * changes only when applyPenSize reads the slider.
     */
    private int penSize = 6;
    /**
     * Last color reported by the picker, used as the picker's starting color. The view's pen color
     * is set only when a selection arrives, so this starts as opaque black without being pushed to
     * the view.
     */
    private int textColor = Color.BLACK;

    private void showToastMessage() {
        Toast.makeText(context, stringDecrypt("", 5), Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds a long snackbar whose text is a decoded prefix plus the part of str that
     * UiUtils.substringBetween takes relative to StoragePaths.getRootPath(). Its action is handled
     * by DrawClickListener.
     */
    private void showSavedSnackbar(String str) {
        Snackbar snackBarCreateActionInFlow = Snackbar.make(binding.getRoot(), stringDecrypt("", 5) + UiUtils.substringBetween(str, StoragePaths.getRootPath(), ""), Snackbar.LENGTH_LONG);
        // Anchoring to the bottom bar places the snackbar above the drawing controls instead of
        // over them.
        snackBarCreateActionInFlow.setAnchorView(((ActivityDrawBinding) binding).bottom);
        snackBarCreateActionInFlow.setAction(stringDecrypt("", 5), new DrawClickListener());
        snackBarCreateActionInFlow.show();
    }

    /**
     * The view argument is ignored, so this only closes the dialog while fitting a click-callback
     * shape.
     */
    public static void dismissDialog(AlertDialog alertDialog, View view) {
        alertDialog.dismiss();
    }

    /**
     * Dismisses first, then reads the slider. The int cast truncates the float, so 7.9 becomes 7,
     * and that value goes both to penSize and to the palette's raw size.
     */
    private void applyPenSize(AlertDialog alertDialog, DialogSeekbarBinding dialogSeekbarBinding, View view) {
        alertDialog.dismiss();
        int value = (int) dialogSeekbarBinding.seekbar.getValue();
        this.penSize = value;
        ((ActivityDrawBinding) binding).paletteView.setPenRawSize(value);
    }

    /**
     * getButton returns null until the dialog's views exist, so this must run once the dialog is
     * showing. -1 and -2 are AlertDialog's positive and negative buttons. The builder gave them
     * null listeners, and here the positive button gets SeekbarConfirmListener and the negative
     * one a plain dismiss.
     */
    private void setupDialogButtons(AlertDialog alertDialog, DialogSeekbarBinding dialogSeekbarBinding, DialogInterface dialogInterface) {
        View positiveButton = alertDialog.getButton(-1);
        View negativeButton = alertDialog.getButton(-2);
        positiveButton.setOnClickListener(new SeekbarConfirmListener(this, alertDialog, dialogSeekbarBinding, 1));
        negativeButton.setOnClickListener(new DialogDismissListener(alertDialog, 0));
    }

    /**
     * Does nothing while bufferBitmap is null. Otherwise it empties both stroke lists, so redo
     * cannot bring cleared strokes back, marks the view blank, erases the buffer to transparent 0
     * and invalidates.
     */
    private void clearPalette(View view) {
        PaletteView paletteView = ((ActivityDrawBinding) binding).paletteView;
        if (paletteView.bufferBitmap != null) {
            ArrayList<PaletteView.Stroke> strokes = paletteView.strokes;
            if (strokes != null) {
                strokes.clear();
            }
            ArrayList<PaletteView.Stroke> undoneStrokes = paletteView.undoneStrokes;
            if (undoneStrokes != null) {
                undoneStrokes.clear();
            }
            paletteView.hasDrawing = false;
            paletteView.bufferBitmap.eraseColor(0);
            paletteView.invalidate();
        }
    }

    /**
     * Eraser mode: highlights card4 and clears card3 so only one of the two mode cards appears
     * selected.
     */
    private void selectSecondMode(View view) {
        ((ActivityDrawBinding) binding).card4.setCardBackgroundColor(MaterialColors.getColor(context, R.attr.colorSurfaceVariant, R.color.md_theme_surfaceVariant));
        ((ActivityDrawBinding) binding).card3.setCardBackgroundColor(Color.TRANSPARENT);
        ((ActivityDrawBinding) binding).paletteView.setMode(PaletteView.DrawMode.ERASER);
    }

    /**
     * Draw mode, the mirror of the eraser selection. It gives card3 the same highlight that
     * initActivity sets at startup.
     */
    private void selectFirstMode(View view) {
        ((ActivityDrawBinding) binding).card3.setCardBackgroundColor(MaterialColors.getColor(context, R.attr.colorSurfaceVariant, R.color.md_theme_surfaceVariant));
        ((ActivityDrawBinding) binding).card4.setCardBackgroundColor(Color.TRANSPARENT);
        ((ActivityDrawBinding) binding).paletteView.setMode(PaletteView.DrawMode.DRAW);
    }

    /**
     * If getDrawingCache returns null, createBitmap throws and the catch path runs. A null save
     * path or any exception only closes the loading dialog, and exceptions also post a runnable to
     * the UI thread. On success the dialog is closed later, in onImageScanned.
     */
    private void saveBitmap() {
        try {
            PaletteView paletteView = ((ActivityDrawBinding) binding).paletteView;
            // The bitmap is taken before destroyDrawingCache so the cache is still valid while it
            // is read.
            final Bitmap bitmapCreateBitmap = Bitmap.createBitmap(paletteView.getDrawingCache());
            paletteView.destroyDrawingCache();
            // The file name wraps a SimpleDateFormat timestamp of the current time between decoded
            // parts, inside a directory path built around StoragePaths.DirNames.APP_DIR.
            final String strSaveBitmap = UiUtils.saveBitmap(this, bitmapCreateBitmap, stringDecrypt("", 5) + StoragePaths.DirNames.APP_DIR + stringDecrypt("", 5), stringDecrypt("", 5) + new SimpleDateFormat(stringDecrypt("", 5)).format(new Date()) + stringDecrypt("", 5));
            if (strSaveBitmap != null) {
                // MediaScannerConnection calls this listener off the UI thread, which is why
                // onImageScanned uses runOnUiThread for its UI work.
                MediaScannerConnection.scanFile(context, new String[]{strSaveBitmap}, null, (path, uri) -> onImageScanned(strSaveBitmap, path, uri));
            } else {
                UiUtils.dismissLoadingDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
            UiUtils.dismissLoadingDialog();
            ((Activity) context).runOnUiThread(new ToastAndClarityRequestDispatcher(this, 2));
        }
    }

    /**
     * Receives the saved path str plus the scanner's path and uri. It broadcasts an intent whose
     * data is the scanned uri, closes the loading dialog and hands str to a UI-thread runnable.
     */
    private void onImageScanned(String str, String str2, Uri uri) {
        Intent intent = new Intent(stringDecrypt("", 5));
        intent.setData(uri);
        context.sendBroadcast(intent);
        UiUtils.dismissLoadingDialog();
        ((Activity) context).runOnUiThread(new com.google.android.exoplayer2.audio.UiRunnableDispatcher(1, this, str));
    }

    /**
     * Moves the newest stroke from strokes to undoneStrokes, which is created lazily with capacity
     * 20. With 3 strokes, index 2 moves and 2 remain. When size is 1 the last stroke is gone, so
     * hasDrawing becomes false. A null or empty list makes this a no-op.
     */
    private void undoStroke(View view) {
        PaletteView paletteView = ((ActivityDrawBinding) binding).paletteView;
        ArrayList<PaletteView.Stroke> arrayList = paletteView.strokes;
        int size = arrayList == null ? 0 : arrayList.size();
        if (size > 0) {
            PaletteView.Stroke strokeRemove = paletteView.strokes.remove(size - 1);
            if (paletteView.undoneStrokes == null) {
                paletteView.undoneStrokes = new ArrayList<>(20);
            }
            if (size == 1) {
                paletteView.hasDrawing = false;
            }
            paletteView.undoneStrokes.add(strokeRemove);
            paletteView.redraw();
        }
    }

    /**
     * Reverses undoStroke: the last undone stroke returns to strokes and hasDrawing becomes true.
     * Entries in undoneStrokes come from undoStroke, which removes them from a non-null strokes
     * list, so strokes exists here.
     */
    private void redoStroke(View view) {
        PaletteView paletteView = ((ActivityDrawBinding) binding).paletteView;
        ArrayList<PaletteView.Stroke> arrayList = paletteView.undoneStrokes;
        int size = arrayList == null ? 0 : arrayList.size();
        if (size > 0) {
            PaletteView.Stroke strokeRemove = paletteView.undoneStrokes.remove(size - 1);
            paletteView.strokes.add(strokeRemove);
            paletteView.hasDrawing = true;
            paletteView.redraw();
        }
    }

    /**
     * Sends the toolbar's navigation click through onBackPressed, so it acts like the system back
     * action.
     */
    private void goBack(View view) {
        onBackPressed();
    }

    // Maps each character pair through the lookup alphabet into one byte, then undoes the chained XOR with the key.
    public static String stringDecrypt(String encoded, int key) {
        try {
            // Each byte consumes two characters, so a trailing odd character is ignored; 7
            // characters give 3 bytes.
            byte[] bytes = new byte[encoded.length() / 2];
            char[] chars = encoded.toCharArray();
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[(i * 2) + 1]));
            }
            // Each later byte is XORed with its predecessor after that predecessor was already
            // transformed, so the loop must run in ascending order. The derived value b is the
            // same for every position.
            byte b = (byte) (key ^ 36);
            bytes[0] = (byte) (bytes[0] ^ 68);
            for (int i2 = 1; i2 < bytes.length; i2++) {
                bytes[i2] = (byte) (bytes[i2] ^ bytes[i2 - 1]);
                bytes[i2] = (byte) (bytes[i2] ^ b);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 5);
    }

    @Override
    @SuppressLint({"ResourceAsColor", "RestrictedApi"})
    public void initActivity(Bundle bundle) {
        // Makes the bars transparent and positions the toolbar as the title bar. Icons are dark
        // unless uiMode equals exactly 33, which is UI_MODE_NIGHT_YES combined with
        // UI_MODE_TYPE_NORMAL.
        ImmersionBar.with(this).transparentBar().titleBar(((ActivityDrawBinding) binding).toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        ((ActivityDrawBinding) binding).toolbar.setTitle(stringDecrypt("", 5));
        ((ActivityDrawBinding) binding).toolbar.setSubtitle(stringDecrypt("", 5));
        // Making the toolbar the action bar is what lets the items from onCreateOptionsMenu appear
        // in it.
        setSupportActionBar(((ActivityDrawBinding) binding).toolbar);
        ((ActivityDrawBinding) binding).toolbar.setNavigationOnClickListener(new com.google.android.material.textfield.SearchSpeakAndSupportClickDispatcher(this, 1));
        ((ActivityDrawBinding) binding).card3.setCardBackgroundColor(MaterialColors.getColor(this.context, R.attr.colorSurfaceVariant, R.color.md_theme_surfaceVariant));
        ((ActivityDrawBinding) binding).card1.setOnClickListener(new ActionClickListener(this, 2));
        ((ActivityDrawBinding) binding).card2.setOnClickListener(new ActivityClickListener4(this, 0));
        ((ActivityDrawBinding) binding).card3.setOnClickListener(new DispatchClickListener(this, 2));
        ((ActivityDrawBinding) binding).card4.setOnClickListener(new MainClickListener(this, 3));
        ((ActivityDrawBinding) binding).card5.setOnClickListener(new ActivityClickDispatcher4(this, 2));
        // Gives the bottom bar an elevated background derived from the theme's background color.
        UiUtils.setElevatedBackground(this.context, ((ActivityDrawBinding) binding).bottom, MaterialColors.getColor(this.context, android.R.attr.colorBackground, R.color.md_theme_background), 3);
        UiUtils.applyWindowInsetsPadding(((ActivityDrawBinding) binding).bottom, 0);
        UiUtils.applyWindowInsetsPadding(((ActivityDrawBinding) binding).linear, 0);
    }

    public static void doNothing(View view) {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Ids 0, 1 and 2 are the values onOptionsItemSelected branches on. showAsAction 2 is
        // SHOW_AS_ACTION_ALWAYS, keeping all three as toolbar icons.
        menu.add(0, 0, 0, stringDecrypt("", 5)).setIcon(R.drawable.twotone_hdr_strong_24).setShowAsAction(2);
        menu.add(0, 1, 0, stringDecrypt("", 5)).setIcon(R.drawable.twotone_color_lens_24).setShowAsAction(2);
        menu.add(0, 2, 0, stringDecrypt("", 5)).setIcon(R.drawable.twotone_save_24).setShowAsAction(2);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Truncates for display, so 6.7 shows as 6, the same rounding applyPenSize applies.
     */
    public static String formatSeekValue(float f) {
        return String.valueOf((int) f);
    }

    @Override
    @SuppressLint("SimpleDateFormat")
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // Size dialog. Both buttons start with null listeners, and setupDialogButtons takes the
        // same dialog and binding that the show listener is built with.
        if (itemId == 0) {
            final DialogSeekbarBinding dialogSeekbarBindingInflate = DialogSeekbarBinding.inflate(LayoutInflater.from(this.context));
            AlertDialog alertDialogCreate = new MaterialAlertDialogBuilder(this.context).setPositiveButton(stringDecrypt("", 5), null).setNegativeButton(stringDecrypt("", 5), null).setView(dialogSeekbarBindingInflate.getRoot()).create();
            alertDialogCreate.setTitle(stringDecrypt("", 5));
            alertDialogCreate.setOnShowListener(new DialogShowDispatcher(this, alertDialogCreate, dialogSeekbarBindingInflate, 0));
            alertDialogCreate.show();
            // Set after show() from penSize, so the slider opens at the last applied size (6 on
            // first use).
            dialogSeekbarBindingInflate.seekbar.setValue(this.penSize);
            dialogSeekbarBindingInflate.seekbar.setLabelFormatter(new androidx.constraintlayout.core.state.BrushSizeLabelFormatter(3));
        }
        if (itemId == 1) {
            // Color picker with presets off and an alpha slider, starting at textColor. Dismissing
            // without choosing leaves both textColor and the pen unchanged.
            ColorPickerDialog.Builder builderNewBuilder = ColorPickerDialog.newBuilder();
            builderNewBuilder.setDialogType(0);
            builderNewBuilder.setAllowPresets(false);
            builderNewBuilder.setColor(this.textColor);
            builderNewBuilder.setShowAlphaSlider(true);
            ColorPickerDialog colorPickerDialogBuild = builderNewBuilder.create();
            colorPickerDialogBuild.setColorPickerDialogListener(new ColorPickerDialogListener() {
                @Override
                public void onColorSelected(int i, int i2) {
                    // The second argument is the chosen color; the first is not read.
                    DrawActivity.this.textColor = i2;
                    ((ActivityDrawBinding) DrawActivity.this.binding).paletteView.setPenColor(DrawActivity.this.textColor);
                }

                @Override
                public void onDialogDismissed(int i) {
                }
            });
            colorPickerDialogBuild.show(getSupportFragmentManager(), stringDecrypt("", 5));
        }
        // Shows the loading dialog here on the UI thread before starting a separate thread.
        // saveBitmap or onImageScanned later dismisses it.
        if (itemId == 2) {
            UiUtils.showLoadingDialog(this.context);
            new Thread(new com.google.android.material.textfield.DrawingSaveTask(this, 1)).start();
        }
        // Returns the superclass result even for the ids handled above.
        return super.onOptionsItemSelected(menuItem);
    }

    // Entry points the shared listener classes call
    public static void onViewClicked(DrawActivity activity, View view) {
        // Forwards to undoStroke.
        activity.undoStroke(view);
    }

    public static void redoStroke(DrawActivity activity, View view) {
        activity.redoStroke(view);
    }

    public static void clearPalette(DrawActivity activity, View view) {
        activity.clearPalette(view);
    }

    public static void selectFirstMode(DrawActivity activity, View view) {
        activity.selectFirstMode(view);
    }

    public static void selectSecondMode(DrawActivity activity, View view) {
        activity.selectSecondMode(view);
    }

    public static void goBack(DrawActivity activity, View view) {
        activity.goBack(view);
    }

    public static void setupDialogButtons(DrawActivity activity, AlertDialog alertDialog, DialogSeekbarBinding dialogSeekbarBinding, DialogInterface dialogInterface) {
        activity.setupDialogButtons(alertDialog, dialogSeekbarBinding, dialogInterface);
    }

    public static void applyPenSize(DrawActivity activity, AlertDialog alertDialog, DialogSeekbarBinding dialogSeekbarBinding, View view) {
        activity.applyPenSize(alertDialog, dialogSeekbarBinding, view);
    }

    /**
     * Runs the whole save, including its runOnUiThread hand-offs, on whichever thread calls it.
     */
    public static void saveBitmap(DrawActivity activity) {
        activity.saveBitmap();
    }

    public static void showToastMessage(DrawActivity activity) {
        activity.showToastMessage();
    }

    /**
     * Forwards the saved file path used for the snackbar text.
     */
    public static void showSavedSnackbar(DrawActivity activity, String str) {
        activity.showSavedSnackbar(str);
    }
}
