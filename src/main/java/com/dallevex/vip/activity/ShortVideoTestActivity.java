/*
 * Screen for turning a pasted share link into media results. The floating button asks which of two
 * parse modes to run, and a background task builds that mode's HTTP request and enqueues it with
 * ShortVideoTestActivity$1 or $2. Those callbacks put results on the RecyclerView, reaching this
 * class's private state through the static accessors at the end. Tapping a result opens a dialog
 * that sends its link to BrowserActivity, downloads it with Aria after a storage-permission
 * request, or copies it to the clipboard.
 */
package com.dallevex.vip.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.URLUtil;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

import com.arialyy.aria.core.Aria;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.adapter.ParseAdapter;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityShortVideoTestBinding;
import com.dallevex.vip.utils.StoragePaths;
import com.dallevex.vip.utils.UiUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.Executors;

import okhttp3.MediaType;

@Inverse("快手作品解析")
public class ShortVideoTestActivity extends BaseActivity<ActivityShortVideoTestBinding> {

    /**
     * ParseAdapter is built over this same list, and the image-mode callback appends to it and
     * wraps it in a new adapter. So the list outlives any single adapter.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private ParseAdapter adapter;

    private void navigateBack(View view) {
        onBackPressed();
    }

    public static void navigateBack(ShortVideoTestActivity activity, View view) {
        activity.navigateBack(view);
    }

    /**
     * Gives the floating button 20dp margins on every side and adds the system bottom inset to the
     * bottom margin. At density 2.0 with a 48px inset, the bottom margin is 40 + 48 = 88px. The
     * insets are returned unchanged, so they still reach other views.
     */
    private WindowInsetsCompat applyFabInsets(View view, WindowInsetsCompat initialInsets, ViewUtils.RelativePadding initialPadding) {
        CoordinatorLayout.LayoutParams mlp = (CoordinatorLayout.LayoutParams) binding.fab.getLayoutParams();
        mlp.setMargins((int) ViewUtils.dpToPx(context, 20), (int) ViewUtils.dpToPx(context, 20), (int) ViewUtils.dpToPx(context, 20), initialInsets.getSystemWindowInsetBottom() + (int) ViewUtils.dpToPx(context, 20));
        return initialInsets;
    }

