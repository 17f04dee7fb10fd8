/*
 * Answers whether permissions are held and which system settings screen grants them. Overlay and
 * write-settings permissions are checked through Settings, since they are granted on settings
 * pages rather than by the runtime dialog. Everything else goes through
 * ContextCompat.checkSelfPermission. PermissionRequest uses special to split its list and
 * settingsIntent to open the page.
 */
package com.hjq.permissions;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.util.List;

/* 权限工具: 是否已授予, 以及授予这些权限的设置页 */
public final class PermissionHelper {

    /* 悬浮窗与修改系统设置由设置页授予, 其余为运行时权限 */
    static boolean special(String permission) {
        return Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission)
                || Manifest.permission.WRITE_SETTINGS.equals(permission);
    }

    static boolean granted(Context context, String permission) {
        if (Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission)) return Settings.canDrawOverlays(context);
        if (Manifest.permission.WRITE_SETTINGS.equals(permission)) return Settings.System.canWrite(context);
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /* 列表中的权限是否全部已授予 */
    public static boolean areAllGranted(Context context, List<String> permissions) {
        // An empty list returns true.
        for (String permission : permissions) {
            if (!granted(context, permission)) return false;
        }
        return true;
    }

    /* 授予这些权限的设置页: 只有悬浮窗或修改系统设置时打开其专门页面, 否则打开应用详情页 */
    public static Intent settingsIntent(Context context, List<String> permissions) {
        // The package URI makes each settings page open on this app's entry.
        Uri uri = Uri.parse("package:" + context.getPackageName());
        // A list holding only the overlay permission gets its dedicated page; a mixed list, such
        // as overlay plus write-settings, falls through to app details.
        if (permissions.size() == 1 && Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permissions.get(0))) {
            return new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri);
        }
        if (permissions.size() == 1 && Manifest.permission.WRITE_SETTINGS.equals(permissions.get(0))) {
            return new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, uri);
        }
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
    }
}
