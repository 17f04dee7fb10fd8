package com.dallevex.vip.utils;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.function.Consumer;

/* 权限说明弹窗的确认按钮: 关闭弹窗, 记下已申请, 申请存储权限; 已有权限时把结果交给回调 */
public final class PermissionRequestClickListener implements View.OnClickListener {
    public final Activity activity;
    public final AlertDialog dialog;
    public final Consumer<Boolean> callback;
    public final boolean[] requested;

    public PermissionRequestClickListener(Activity activity, AlertDialog dialog, Consumer<Boolean> callback, boolean[] requested) {
        this.activity = activity;
        this.dialog = dialog;
        this.callback = callback;
        this.requested = requested;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        requested[0] = true;
        StoragePaths.requestStoragePermission(activity, granted -> callback.accept(true));
    }
}
