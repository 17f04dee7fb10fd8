/*
 * Groups Android UI helpers: dialogs, a container transform, clipboard and keyboard access, dp
 * conversion, shaped backgrounds, sharing, and duration and file-size formatting. Most fixed
 * strings, such as service names, intent keys and button labels, come from this class's
 * decodeString, so changing one means changing its hex form. showLoadingDialog and
 * dismissLoadingDialog share the static loadingDialog, and several helpers rely on
 * Application.context being set.
 */
package com.dallevex.vip.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.dallevex.vip.application.Application;
import com.google.android.material.snackbar.Snackbar;
import androidx.core.view.ViewCompat;
import androidx.transition.TransitionManager;

import app.heabpwenbpd.fmyioubkhdm.R;

import com.google.android.exoplayer2.ImageClickAndLabelDispatcher;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.transition.MaterialContainerTransform;
import com.dallevex.vip.activity.DialogShowListener2;

import java.io.IOException;
import java.net.NetworkInterface;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class UiUtils {
    /**
     * Holds only the most recently shown loading dialog; showLoadingDialog replaces it.
     */
    public static AlertDialog loadingDialog;

    // Decoded once at class load; the result is not kept.
    static {
        decodeString("0a4867755b735e2b2b77776a6e7367796d5d41716d735d5e715b5d7759735e2b2b6840060a764c350e777e64706a4c45636a7a6270684c4d72171a07125d646e6e7077686f775152643f5f196c76686e5e042065407355232b5a2253076d4d7c715b5d6d466236136f7751525c7d4e36077f512f2e61145e03022c6e404918127e5a36570005316b7175776c40653e5d3d5a3a055f7f5e7d6664746e6e70776c4058686a5a586b6c727271754d150b524d51706e56737552505d5f53554a627c52676b5c4f50465e5b633854");
    }

    /**
     * The visibility changes must follow beginDelayedTransition so the 400 ms cross-fade captures
     * the start state and animates to the new one.
     */
    public static void animateContainerTransform(CoordinatorLayout container, View startView, View endView) {
        MaterialContainerTransform transform = new MaterialContainerTransform();
        transform.setFadeMode(MaterialContainerTransform.FADE_MODE_CROSS);
        transform.setScrimColor(Color.TRANSPARENT);
        transform.setDuration(400);
        transform.setStartView(startView);
        transform.setEndView(endView);
        transform.addTarget(endView);
        TransitionManager.beginDelayedTransition(container, transform);
        startView.setVisibility(View.INVISIBLE);
        endView.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the text after the first open up to the next close, so "a[b]c" with "[" and "]"
     * gives "b". An empty close returns everything after open; a close not found makes substring
     * throw, which yields an empty string.
     */
    public static String substringBetween(String str, String open, String close) {
        String substr = str.substring(str.indexOf(open) + open.length());
        if (close.equals("")) {
            return substr;
        } else {
            try {
                return substr.substring(0, substr.indexOf(close));
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
    }

    /**
     * Both buttons have null listeners, so a press only closes the dialog. Width is set after
     * show(), with integer division first: a 1080 px screen gives 108 * 9 = 972 px.
     */
    public static void showAlertDialog(Context context, String prefix, String message) {
        AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                .setPositiveButton(decodeString("8a157d3c396a"), null)
                .setNegativeButton(decodeString("8a3e4d24046a"), null).create();
        dialog.setTitle(prefix);
        dialog.setMessage(message);
        dialog.setOnShowListener(new DialogShowListener2(dialog, context, message, 2));
        dialog.show();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setWindowAnimations(R.style.MyDialogScale);
    }

    /**
     * Returns an empty string when there is no manager, no clip, no item, or the first item has no
     * text.
     */
    public static String getClipboardText(Context context) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(decodeString
                ("0c5b514d46595a4742"));
        String clipboardText = "";
        if (clipboardManager != null && clipboardManager.hasPrimaryClip()
                && clipboardManager.getPrimaryClip().getItemCount() > 0) {
            CharSequence text = clipboardManager.getPrimaryClip().getItemAt(0).getText();
            clipboardText = text != null ? text.toString() : "";
        }
        return clipboardText;
    }

    /**
     * Collects names of interfaces that are up and checks for either of two decoded names; an
     * enumeration error is swallowed, keeping what was listed before it.
     */
    public static boolean isVpnConnected() {
        ArrayList<String> interfaces_list = new ArrayList<>();
        try {
            for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!intf.isUp()) {
                    continue;
                }
                interfaces_list.add(intf.getName());
            }
        } catch (Exception ignored) {

        }
        return interfaces_list.contains(decodeString("1b554f0a")) || interfaces_list.contains
                (decodeString("1f545414"));
    }

    /**
     * Hiding the keyboard fails when the context is not an Activity or nothing has focus; the
     * catch lets the dialog still appear. Flag 2 is HIDE_NOT_ALWAYS.
     */
    public static void showLoadingDialog(Context context) {
        try {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(decodeString
                    ("06534a51557f665c4548535f"));
            imm.hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(), 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        loadingDialog = new MaterialAlertDialogBuilder(context).create();
        @SuppressLint("InflateParams") View view = View.inflate(context, R.layout.dialog_loading, null);
        loadingDialog.setView(view);
        loadingDialog.show();
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor(decodeString
                ("4c4754545454545454"))));
        // Both sides come from the screen width, giving a square of three fifths of it, e.g. 1080
        // / 5 * 3 = 648 px.
        WindowManager.LayoutParams lp = loadingDialog.getWindow().getAttributes();
        lp.width = context.getResources().getDisplayMetrics().widthPixels / 5 * 3;
        lp.height = context.getResources().getDisplayMetrics().widthPixels / 5 * 3;
        lp.dimAmount = 0.6f;
        loadingDialog.getWindow().setAttributes(lp);
        loadingDialog.getWindow().setWindowAnimations(R.style.MyDialogScale);
    }

    /**
     * Truncates the pixel value, so 10 dp at density 2.75 gives 27, not 28.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Keeps the rest of the card's shape via toBuilder() and sets each corner to family 0,
     * rounded, sized from its dp value in pixels.
     */
    public static void setCardCorners(Context context, MaterialCardView materialCardView, int topLeftDp,
                                      int topRightDp, int bottomRightDp, int bottomLeftDp) {
        ShapeAppearanceModel.Builder shapeAppearanceModelBuilder = materialCardView
                .getShapeAppearanceModel().toBuilder();
        float topLeftPx = dpToPx(context, topLeftDp);
        shapeAppearanceModelBuilder.setTopLeftCorner(com.google.android.material.shape.CornerTreatments.forFamily(0));
        shapeAppearanceModelBuilder.setTopLeftCornerSize(topLeftPx);
        float topRightPx = dpToPx(context, topRightDp);
        shapeAppearanceModelBuilder.setTopRightCorner(com.google.android.material.shape.CornerTreatments.forFamily(0));
        shapeAppearanceModelBuilder.setTopRightCornerSize(topRightPx);
        float bottomRightPx = dpToPx(context, bottomRightDp);
        shapeAppearanceModelBuilder.setBottomRightCorner(com.google.android.material.shape.CornerTreatments.forFamily(0));
        shapeAppearanceModelBuilder.setBottomRightCornerSize(bottomRightPx);
        float bottomLeftPx = dpToPx(context, bottomLeftDp);
        shapeAppearanceModelBuilder.setBottomLeftCorner(com.google.android.material.shape.CornerTreatments.forFamily(0));
        shapeAppearanceModelBuilder.setBottomLeftCornerSize(bottomLeftPx);
        ShapeAppearanceModel shapeAppearanceModel = shapeAppearanceModelBuilder.build();
        materialCardView.setShapeAppearanceModel(shapeAppearanceModel);
    }

    /**
     * Hex-decodes lowercase pairs, XORs the first byte with 0x6f and each later byte with the
     * previous decoded byte and 0x54, so bytes decode in order. Any exception yields an empty
     * string.
     */
    public static String decodeString(String hexInput) {
        try {
            int len = hexInput.length() / 2;
            char[] hexChars = hexInput.toCharArray();
            byte[] key = new byte[len];
            for (int i = 0; i < len; i++) {
                key[i] = (byte) ("0123456789abcdef".indexOf(hexChars[i * 2]) << 4
                        | "0123456789abcdef".indexOf(hexChars[i * 2 + 1]));
            }
            byte initialKey = (byte) 0x54;
            byte xorKey = (byte) (key[0] ^ 0x6f);
            key[0] = xorKey;
            for (int i = 1; i < len; i++) {
                xorKey = (byte) (key[i] ^ xorKey ^ initialKey);
                key[i] = xorKey;
            }
            return new String(key, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Gives the layout a filled, elevated shape with a transparent shadow and square corners;
     * initializeElevationOverlay lets themes with elevation overlays tint the fill.
     */
    public static void setElevatedBackground(Context context, LinearLayoutCompat layoutCompat, int color, int elevationDp) {
        MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable();
        materialShapeDrawable.setElevation(dpToPx(context, elevationDp));
        materialShapeDrawable.setShadowColor(Color.TRANSPARENT);
        ColorStateList colorStateList = ColorStateList.valueOf(color);
        materialShapeDrawable.setFillColor(colorStateList);
        materialShapeDrawable.setShadowCompatRotation(0);
        materialShapeDrawable.setShadowCompatibilityMode(MaterialShapeDrawable.SHADOW_COMPAT_MODE_DEFAULT);
        materialShapeDrawable.initializeElevationOverlay(context);
        ShapeAppearanceModel.Builder shapeAppearanceModelBuilder = materialShapeDrawable.getShapeAppearanceModel().toBuilder();
        float topLeftPx = dpToPx(context, 0);
        shapeAppearanceModelBuilder.setTopLeftCorner(com.google.android.material.shape.CornerTreatments.forFamily(0));
        shapeAppearanceModelBuilder.setTopLeftCornerSize(topLeftPx);
        float topRightPx = dpToPx(context, 0);
        shapeAppearanceModelBuilder.setTopRightCorner(com.google.android.material.shape.CornerTreatments.forFamily(0));
        shapeAppearanceModelBuilder.setTopRightCornerSize(topRightPx);
        float bottomRightPx = dpToPx(context, 0);
        shapeAppearanceModelBuilder.setBottomRightCorner(com.google.android.material.shape.CornerTreatments.forFamily(0));
        shapeAppearanceModelBuilder.setBottomRightCornerSize(bottomRightPx);
        float bottomLeftPx = dpToPx(context, 0);
        shapeAppearanceModelBuilder.setBottomLeftCorner(com.google.android.material.shape.CornerTreatments.forFamily(0));
        shapeAppearanceModelBuilder.setBottomLeftCornerSize(bottomLeftPx);
        materialShapeDrawable.setShapeAppearanceModel(shapeAppearanceModelBuilder.build());
        ViewCompat.setBackground(layoutCompat, materialShapeDrawable);
    }

    /**
     * doOnApplyWindowInsets is a restricted Material API, hence the lint suppression.
     */
    @SuppressLint({"RestrictedApi"})
    public static void applyWindowInsetsPadding(View view, int padding) {
        ViewUtils.doOnApplyWindowInsets(view, new com.google.android.exoplayer2.analytics.SystemBarPaddingListener
                (view, padding));
    }

    /**
     * Returns what the consumer stored in imgPath by the time requestStoragePermission returns, or
     * null if nothing was stored.
     */
    public static String saveBitmap(Activity mActivity, Bitmap bitmap, String path, String fileName) {
        AtomicReference<String> imgPath = new AtomicReference<>();
        StoragePaths.requestStoragePermission(mActivity, new BitmapSaveConsumer(bitmap, path, fileName, imgPath));
        return imgPath.get();
    }

    /**
     * Wraps the send intent in a chooser with a decoded title so the user picks the target app.
     */
    public static void shareText(Activity mActivity, String text) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(decodeString("0e5b5e424952591e13534e455f4e0e1b56434952551429425f5e"));
        sendIntent.putExtra(decodeString("0e5b5e424952591e13534e455f4e0e1f495852471b2e454958"), text);
        sendIntent.setType(decodeString("1b4549580f0b48595c53"));
        Intent shareIntent = Intent.createChooser(sendIntent, decodeString("8a395a360a451a396c"));
        mActivity.startActivity(shareIntent);
    }

    /**
     * Does nothing when no loading dialog has been shown.
     */
    public static void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Minutes are not capped at 59: 3,725,000 ms gives 62 and 5.
     */
    public static String formatDuration(long duration) {
        long minutes = Math.round(duration / 1000d) / 60;
        // The whole duration is rounded to seconds, then split. For example, 125400 ms gives 2 and
        // 5. A remainder of 59600 ms rolls over to the next minute. Values under 10 get a decoded prefix.
        long seconds = Math.round(duration / 1000d) % 60;
        return (minutes < 10 ? decodeString("5f") + minutes : minutes + "") + decodeString("55")
                + (seconds < 10 ? decodeString("5f") + seconds : seconds + "");
    }

    /**
     * Returns null when reading fails. release() runs in finally so the retriever is freed on both
     * paths; recent SDKs declare it to throw IOException, hence the multi-catch.
     */
    public static Bitmap getVideoFrame(String url) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        Bitmap bitmap = null;
        try {
            retriever.setDataSource(url, new HashMap<String, String>());
            bitmap = retriever.getFrameAtTime();
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (RuntimeException | IOException ex) {
                ex.printStackTrace();
            }
        }
        return bitmap;
    }

    /**
     * Appends username to a decoded base URL and enqueues the request with a
     * ResponseDialogCallback that gets the context, activity and root layout.
     */
    public static void fetchAndShowUpdate(Context context, String username, ConstraintLayout rootUI, Activity mActivity) {
        String url = decodeString("074854501e41541617114a564c15195915155f464b094e084e535d5f5d42080848555d5a535c5d5a5b5e5c4a4508064c524e5e7e790d") + username;
        http.RequestBuilder request = ImageClickAndLabelDispatcher.newRequestWithLoading(context);
        request.url = url;
        request.build().enqueue(new ResponseDialogCallback(context, mActivity, rootUI));
    }

    /**
     * Units step by powers of 1024, so 1536 falls in the second branch and formats 1.5 before its
     * suffix. Zero returns a decoded constant, and negative sizes fall into the first branch.
     */
    public static String formatFileSize(long size) {
        DecimalFormat df = new DecimalFormat(decodeString("4c594a54"));
        String fileSizeString = decodeString("5f26");
        if (size == 0) {
            return fileSizeString;
        } else if (size < 1024) {
            fileSizeString = df.format((double) size) + decodeString("2d");
        } else if (size < 1048576) {
            fileSizeString = df.format((double) size / 1024) + decodeString("245d");
        } else if (size < 1073741824) {
            fileSizeString = df.format((double) size / 1048576) + decodeString("225b");
        } else {
            fileSizeString = df.format((double) size / 1073741824) + decodeString("2851");
        }
        return fileSizeString;
    }

    /**
     * Clears focus first, and asks to hide only when the manager reports it is active.
     */
    public static void hideKeyboard(Context context, EditText editText) {
        editText.clearFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(decodeString
                ("06534a51557f665c4548535f"));
        boolean isOpen = imm.isActive();
        if (isOpen) {
            imm.hideSoftInputFromWindow(editText.getApplicationWindowToken(), 0);
        }
    }

    /**
     * Returns the resolved color as an ARGB int from Application.context, not a string.
     */
    public static int getHexColor(int colorRes) {
        return ContextCompat.getColor(Application.context, colorRes);
    }

    /**
     * Replaces any earlier primary clip with plain text under a null label.
     */
    public static void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) Application.context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    /* 从顶部弹出的 Snackbar */
    public static void showTopSnackBar(View view, String text) {
        Snackbar snackbar = Snackbar.make(view, text, Snackbar.LENGTH_SHORT);
        View snackbarView = snackbar.getView();
        android.view.ViewGroup.LayoutParams lp = snackbarView.getLayoutParams();
        // Only CoordinatorLayout or FrameLayout params get top gravity; other parents keep the
        // default position, and setLayoutParams reapplies the change.
        if (lp instanceof CoordinatorLayout.LayoutParams) {
            ((CoordinatorLayout.LayoutParams) lp).gravity = android.view.Gravity.TOP;
        } else if (lp instanceof android.widget.FrameLayout.LayoutParams) {
            ((android.widget.FrameLayout.LayoutParams) lp).gravity = android.view.Gravity.TOP;
        }
        snackbarView.setLayoutParams(lp);
        snackbar.show();
    }
}
