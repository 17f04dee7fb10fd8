/*
 * Shows a detail page for one item built from intent extras: a header image loaded with Glide,
 * several text fields, and a list of entries parsed from one delimited extra into listmap and
 * handed to MovieButtonAdapter. Tapping an entry opens a dialog with three buttons. One starts
 * PlayerActivity with that entry's values, one hands an entry value to another app through an
 * implicit intent, and one copies it to the clipboard. Every key, label and extra name is produced
 * at run time by stringDecrypt. Public static wrappers forward to the private instance methods so
 * code holding an activity reference can reach them.
 */
package com.dallevex.vip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.text.HtmlCompat;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.adapter.MovieButtonAdapter;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.base.BaseAdapter;
import com.dallevex.vip.databinding.ActivityMovieDetailsBinding;
import com.dallevex.vip.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class MovieDetailsActivity extends BaseActivity<ActivityMovieDetailsBinding> {

    /**
     * One map per piece of the split extra, kept in split order; the adapter receives this same
     * list, and initActivity only appends to it without clearing.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    /**
     * Toolbar navigation clicks route here, so the up arrow behaves like the back action.
     */
    private void navigateBack(View view){
        onBackPressed();
    }

    /**
     * Positive-button handler; since the button's listener is replaced after show, the dialog no
     * longer closes itself and is dismissed here first.
     */
    private void openPlayerFromDialog(AlertDialog dialog, HashMap map, View view) {
        dialog.dismiss();
        Intent intent = new Intent();
        // String.valueOf turns a missing map entry into the text "null" rather than null, so
        // PlayerActivity receives a non-null string either way.
        intent.putExtra(stringDecrypt("", 0x4a), String.valueOf(map.get(stringDecrypt("", 0x4a))));
        intent.putExtra(stringDecrypt("", 0x4a), String.valueOf(map.get(stringDecrypt("", 0x4a))));
        intent.putExtra(stringDecrypt("", 0x4a), false);
        intent.setClass(context, PlayerActivity.class);
        startActivity(intent);
    }

    public static void openPlayerFromDialog(MovieDetailsActivity activity, AlertDialog dialog, HashMap map, View view) {
        activity.openPlayerFromDialog(dialog, map, view);
    }

    /**
     * Negative-button handler; unlike the other two it leaves the dialog open. Any exception from
     * parsing or starting the activity, such as ActivityNotFoundException when no app matches the
     * action and type, is printed and swallowed, so the user sees nothing.
     */
    private void openExternalViewer(HashMap map, View view) {
        try{
            Intent intent = new Intent();
            intent.setAction(stringDecrypt("", 0x4a));
            intent.setDataAndType(Uri.parse(String.valueOf(map.get(stringDecrypt("", 0x4a)))), stringDecrypt("", 0x4a));
            startActivity(intent);
        }catch(Exception ignored){
            ignored.printStackTrace();
        }
    }

    /**
     * Neutral-button handler: dismisses the dialog, puts the entry's value on the primary clip as
     * plain text under a decoded label, then confirms with a short toast.
     */
    private void copyToClipboard(AlertDialog dialog, HashMap map, View view) {
        dialog.dismiss();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(stringDecrypt("", 0x4a));
        ClipData clip = ClipData.newPlainText(stringDecrypt("", 0x4a),String.valueOf(map.get(stringDecrypt("", 0x4a))));
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context,stringDecrypt("", 0x4a), Toast.LENGTH_SHORT).show();
    }

    /**
     * Runs from the show listener, when getButton returns real views; listeners set directly on
     * the buttons bypass AlertDialog's automatic dismiss, so each handler decides for itself
     * whether to dismiss.
     */
    private void bindDialogButtons(AlertDialog dialog, HashMap map, DialogInterface listener) {
        final View buttonPOSITIVE = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        final View buttonNEGATIVE = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        final View buttonNEUTRAL = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
        buttonPOSITIVE.setOnClickListener(_dialog -> openPlayerFromDialog(dialog, map, _dialog));
        buttonNEGATIVE.setOnClickListener(_dialog -> openExternalViewer(map, _dialog));
        buttonNEUTRAL.setOnClickListener(_dialog -> copyToClipboard(dialog, map, _dialog));
    }

    public static void bindDialogButtons(MovieDetailsActivity activity, AlertDialog dialog, HashMap map, DialogInterface listener) {
        activity.bindDialogButtons(dialog, map, listener);
    }

    /**
     * Buttons get null listeners at build time only so they exist with their labels; the real
     * handlers are bound once the dialog is shown. The message goes through String.valueOf, so a
     * missing key shows "null".
     */
    private void showMovieDialog(View view, HashMap map, int position) {
        MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(context);
        dialog.setNeutralButton(stringDecrypt("", 0x4a), null);
        dialog.setNegativeButton(stringDecrypt("", 0x4a), null);
        dialog.setPositiveButton(stringDecrypt("", 0x4a), null);
        AlertDialog alertDialog = dialog.create();
        alertDialog.setTitle(stringDecrypt("", 0x4a));
        alertDialog.setMessage(String.valueOf(map.get(stringDecrypt("", 0x4a))));
        // getButton gives no usable view before the dialog is shown, so binding has to wait for
        // this callback.
        alertDialog.setOnShowListener(_dialog -> bindDialogButtons(alertDialog, map, _dialog));
        alertDialog.show();
    }

    // Decodes a hex-encoded string whose bytes are XOR-chained with a key derived from the index.
    public static String stringDecrypt(String _str, int _index) {
        try{
            // Every two characters form one byte: the first one's position in the alphabet string
            // is the high nibble and the second's the low nibble, so an odd trailing character is
            // dropped.
            int len = _str.length() / 2;
            char[] chars = _str.toCharArray();
            byte[] buf = new byte[len];
            for (int i = 0; i < len; i++) {
                buf[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
            }
            // Decoding is chained: the first byte is only XORed with 0x7b, each later byte with
            // the previous decoded byte and with key. For index 0x4a, key is 0x4a ^ 0x7b = 0x31;
            // bytes 0x10, 0x20 decode to 0x6b, then 0x6b ^ 0x20 ^ 0x31 = 0x7a.
            byte key = (byte) ((byte) _index ^ (byte) 0x7b);
            byte enc = (byte) (buf[0] ^ (byte) 0x7b);
            buf[0] = enc;
            for (int i = 1; i < buf.length; i++) {
                enc = (byte) (enc ^ buf[i] ^ key);
                buf[i] = enc;
            }
            return new String(buf, "");
        }catch(Exception e){
            // Any failure, including input too short to fill buf[0] or an unknown charset name,
            // prints the trace and yields an empty string instead of throwing.
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 0x4a);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {

        // Makes the bars transparent with the toolbar placed under the status bar; dark status-bar
        // text and navigation icons are requested whenever uiMode differs from 33.
        ImmersionBar.with(this)
                .transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();

        binding.toolbar.setTitle(stringDecrypt("", 0x4a));
        setSupportActionBar(binding.toolbar);
        // setSupportActionBar must come first; otherwise getSupportActionBar returns null and
        // requireNonNull throws.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolbar.setNavigationOnClickListener(_view -> navigateBack(_view));
        UiUtils.applyWindowInsetsPadding(binding.rv, 15);

        // Keeps up to 9999 off-screen item views cached instead of rebinding them.
        binding.rv.setItemViewCacheSize(9999);

        binding.appbar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            // The delayed AutoTransition makes the visibility change below animate instead of
            // snapping.
            TransitionManager.beginDelayedTransition(binding.appbar, new AutoTransition().addTarget(binding.layout));
            // verticalOffset is zero when fully expanded and grows negative while collapsing,
            // hence Math.abs: at -75, 75 >= 60 hides layout; at -30 it shows again. INVISIBLE
            // keeps its space, so nothing reflows.
            if (Math.abs(verticalOffset) >= 60) {
                binding.layout.setVisibility(View.INVISIBLE);
            } else {
                binding.layout.setVisibility(View.VISIBLE);
            }
        });

        // Integer.MIN_VALUE in both dimensions is Glide's original-size marker, so the image is
        // decoded at source size before centerCrop; dontAnimate turns off Glide's own transition.
        androidx.activity.ImageFadeIn.withFadeIn(Glide.with(context).load(getIntent().getStringExtra(stringDecrypt("", 0x4a)))
                .centerCrop()
                .dontAnimate()
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .priority(Priority.IMMEDIATE))
                .into(binding.image);

        binding.name.setText(getIntent().getStringExtra(stringDecrypt("", 0x4a)));
        // A missing extra fails here with NullPointerException; every occurrence of a decoded
        // substring is removed before compact-mode HTML parsing.
        binding.content.setText(HtmlCompat.fromHtml(Objects.requireNonNull(getIntent().getStringExtra(stringDecrypt("", 0x4a))).replace(stringDecrypt("", 0x4a), ""), HtmlCompat.FROM_HTML_MODE_COMPACT));
        binding.remarks.setText(getIntent().getStringExtra(stringDecrypt("", 0x4a)));
        binding.pubdate.setText(getIntent().getStringExtra(stringDecrypt("", 0x4a)));

        String s = getIntent().getStringExtra(stringDecrypt("", 0x4a));
        Objects.requireNonNull(s);
        // String.split treats the separator as a regular expression and drops trailing empty
        // pieces, so a trailing separator adds no empty row.
        String[] ma = s.split(stringDecrypt("", 0x4a));
        for(String str: ma){
            HashMap<String, Object> map = new HashMap<>();
            // Each piece yields one map holding two values cut out with UiUtils.substringBetween
            // on either side of a decoded marker.
            map.put(stringDecrypt("", 0x4a), UiUtils.substringBetween(str, "", stringDecrypt("", 0x4a)));
            map.put(stringDecrypt("", 0x4a), UiUtils.substringBetween(str, stringDecrypt("", 0x4a), ""));
            listmap.add(map);
        }

        // Started before setAdapter so the list's first fill is animated.
        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());

        BaseAdapter adapter = new MovieButtonAdapter(listmap);
        // The adapter reports the row's map, cast back to HashMap for the dialog.
        adapter.setOnItemClickListener((view, position, map) -> showMovieDialog(view, (HashMap) map, position));
        binding.rv.setAdapter(adapter);

    }

    public static void openExternalViewer(MovieDetailsActivity activity, HashMap map, View view) {
        activity.openExternalViewer(map, view);
    }

    public static void navigateBack(MovieDetailsActivity activity, View view) {
        activity.navigateBack(view);
    }

    public static void onListItemClick(MovieDetailsActivity activity, View view, HashMap map, int position) {
        activity.showMovieDialog(view, map, position);
    }

    /**
     * Despite its name it forwards to copyToClipboard, the neutral-button action.
     */
    public static void handleDialogClick(MovieDetailsActivity activity, AlertDialog dialog, HashMap map, View view) {
        activity.copyToClipboard(dialog, map, view);
    }
}
