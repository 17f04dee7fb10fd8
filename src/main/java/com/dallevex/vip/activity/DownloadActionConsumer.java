/*
 * Starts an image download for an activity callback and then offers a Snackbar action. The
 * accepted object is cast to Activity. Branch 0 and the default branch read a HashMap in data to
 * build an Aria HTTP download into the image directory, then show a long Snackbar on the matching
 * screen's root view. Branch 1 hands a String in data to SearchPictureActivity. The Snackbar
 * action is a BackCopyAndDownloadsClickDispatcher that wraps the same callback owner.
 */
package com.dallevex.vip.activity;

import android.app.Activity;
import android.view.View;

import androidx.navigation.BackCopyAndDownloadsClickDispatcher;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadReceiver;
import com.arialyy.aria.core.download.target.HttpBuilderTarget;
import com.google.android.material.snackbar.Snackbar;
import com.dallevex.vip.databinding.ActivityAvatarTwoBinding;
import com.dallevex.vip.databinding.ActivityWallpaperTwoBinding;
import com.dallevex.vip.utils.StoragePaths;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.function.Consumer;

public final class DownloadActionConsumer implements Consumer {

    public final int which;
    public final Object target;
    /**
     * A HashMap for branch 0 and the default branch, and a String for branch 1; any other shape
     * fails on the cast.
     */
    public final Serializable data;

    public DownloadActionConsumer(Object target, Serializable data, int which) {
        this.which = which;
        this.target = target;
        this.data = data;
    }


    @Override
    public void accept(Object object) {
        // The cast runs before the switch, so a non-Activity argument throws even in branches that
        // never use it.
        Activity it = (Activity) object;
        switch (which) {
            case 0: {
                AvatarTwoActivity.CallBack owner = ((AvatarTwoActivity.CallBack) target);
                // The owning activity supplies both the context for Aria and the binding whose
                // root hosts the Snackbar.
                AvatarTwoActivity a = owner.getA();

                DownloadReceiver aria = Aria.download(a.context);
                // String.valueOf turns a missing map entry into the text null, and that text is
                // then passed to Aria as the address.
                HttpBuilderTarget load = aria.load(String.valueOf(((HashMap) data).get(AvatarTwoActivity.CallBack.decode("2773727760")))); //读取下载地址

                // The extend field reuses the same map entry as the address. The file name joins
                // the image directory, a prefix, the current time formatted with a pattern decoded
                // at run time, and a suffix, so the name depends on when the download starts.
                load.ignoreCheckPermissions() // 忽略权限的检测
                        .ignoreFilePathOccupy() // 忽略路径占用的检测
                        .setExtendField(String.valueOf(((HashMap) data).get(AvatarTwoActivity.CallBack.decode("2773727760")))) // 设置扩展信息
                        .setFilePath(StoragePaths.getRootPath() + StoragePaths.DirNames.IMAGE_DIR + AvatarTwoActivity.CallBack.decode("7c094b63696d27") + new SimpleDateFormat(AvatarTwoActivity.CallBack.decode("1b6f0a2f6f2f316f")).format(new Date()) + AvatarTwoActivity.CallBack.decode("7d317166")) // 文件保存路径

                        .create(); // 创建并启动下载
                View root = ((ActivityAvatarTwoBinding) a.binding).getRoot();
                Snackbar snackbar = Snackbar.make(root, AvatarTwoActivity.CallBack.decode("b63d6a3b3e633100452a02573b335c0c3a6f370270102666"), Snackbar.LENGTH_LONG);
                // The action goes to BackCopyAndDownloadsClickDispatcher with type 2. The wallpaper branch uses 9.
                snackbar.setAction(AvatarTwoActivity.CallBack.decode("b6036b073451"),
                        new BackCopyAndDownloadsClickDispatcher(owner, 2));
                snackbar.show();
                break;
            }
            case 1: {
                SearchPictureActivity.startDownloadTask((SearchPictureActivity) target, (String) data, it);
                break;
            }
            default: {
                WallpaperTwoActivity.CallBackX owner = ((WallpaperTwoActivity.CallBackX) target);
                WallpaperTwoActivity a = owner.getA();
                DownloadReceiver aria = Aria.download(a.context);
                // Unlike branch 0, the address and the extend field here come from two different
                // keys of the map.
                HttpBuilderTarget load = aria.load(String.valueOf(((HashMap) data).get(WallpaperTwoActivity.CallBackX.decode("5a35"))));

                load.ignoreCheckPermissions() // 忽略权限的检测
                        .ignoreFilePathOccupy() // 忽略路径占用的检测
                        .setExtendField(String.valueOf(((HashMap) data).get(WallpaperTwoActivity.CallBackX.decode("592e2f2a3d")))) // 设置扩展信息
                        .setFilePath(StoragePaths.getRootPath() + StoragePaths.DirNames.IMAGE_DIR + WallpaperTwoActivity.CallBackX.decode("0254163e34307a") + new SimpleDateFormat(WallpaperTwoActivity.CallBackX.decode("6532577232726c32")).format(new Date()) + WallpaperTwoActivity.CallBackX.decode("036c2c3b")) // 文件保存路径

                        .create(); // 创建并启动下载

                View root = ((ActivityWallpaperTwoBinding) a.binding).getRoot();
                Snackbar snackbar = Snackbar.make(root, WallpaperTwoActivity.CallBackX.decode("c8603766633e6c5d18775f0a666e015167326a5f2d4d7b3b"), Snackbar.LENGTH_LONG);
                snackbar.setAction(WallpaperTwoActivity.CallBackX.decode("c85e365a690c"),
                        new BackCopyAndDownloadsClickDispatcher(owner, 9));
                snackbar.show();
            }
        }
    }
}
