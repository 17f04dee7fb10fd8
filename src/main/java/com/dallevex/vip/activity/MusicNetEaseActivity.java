/*
 * Runs a second song search screen. onActionClick fetches results for the typed keyword into a new
 * MusicNetEaseAdapter; a row's click is wired through ParametersClickResultLoadMoreDispatcher and
 * its more button through ClickAndLoadMoreDispatcher. access$handleItemClick fetches one song and
 * shows a download dialog, while onMoreClick shows a row's link from the list data without any
 * request. Dialog buttons are bound from show listeners, and a download passes through a storage
 * permission request before Aria queues it. Requests are skipped while UiUtils.isVpnConnected() is
 * true.
 */
package com.dallevex.vip.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.Aria;
import com.google.android.exoplayer2.ParametersClickResultLoadMoreDispatcher;
import com.google.android.exoplayer2.ClickAndLoadMoreDispatcher;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.PermissionRequest;
import com.dallevex.vip.adapter.MusicNetEaseAdapter;
import com.dallevex.vip.annotation.Inverse;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityMusicNeteaseBinding;
import com.dallevex.vip.utils.DecodingResponseConverter;
import com.dallevex.vip.utils.StoragePaths;
import com.dallevex.vip.utils.UiUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

import http.RequestBuilder;

/**
 * 网易云音乐: search by keyword; a song opens its download dialog, its more button its link.
 */
