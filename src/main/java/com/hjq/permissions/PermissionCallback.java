package com.hjq.permissions;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/* 权限请求结果回调 (应用自身的类, 放在库包名下) */
public interface PermissionCallback {

    /* 已授予的权限; all 为所请求的权限全部授予 */
    void onGranted(@NonNull ArrayList<String> permissions, boolean all);

    /* 被拒绝的权限; never 为其中有被永久拒绝 (不再询问) 的权限 */
    default void onDenied(@NonNull ArrayList<String> permissions, boolean never) {
    }
}
