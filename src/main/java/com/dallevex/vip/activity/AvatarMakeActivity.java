package com.dallevex.vip.activity;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.gyf.immersionbar.ImmersionBar;
import com.dallevex.vip.adapter.AvatarMakeAdapter;
import com.dallevex.vip.base.BaseActivity;
import com.dallevex.vip.databinding.ActivityAvatarMakeBinding;
import com.dallevex.vip.databinding.DialogSaveFileBinding;
import com.dallevex.vip.utils.StoragePaths;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.heabpwenbpd.fmyioubkhdm.R;
import http.RequestBuilder;

/**
 * Avatar frame maker: a photo picked from the gallery under a frame, the frames listed from the
 * extracted frame archive (downloaded through the save dialog when the folder is empty), or a frame
 * picked from the gallery.
 */
public class AvatarMakeActivity extends BaseActivity<ActivityAvatarMakeBinding> {

    HashMap<String, Object> map = new HashMap<>();
    ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    ActivityResultLauncher<String> imageLauncher;
    ActivityResultLauncher<String> frameLauncher;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(new ActivityClickDispatcher2(this, 0));
        imageLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), new com.google.android.exoplayer2.ParametersClickResultLoadMoreDispatcher(this, 0));
        frameLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), new com.google.android.exoplayer2.ResultClickRefreshAndInsetsDispatcher(this, 0));
        binding.pick.setOnClickListener(new MainClickListener(imageLauncher, 1));
        binding.pickFrame.setOnClickListener(new NavigationClickListener2(frameLauncher, 2));
        binding.preview.setOnClickListener(new PlaybackClickListener(0));
        binding.rv.setLayoutManager(new GridLayoutManager(context, 4));

        // The frames come from the extraction folder; an empty one asks for the archive first.
        List<File> files = listFileSortByModifyTime(StoragePaths.getRootPath() + AvatarMakeActivity$3.decryptString("ee1e4f0e3953370c4b192452e0"));
        if (files.size() == 0) {
            Download(context, AvatarMakeActivity$3.decryptString("ef036c3c0a5f050c4b192452"), AvatarMakeActivity$3.decryptString("ed2569131a7c390c61313267080c4b192452292f4e3c0052060c6f3b18470f3a64033d6300036c3c0a5f072a4137305b3a3461071e6426145119025f03065d072c63"), StoragePaths.DirNames.DOWNLOAD_DIR, StoragePaths.getRootPath(), AvatarMakeActivity$3.decryptString("ee1e4f0e3953370c4b192452e10b4c46"));
            return;
        }
        for (File file : files) {
            map = new HashMap<>();
            map.put(AvatarMakeActivity$3.decryptString("65505357"), file.toString());
            listmap.add(map);
        }
        AvatarMakeAdapter adapter = new AvatarMakeAdapter(listmap);
        adapter.setOnItemClickListener(new AdapterClickDispatcher(this, 1));
        binding.rv.setAdapter(adapter);
    }

    /**
     * Asks for the archive's file name in the save dialog; its download button fetches url into
     * rootPath + folder + the typed name, which the download callback then extracts.
     */
    public void Download(Context context, String title, String url, String folder, String rootPath, String fileName) {
        StoragePaths.createDirectory(rootPath + folder);
        DialogSaveFileBinding dialogBinding = DialogSaveFileBinding.inflate(getLayoutInflater());
        dialogBinding.textInputEditText.setText(fileName);
        dialogBinding.textInputEditText.addTextChangedListener(new AvatarMakeActivity$1(dialogBinding));
        AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                .setTitle(title)
                .setView(dialogBinding.getRoot())
                .setPositiveButton(R.string.avatar_make_download, null)
                .setNegativeButton(R.string.avatar_make_cancel, null)
                .create();
        dialog.show();
        // Set after show(), so the buttons exist and the dialog stays open on an empty name.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new DialogClickDispatcher(this, dialogBinding, url, folder, dialog, context, 0));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new DialogClickDispatcher2(dialog, 0));
    }

    /** Files under path (folders walked), oldest change first; a missing folder gives none. */
    public static List<File> listFileSortByModifyTime(String path) {
        List<File> list = new ArrayList<>();
        addFiles(new File(path), list);
        list.sort((a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        return list;
    }

    private static void addFiles(File dir, List<File> list) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                addFiles(file, list);
            } else {
                list.add(file);
            }
        }
    }

    private void onSaveClick(DialogSaveFileBinding dialogBinding, String url, String folder, AlertDialog dialog, Context context) {
        if (String.valueOf(dialogBinding.textInputEditText.getText()).trim().isEmpty()) {
            dialogBinding.textInputLayout.setError(getString(R.string.avatar_make_name_empty));
            return;
        }
        RequestBuilder rb = new RequestBuilder();
        rb.url = url;
        rb.build().enqueue(new AvatarMakeActivity$3(this, dialogBinding, dialog, url, context, folder));
    }

    private void onImagePicked(Uri uri) {
        if (uri != null) {
            Glide.with(this).load(uri).centerCrop().into(binding.image);
        }
    }

    private void onFramePicked(Uri uri) {
        if (uri != null) {
            Glide.with(this).load(uri).into(binding.frame);
        }
    }

    public static void onSaveConfirmed(AvatarMakeActivity activity, DialogSaveFileBinding dialogBinding, String url, String folder, AlertDialog dialog, Context context, View view) {
        activity.onSaveClick(dialogBinding, url, folder, dialog, context);
    }

    public static void dismissDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void launchPicker(ActivityResultLauncher launcher, View view) {
        launcher.launch("image/*");
    }

    public static void handleClick(View view) {
        Snackbar.make(view, R.string.avatar_make_hint, Snackbar.LENGTH_SHORT).show();
    }

    public static void navigateBack(AvatarMakeActivity activity, View view) {
        activity.onBackPressed();
    }

    public static void access$onImagePicked(AvatarMakeActivity activity, Uri uri) {
        activity.onImagePicked(uri);
    }

    public static void onPickResult(AvatarMakeActivity activity, Uri uri) {
        activity.onFramePicked(uri);
    }

    /** A tapped frame goes over the photo. */
    public static void onItemClicked(AvatarMakeActivity activity, View view, HashMap item, int index) {
        Glide.with(activity).load(String.valueOf(item.get(AvatarMakeActivity$3.decryptString("65505357")))).into(activity.binding.frame);
    }

    public static ArrayList<HashMap<String, Object>> getItems(AvatarMakeActivity activity) {
        return activity.listmap;
    }

    public static ArrayList<HashMap<String, Object>> getResultList(AvatarMakeActivity activity) {
        return activity.listmap;
    }

    public static HashMap<String, Object> getCurrentMap(AvatarMakeActivity activity) {
        return activity.map;
    }

    public static void setCurrentMap(AvatarMakeActivity activity, HashMap map) {
        activity.map = map;
    }
}