    @Override
    @SuppressLint({"SimpleDateFormat", "RestrictedApi"})
    public void initActivity(Bundle savedInstanceState) {
        // uiMode is compared as a whole with 0x20 | 0x01 = 0x21 (night, normal type). Only that
        // exact value gets light bar text and icons; day mode 0x11, or night with any other type
        // bit, gets dark ones.
        ImmersionBar.with(ShortVideoTestActivity.this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL)).navigationBarDarkIcon(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL)).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 27));
        binding.ctl.setSubtitle(stringDecrypt("", 27));
        binding.toolbar.setNavigationOnClickListener(v -> navigateBack(v));
        UiUtils.applyWindowInsetsPadding(binding.rv, 10);
        ViewUtils.doOnApplyWindowInsets(binding.fab, (v, insets, initPadding) -> applyFabInsets(v, insets, initPadding));
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit clears the error that showParseTypeDialog sets for an empty field.
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public final void afterTextChanged(Editable editable) {
            }
        });
        binding.textInputEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView tv, int actionId, KeyEvent keyEvent) {
                // The search key is consumed so the keyboard does nothing more, but no parse is
                // started here.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) return true;
                return false;
            }
        });
        // The end icon replaces the field's text with whatever UiUtils.getClipboardText returns.
        binding.textInputLayout.setEndIconOnClickListener(v -> pasteFromClipboard(v));
        adapter = new ParseAdapter(listmap);
        adapter.setOnItemClickListener((view, position, map) -> showItemDialog(view, map, position));
        binding.rv.setAdapter(adapter);
        binding.fab.setOnClickListener(v -> showParseTypeDialog(v));
    }

    private void showItemDialog(View view, HashMap map, int p) {
        AlertDialog alertDialog = new MaterialAlertDialogBuilder(context).setNeutralButton(stringDecrypt("", 27), null).setNegativeButton(stringDecrypt("", 27), null).setPositiveButton(stringDecrypt("", 27), null).create();
        // The file name is guessed with no content disposition or MIME type, so it comes from the
        // row value's URL alone.
        alertDialog.setTitle(URLUtil.guessFileName(String.valueOf(map.get(stringDecrypt("", 27))), null, null));
        alertDialog.setMessage(String.valueOf(map.get(stringDecrypt("", 27))));
        // Buttons get their own listeners so that a click does not close the dialog by itself
        alertDialog.setOnShowListener(dialog -> {
            // getButton returns the buttons only after the dialog is shown, which is why the
            // wiring happens here. Each replacement handler dismisses the dialog itself.
            View pos = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            View neg = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            View neu = alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL);
            pos.setOnClickListener(view1 -> openInBrowser(map, alertDialog, view1));
            neg.setOnClickListener(view12 -> startDownloads(map, alertDialog, view12));
            neu.setOnClickListener(view13 -> copyLinkToClipboard(map, alertDialog, view13));
        });
        alertDialog.show();
    }

    /**
     * Builds the image-mode request. Query parameters include the link, and the JSON body holds an
     * id cut from the link between two markers plus a false flag. It is sent to a fixed URL and
     * media type, and the response goes to ShortVideoTestActivity$1. An exception while building
     * is only printed.
     */
    private void requestAtlasParse(String url) {
        HashMap Params = new HashMap<>();
        Params.put(stringDecrypt("", 27), stringDecrypt("", 27));
        Params.put(stringDecrypt("", 27), stringDecrypt("", 27));
        Params.put(stringDecrypt("", 27), url);
        Params.put(stringDecrypt("", 27), stringDecrypt("", 27));


        HashMap hashMapu = new HashMap<>();
        hashMapu.put(stringDecrypt("", 27), UiUtils.substringBetween(url, stringDecrypt("", 27), stringDecrypt("", 27)));
        hashMapu.put(stringDecrypt("", 27), false);

        try {
            http.HttpRequest request = new http.HttpRequest();
            request.params = Params;
            request.body = new Gson().toJson(hashMapu);
            request.url = stringDecrypt("", 27);
            request.mediaType = MediaType.Companion.parse((stringDecrypt("", 27)));
            request.build().enqueue(new ShortVideoTestActivity$1(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs on an executor thread from showParseTypeDialog. It reads the field there and posts
     * requestVideoParse to the main thread, so the request is built and enqueued on the UI thread.
     */
    private void requestInputParse() {
        String pasteInputText = com.hjq.permissions.LinkUtils.firstLinkOrText(String.valueOf(binding.textInputEditText.getText()));
        runOnUiThread(() -> requestVideoParse(pasteInputText));
    }

    /**
     * Built the same way as requestAtlasParse (link parameter, id and false flag in the body), but
     * the response goes to ShortVideoTestActivity$2, which looks for links in text.
     */
    private void requestVideoParse(String url) {
        HashMap Params = new HashMap<>();
        Params.put(stringDecrypt("", 27), stringDecrypt("", 27));
        Params.put(stringDecrypt("", 27), stringDecrypt("", 27));
        Params.put(stringDecrypt("", 27), url);
        Params.put(stringDecrypt("", 27), stringDecrypt("", 27));


        HashMap hashMapu = new HashMap<>();
        hashMapu.put(stringDecrypt("", 27), UiUtils.substringBetween(url, stringDecrypt("", 27), stringDecrypt("", 27)));
        hashMapu.put(stringDecrypt("", 27), false);

        try {
            http.HttpRequest request = new http.HttpRequest();
            request.params = Params;
            request.body = new Gson().toJson(hashMapu);
            request.url = stringDecrypt("", 27);
            request.mediaType = MediaType.Companion.parse((stringDecrypt("", 27)));
            request.build().enqueue(new ShortVideoTestActivity$2(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Image-mode counterpart of requestInputParse: the same off-thread read, then
     * requestAtlasParse on the main thread.
     */
    private void submitInputUrl() {
        String pasteInputText = com.hjq.permissions.LinkUtils.firstLinkOrText(String.valueOf(binding.textInputEditText.getText()));

        runOnUiThread(() -> requestAtlasParse(pasteInputText));
    }

    private void showParseTypeDialog(View view) {

        // Only a non-empty field opens the dialog. Otherwise the input layout shows an error until
        // the next edit.
        if (!TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {

            AlertDialog alertDialog = new MaterialAlertDialogBuilder(context).setPositiveButton(stringDecrypt("", 27), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface di, int i) {
                    AlertDialog alertDialog = (AlertDialog) di;
                    // Item 0 is preselected. Choice 0 runs the link-list mode and choice 1 the
                    // image mode. Each first shows the loading dialog and clears the adapter, so
                    // old rows disappear before the response arrives.
                    int index = alertDialog.getListView().getCheckedItemPosition();
                    if (index != -1) {
                        if (index == 0) {
                            UiUtils.showLoadingDialog(context);
                            adapter.removeDataAll();
                            // A new cached pool is created for each confirmation, and its one task
                            // posts back to the main thread.
                            Executors.newCachedThreadPool().execute(() -> requestInputParse());
                        }
                        if (index == 1) {
                            UiUtils.showLoadingDialog(context);
                            adapter.removeDataAll();
                            Executors.newCachedThreadPool().execute(() -> submitInputUrl());
                        }
                    }
                }
            }).setNegativeButton(stringDecrypt("", 27), null).setSingleChoiceItems(new CharSequence[]{stringDecrypt("", 27), stringDecrypt("", 27)}, 0, null).create();
            alertDialog.setTitle(stringDecrypt("", 27));
            alertDialog.show();
        } else {
            binding.textInputLayout.setErrorEnabled(true);
            binding.textInputLayout.setError(stringDecrypt("", 27));
        }
    }

    private void pasteFromClipboard(View view) {
        binding.textInputEditText.setText(UiUtils.getClipboardText(context));
    }

    /**
     * Dismisses the dialog first, then starts BrowserActivity with one row value as its only
     * extra.
     */
    private void openInBrowser(HashMap tag, AlertDialog dialog, View view) {
        dialog.dismiss();
        Intent startWebView = new Intent(context, BrowserActivity.class);
        startWebView.putExtra(stringDecrypt("", 27), String.valueOf(tag.get(stringDecrypt("", 27))));
        startActivity(startWebView);

    }

    public static void openInBrowser(ShortVideoTestActivity activity, AlertDialog dialog, HashMap tag, View view) {
        activity.openInBrowser(tag, dialog, view);
    }

    private void openDownloads(View view) {
        startActivity(new Intent(context, DownActivity.class));
    }

    /**
     * These are three separate checks, not an else-if chain. Each check whose row value contains
     * its marker starts an Aria task into the video, image or music folder under
     * StoragePaths.getRootPath(), named from the current time plus a suffix. A row matching two
     * markers starts two downloads, and a row matching none starts nothing, yet the snackbar is
     * still shown.
     */
    private void downloadMedia(HashMap tag, Activity activity) {
        if (String.valueOf(tag.get(stringDecrypt("", 27))).contains(stringDecrypt("", 27))) {
            Aria.download(context).load(String.valueOf(tag.get(stringDecrypt("", 27))))
                    .ignoreCheckPermissions().ignoreFilePathOccupy()
                    .setExtendField(String.valueOf(tag.get(stringDecrypt("", 27))))
                    .setFilePath(StoragePaths.getRootPath()
                            + StoragePaths.DirNames.VIDEO_DIR
                            + stringDecrypt("", 27)
                            + new SimpleDateFormat(stringDecrypt("", 27)).format(new Date())
                            + stringDecrypt("", 27)).create();
        }
        if (String.valueOf(tag.get(stringDecrypt("", 27))).contains(stringDecrypt("", 27))) {
            Aria.download(context).load(String.valueOf(tag.get(stringDecrypt("", 27))))
                    .ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(stringDecrypt("", 27))
                    .setFilePath(StoragePaths.getRootPath()
                            + StoragePaths.DirNames.IMAGE_DIR
                            + stringDecrypt("", 27)
                            + new SimpleDateFormat(stringDecrypt("", 27)).format(new Date())
                            + stringDecrypt("", 27)).create();
        }
        if (String.valueOf(tag.get(stringDecrypt("", 27))).contains(stringDecrypt("", 27))) {
            Aria.download(context).load(String.valueOf(tag.get(stringDecrypt("", 27))))
                    .ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(stringDecrypt("", 27))
                    .setFilePath(StoragePaths.getRootPath()
                            + StoragePaths.DirNames.MUSIC_DIR
                            + stringDecrypt("", 27)
                            + new SimpleDateFormat(stringDecrypt("", 27)).format(new Date())
                            + stringDecrypt("", 27)).create();
        }
        // Anchoring to the floating button keeps the snackbar above it, and its action opens
        // DownActivity.
        Snackbar snackbar = Snackbar.make(binding.getRoot(), stringDecrypt("", 27), Snackbar.LENGTH_LONG);
        snackbar.setAnchorView(binding.fab);
        snackbar.setAction(stringDecrypt("", 27), v -> openDownloads(v));
        snackbar.show();
    }

    public static void launchWithParams(ShortVideoTestActivity activity, HashMap tag, Activity host) {
        activity.downloadMedia(tag, host);
    }

    /**
     * Dismisses the dialog, then leaves it to StoragePaths.requestStoragePermission when
     * downloadMedia runs with the activity it passes back.
     */
    private void startDownloads(HashMap tag, AlertDialog dialog, View view) {
        dialog.dismiss();
        StoragePaths.requestStoragePermission(this, activity -> downloadMedia(tag, activity));
    }

    /**
     * The service name and clip label come from decoded constants. The clip holds one row value as
     * plain text, followed by a short toast.
     */
    private void copyLinkToClipboard(HashMap tag, AlertDialog dialog, View view) {
        dialog.dismiss();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(stringDecrypt("", 27));
        ClipData clip = ClipData.newPlainText(stringDecrypt("", 27), String.valueOf(tag.get(stringDecrypt("", 27))));
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, stringDecrypt("", 27), Toast.LENGTH_SHORT).show();
    }

    public static void onDialogItemClick(ShortVideoTestActivity activity, AlertDialog dialog, HashMap tag, View view) {
        activity.copyLinkToClipboard(tag, dialog, view);
    }

    // Decodes an obfuscated string literal
    public static String stringDecrypt(String d, int k) {
        // Maps each character pair to a byte, then undoes a chained XOR: byte 0 with 0x32, each
        // later byte with the previous result and key. Every call here passes 27, so key is 27 ^
        // 0x7E = 0x65, and 0x10, 0x20 give 0x22, then 0x22 ^ 0x20 ^ 0x65 = 0x67. An exception is
        // printed and the fallback returned.
        try {
            int len = d.length() / 2;
            char[] chars = d.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                bytes[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
            }
            byte key = (byte) (k ^ 0x7E);
            byte prev = (byte) (bytes[0] ^ (0x32));
            bytes[0] = prev;
            for (int j = 1; j < len; j++) {
                prev = (byte) (prev ^ bytes[j] ^ key);
                bytes[j] = prev;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Accessors for the response callbacks
    public static ArrayList getListmap(ShortVideoTestActivity activity) {
        return activity.listmap;
    }

    /**
     * Lets ShortVideoTestActivity$2 put this same adapter back on the RecyclerView after the image
     * mode replaced it.
     */
    public static ParseAdapter getAdapter(ShortVideoTestActivity activity) {
        return activity.adapter;
    }

    public static void requestVideoParse(ShortVideoTestActivity activity, String url) {
        activity.requestVideoParse(url);
    }

    public static void openDownloads(ShortVideoTestActivity activity, View view) {
        activity.openDownloads(view);
    }

    public static void showItemDialog(ShortVideoTestActivity activity, View view, HashMap map, int p) {
        activity.showItemDialog(view, map, p);
    }

    public static void pasteFromClipboard(ShortVideoTestActivity activity, View view) {
        activity.pasteFromClipboard(view);
    }

    // Clears the link field.
    public static void onClearClick(ShortVideoTestActivity activity, View view) {
        activity.binding.textInputEditText.setText("");
    }

    // Refreshes the result list.
    public static void updateUi(ShortVideoTestActivity activity) {
        activity.adapter.notifyDataSetChanged();
    }

    /**
     * Same test as the inline editor listener in initActivity: true only for the search action.
     */
    public static boolean handleEditorAction(TextView tv, int actionId, KeyEvent keyEvent) {
        return actionId == EditorInfo.IME_ACTION_SEARCH;
    }

    public static void onDialogDownloadClick(ShortVideoTestActivity activity, AlertDialog dialog, HashMap tag, View view) {
        activity.startDownloads(tag, dialog, view);
    }

    public static WindowInsetsCompat applyWindowInsets(ShortVideoTestActivity activity, View view, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        return activity.applyFabInsets(view, insets, initialPadding);
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 27);
    }
}