@Inverse("")
public class MusicNetEaseActivity extends BaseActivity<ActivityMusicNeteaseBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setTitle(stringDecrypt("", 22));
        binding.toolbar.setNavigationOnClickListener(new ActivityClickListener2(this, 4));
        binding.button.setOnClickListener(new FeatureClickListener(this, 6));
        // This listener replaces whatever the end icon would do on its own, so the icon does only
        // what its ClickRouter does.
        binding.textInputLayout.setEndIconOnClickListener(new ClickRouter(this, 5));
    }

    /** The toolbar's back arrow. */
    public static void onViewClick(MusicNetEaseActivity activity, View view) {
        activity.finish();
    }

    /** The field's end icon clears the keyword. */
    public static void onItemClick(MusicNetEaseActivity activity, View view) {
        // Only the text is cleared: the results stay in the list, and an error left by an empty
        // search stays until the next search.
        activity.binding.textInputEditText.setText(null);
    }

    /** The search button. */
    public static void onActionClick(MusicNetEaseActivity activity, View view) {
        // An empty field shows the layout's error and stops; String.valueOf makes a null text into
        // the word null, which passes this check.
        String keyword = String.valueOf(activity.binding.textInputEditText.getText());
        if (TextUtils.isEmpty(keyword)) {
            activity.binding.textInputLayout.setErrorEnabled(true);
            activity.binding.textInputLayout.setError(stringDecrypt("", 22));
            return;
        }
        activity.binding.textInputLayout.setErrorEnabled(false);
        // A reported VPN ends the search with no dialog, request or message.
        if (UiUtils.isVpnConnected()) {
            return;
        }
        UiUtils.showLoadingDialog(activity.context);
        RequestBuilder requestBuilder = new RequestBuilder();
        // Uri.encode keeps the keyword a single url component, so spaces become %20.
        requestBuilder.url = stringDecrypt("", 22) + Uri.encode(keyword);
        requestBuilder.build().enqueue(new DecodingResponseConverter(1) {
            @Override
            public void onSuccess(Object o) {
                UiUtils.dismissLoadingDialog();
                try {
                    // A non-JSON body, or a body of just null, ends in an exception that is caught
                    // and logged, and the previous list stays.
                    HashMap map = new Gson().fromJson((String) o, TypeToken.getParameterized(HashMap.class, String.class, Object.class).getType());
                    // Writing the value under one key back to JSON and parsing it again gives a
                    // list of HashMaps that the adapter can take.
                    ArrayList<HashMap<String, Object>> list = new Gson().fromJson(new Gson().toJson(map.get(stringDecrypt("", 22))),
                            TypeToken.getParameterized(ArrayList.class, TypeToken.getParameterized(HashMap.class, String.class, Object.class).getType()).getType());
                    MusicNetEaseAdapter adapter = new MusicNetEaseAdapter(list);
                    // Rows have two entry points: the row itself and its more button.
                    adapter.setOnItemClickListener(new ParametersClickResultLoadMoreDispatcher(activity, 3));
                    adapter.setOnMoreClickListener(new ClickAndLoadMoreDispatcher(activity));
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

    /** A song: loads it and offers the download. */
    public static void access$handleItemClick(MusicNetEaseActivity activity, View view, HashMap item, int position) {
        ((MusicNetEaseAdapter) activity.binding.rv.getAdapter()).setSelection(position);
        // The selection is set before this check, so it changes even when a VPN stops the load.
        if (UiUtils.isVpnConnected()) {
            return;
        }
        UiUtils.showLoadingDialog(activity.context);
        RequestBuilder requestBuilder = new RequestBuilder();
        // The song's value is appended without encoding; a missing key adds the text null.
        requestBuilder.url = stringDecrypt("", 22) + item.get(stringDecrypt("", 22));
        requestBuilder.build().enqueue(new DecodingResponseConverter(1) {
            @Override
            public void onSuccess(Object o) {
                UiUtils.dismissLoadingDialog();
                try {
                    // A missing or non-object key throws JSONException, which is caught below, and
                    // no dialog opens; missing fields read with optString come out empty.
                    JSONObject object = new JSONObject((String) o).getJSONObject(stringDecrypt("", 22));
                    // Two buttons only, with null listeners here that are replaced after show from
                    // the show listener, since getButton returns null before then.
                    AlertDialog dialog = new MaterialAlertDialogBuilder(activity.context)
                            .setTitle(object.optString(stringDecrypt("", 22)))
                            .setMessage(object.optString(stringDecrypt("", 22)))
                            .setPositiveButton(stringDecrypt("", 22), null)
                            .setNegativeButton(stringDecrypt("", 22), null)
                            .create();
                    dialog.setOnShowListener(d -> new AtlasDownloadConsumer(1, activity, object).accept(dialog));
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
     * Both buttons get listeners set on the button view, which replaces the dialog's automatic
     * dismiss, so closing depends on those listeners.
     */
    public static void onSongParsed(AlertDialog dialog, MusicNetEaseActivity activity, JSONObject object) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new DialogClickListener4(activity, dialog, object, 0));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new NavigationClickListener2(dialog, 6));
    }

    /** The download button: asks for storage first. */
    public static void onDialogButtonClick(MusicNetEaseActivity activity, AlertDialog dialog, JSONObject object, View view) {
        // Only write-external-storage is requested; the callback gets the dialog, the screen and
        // the song for the result.
        PermissionRequest permissions = new PermissionRequest(activity);
        permissions.addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissions.request(new MusicNetEaseActivity$9(dialog, activity, object));
    }

    public static void onDialogClick(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Url and name come from two song fields. The name is stored as the extend field and used in
     * the path, which is root path, music directory, name and a stringDecrypt suffix.
     * ignoreCheckPermissions and ignoreFilePathOccupy skip Aria's own permission and path-in-use
     * checks.
     */
    public static void proceedWithAllPermissions(MusicNetEaseActivity activity, JSONObject object) {
        String name = object.optString(stringDecrypt("", 22));
        Aria.download(activity).load(object.optString(stringDecrypt("", 22)))
                .ignoreCheckPermissions()
                .ignoreFilePathOccupy()
                .setExtendField(name)
                .setFilePath(StoragePaths.getRootPath() + StoragePaths.DirNames.MUSIC_DIR + name + stringDecrypt("", 22))
                .create();
        UiUtils.dismissLoadingDialog();
        Snackbar.make(activity.binding.getRoot(), stringDecrypt("", 22), Snackbar.LENGTH_LONG).show();
    }

    /**
     * No download is queued; only a short toast appears.
     */
    public static void proceedWithSomePermissions(MusicNetEaseActivity activity, JSONObject object) {
        Toast.makeText(activity.context, stringDecrypt("", 22), Toast.LENGTH_SHORT).show();
    }

    /** A song's more button: its link, to open or copy. */
    public static void onMoreClick(MusicNetEaseActivity activity, View view, HashMap item, int position) {
        // Built only from the row's own fields, so there is no request and no VPN check; a missing
        // field shows as the text null.
        String url = String.valueOf(item.get(stringDecrypt("", 22)));
        AlertDialog dialog = new MaterialAlertDialogBuilder(activity.context)
                .setTitle(String.valueOf(item.get(stringDecrypt("", 22))))
                .setMessage(url)
                .setPositiveButton(stringDecrypt("", 22), null)
                .setNeutralButton(stringDecrypt("", 22), null)
                .setNegativeButton(stringDecrypt("", 22), null)
                .create();
        // DownloadSnackbarConsumer receives the dialog once it is shown, when its buttons exist.
        dialog.setOnShowListener(d -> new DownloadSnackbarConsumer(activity, url, 1).accept(dialog));
        dialog.show();
    }

    public static void bindDialog(MusicNetEaseActivity activity, String url, AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            dialog.dismiss();
            // With no app to handle the url, startActivity throws ActivityNotFoundException.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        });
        // The neutral button hands the url and the dialog to MultiModeDownloadConsumer.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(v -> new MultiModeDownloadConsumer(activity, url, 1).accept(dialog));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new NavigationClickListener2(dialog, 6));
    }

    /** Copies the link. */
    public static void onDialogReady(MusicNetEaseActivity activity, String url, AlertDialog dialog) {
        // The url is both the clip's label and its text; a toast confirms the copy.
        dialog.dismiss();
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(url, url));
        Toast.makeText(activity.context, stringDecrypt("", 22), Toast.LENGTH_SHORT).show();
    }
}
