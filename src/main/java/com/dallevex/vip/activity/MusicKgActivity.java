/*
 * Runs a song search screen built on two HTTP requests. The keyboard's search action calls
 * handleClick directly, and the button gets a ClickDispatchListener. handleClick fetches results
 * for the keyword and shows them in the list through a new MusicKg2Adapter. handleMoreClick
 * fetches one song's details and shows them in a three-button dialog whose buttons are bound only
 * after it is shown. Downloading first requests write-storage permission, and
 * proceedWithAllPermissions then queues the file with Aria. Both requests are skipped while
 * UiUtils.isVpnConnected() is true, and every callback dismisses the loading dialog.
 */
package com.dallevex.vip.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.Aria;
import com.google.android.exoplayer2.IsPlayingClickDispatcher;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.search.ClickDispatchListener;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.PermissionRequest;
import com.dallevex.vip.adapter.MusicKg2Adapter;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityMusicKgBinding;
import com.dallevex.vip.utils.DecodingResponseConverter;
import com.dallevex.vip.utils.StoragePaths;
import com.dallevex.vip.utils.UiUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

import http.RequestBuilder;

/**
 * 酷狗音乐: search by keyword, pick a song from the list, then download it or copy its link.
 */
@Inverse("")
public class MusicKgActivity extends BaseActivity<ActivityMusicKgBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setTitle(stringDecrypt("", 21));
        binding.button.setOnClickListener(new ClickDispatchListener(this, 5));
        binding.textInputEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                handleClick(this, v);
                return true;
            }
            return false;
        });
    }

    /** The search button. */
    public static void handleClick(MusicKgActivity activity, View view) {
        // String.valueOf turns a null text into the word null, which passes the empty check below;
        // an empty field gives an empty string and is rejected.
        String keyword = String.valueOf(activity.binding.textInputEditText.getText());
        if (TextUtils.isEmpty(keyword)) {
            activity.binding.textInputLayout.setErrorEnabled(true);
            activity.binding.textInputLayout.setError(stringDecrypt("", 21));
            return;
        }
        activity.binding.textInputLayout.setErrorEnabled(false);
        // With a VPN reported the search stops silently: no loading dialog, no request and no
        // message.
        if (UiUtils.isVpnConnected()) {
            return;
        }
        UiUtils.showLoadingDialog(activity.context);
        RequestBuilder requestBuilder = new RequestBuilder();
        // The keyword is URI-encoded before it is appended to the stringDecrypt prefix, so a
        // keyword of a b ends the url in a%20b.
        requestBuilder.url = stringDecrypt("", 21) + Uri.encode(keyword);
        requestBuilder.build().enqueue(new DecodingResponseConverter(1) {
            @Override
            public void onSuccess(Object o) {
                UiUtils.dismissLoadingDialog();
                try {
                    // A body that isn't JSON throws JsonSyntaxException, and a body of just null
                    // leaves map null so that map.get throws NullPointerException; both are caught
                    // and only logged, and the old adapter stays in place.
                    HashMap map = new Gson().fromJson((String) o, TypeToken.getParameterized(HashMap.class, String.class, Object.class).getType());
                    // The value under one key is written back to JSON and parsed a second time as
                    // a list of maps, because the first pass only gives Gson's own generic types
                    // for nested values.
                    ArrayList<HashMap<String, Object>> list = new Gson().fromJson(new Gson().toJson(map.get(stringDecrypt("", 21))),
                            TypeToken.getParameterized(ArrayList.class, TypeToken.getParameterized(HashMap.class, String.class, Object.class).getType()).getType());
                    MusicKg2Adapter adapter = new MusicKg2Adapter(list);
                    adapter.setOnMoreClickListener(new IsPlayingClickDispatcher(activity, 0));
                    activity.binding.rv.setAdapter(adapter);
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Exception e) {
                UiUtils.dismissLoadingDialog();
            }
        });
    }

    /** A song's more button: loads the song and offers it in a dialog. */
    public static void handleMoreClick(MusicKgActivity activity, View view, HashMap<String, Object> model, int position) {
        ((MusicKg2Adapter) activity.binding.rv.getAdapter()).setSelection(position);
        // The row was already marked selected above, so with a VPN the highlight moves although
        // nothing loads.
        if (UiUtils.isVpnConnected()) {
            return;
        }
        UiUtils.showLoadingDialog(activity.context);
        RequestBuilder requestBuilder = new RequestBuilder();
        // String concatenation puts the text null in the url when the song lacks that key; the
        // value is appended as is.
        requestBuilder.url = stringDecrypt("", 21) + model.get(stringDecrypt("", 21));
        requestBuilder.build().enqueue(new DecodingResponseConverter(1) {
            @Override
            public void onSuccess(Object o) {
                UiUtils.dismissLoadingDialog();
                try {
                    // getJSONObject throws JSONException when the key is missing or isn't an
                    // object, so no dialog appears; optString below gives an empty string for any
                    // missing field.
                    JSONObject object = new JSONObject((String) o).getJSONObject(stringDecrypt("", 21));
                    // The buttons get null listeners here and real ones after show, when getButton
                    // no longer returns null; a listener set on the button itself replaces the
                    // dialog's automatic dismiss, so each handler decides whether the dialog
                    // closes.
                    AlertDialog dialog = new MaterialAlertDialogBuilder(activity.context)
                            .setTitle(object.optString(stringDecrypt("", 21)))
                            .setMessage(object.optString(stringDecrypt("", 21)))
                            .setPositiveButton(stringDecrypt("", 21), null)
                            .setNeutralButton(stringDecrypt("", 21), null)
                            .setNegativeButton(stringDecrypt("", 21), null)
                            .create();
                    dialog.setOnShowListener(d -> new DownloadResultConsumer(1, activity, object).accept(dialog));
                    dialog.show();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Exception e) {
                UiUtils.dismissLoadingDialog();
            }
        });
    }

    /**
     * Must run after show for the same getButton reason; the negative button keeps the builder's
     * handling and just closes the dialog.
     */
    public static void showSongDialog(AlertDialog dialog, MusicKgActivity activity, JSONObject object) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new DialogClickListener(activity, dialog, object, 2));
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(v ->
                new DialogDownloadConsumer(activity, object.optString(stringDecrypt("", 21)), 0).accept(dialog));
    }

    /** Copies the song's link. */
    public static void handleDialogResult(MusicKgActivity activity, String url, AlertDialog dialog) {
        // The url serves as both the clip's label and its text, and a short toast confirms the
        // copy.
        dialog.dismiss();
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(url, url));
        Toast.makeText(activity.context, stringDecrypt("", 21), Toast.LENGTH_SHORT).show();
    }

    /** The download button: asks for storage first. */
    public static void lambda$onKsMusicList$1(MusicKgActivity activity, AlertDialog dialog, JSONObject object, View view) {
        // Only write access to external storage is requested; the callback object carries the
        // dialog, the screen and the song into the permission result.
        PermissionRequest permissions = new PermissionRequest(activity);
        permissions.addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissions.request(new MusicKgActivity$8(dialog, activity, object));
    }

    /**
     * Url and name come from two fields of the song, and the name is also stored as the task's
     * extend field. The file path is root path, music directory, name and a stringDecrypt suffix,
     * so an empty name leaves only the suffix as the file name.
     */
    public static void proceedWithAllPermissions(MusicKgActivity activity, JSONObject object) {
        String name = object.optString(stringDecrypt("", 21));
        Aria.download(activity).load(object.optString(stringDecrypt("", 21)))
                .ignoreCheckPermissions()
                .ignoreFilePathOccupy()
                .setExtendField(name)
                .setFilePath(StoragePaths.getRootPath() + StoragePaths.DirNames.MUSIC_DIR + name + stringDecrypt("", 21))
                .create();
        UiUtils.dismissLoadingDialog();
        Snackbar.make(activity.binding.getRoot(), stringDecrypt("", 21), Snackbar.LENGTH_LONG).show();
    }

    public static void proceedWithSomePermissions(MusicKgActivity activity, JSONObject object) {
        Toast.makeText(activity.context, stringDecrypt("", 21), Toast.LENGTH_SHORT).show();
    }
}
