/*
 * Collects a de-duplicated permission list. On request, it reports at once when all are held, or
 * else drives the grant flow through the activity's ActivityResultRegistry. Missing runtime
 * permissions are requested first. If overlay or write-settings permissions are also missing,
 * their settings page opens only after that result arrives, and report runs once the last step
 * returns. Each launcher is registered under a fresh key and unregisters itself in its own
 * callback. report re-checks every permission instead of reading the dialog result.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/*
 * 权限请求 (应用自身的类, 放在库包名下): 收集权限, 已全部授予时直接回调; 否则运行时权限走系统的
 * 权限请求, 悬浮窗 / 修改系统设置打开各自的设置页, 返回后按授予情况回调。
 */
public final class PermissionRequest {

    /**
     * Shared counter that makes each request's registry key unique, so two requests in one
     * activity never share a key.
     */
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final Context context;
    private final ArrayList<String> permissions = new ArrayList<>();

    public PermissionRequest(Context context) {
        this.context = context;
    }

    /* 加入一项要请求的权限 */
    public PermissionRequest addPermission(String permission) {
        // Duplicates are dropped, so each permission is asked for and reported once.
        if (!permissions.contains(permission)) permissions.add(permission);
        return this;
    }

    /* 发起请求, 结果交给回调 */
    public void request(PermissionCallback callback) {
        if (PermissionHelper.areAllGranted(context, permissions)) {
            // A copy is passed, so the callback cannot change this request's list.
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        Activity activity = ActivityFinder.findActivity(context);
        // Without a ComponentActivity there is no registry to launch from, so report runs with a
        // null activity and never stays false.
        if (!(activity instanceof ComponentActivity)) {
            report(null, callback);
            return;
        }
        ArrayList<String> runtime = new ArrayList<>();
        ArrayList<String> special = new ArrayList<>();
        for (String permission : permissions) {
            // Already-granted entries are skipped; only missing ones are asked for.
            if (PermissionHelper.granted(context, permission)) continue;
            (PermissionHelper.special(permission) ? special : runtime).add(permission);
        }
        ActivityResultRegistry registry = ((ComponentActivity) activity).getActivityResultRegistry();
        String key = "permission#" + NEXT_KEY.getAndIncrement();
        if (!runtime.isEmpty()) {
            // One-slot array lets the callback reach its own launcher, which is only known after
            // register returns.
            ActivityResultLauncher<?>[] holder = new ActivityResultLauncher<?>[1];
            ActivityResultLauncher<String[]> launcher = registry.register(key,
                    new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                        holder[0].unregister();
                        if (special.isEmpty()) {
                            report(activity, callback);
                            return;
                        }
                        ActivityResultLauncher<?>[] next = new ActivityResultLauncher<?>[1];
                        // The settings step uses a derived key, e.g. permission#0#special,
                        // distinct from the runtime step's key.
                        ActivityResultLauncher<Intent> settings = registry.register(key + "#special",
                                new ActivityResultContracts.StartActivityForResult(), r -> {
                                    next[0].unregister();
                                    report(activity, callback);
                                });
                        next[0] = settings;
                        // settingsIntent gets only the special list; with both overlay and
                        // write-settings missing, it opens app details.
                        settings.launch(PermissionHelper.settingsIntent(context, special));
                    });
            // Assigned before launch, so the callback, which fires after launch, finds the
            // launcher set.
            holder[0] = launcher;
            launcher.launch(runtime.toArray(new String[0]));
        } else {
            // Only special permissions are missing here, so the settings page opens directly.
            ActivityResultLauncher<?>[] holder = new ActivityResultLauncher<?>[1];
            ActivityResultLauncher<Intent> launcher = registry.register(key,
                    new ActivityResultContracts.StartActivityForResult(), result -> {
                        holder[0].unregister();
                        report(activity, callback);
                    });
            holder[0] = launcher;
            launcher.launch(PermissionHelper.settingsIntent(context, special));
        }
    }

    /* 按当前授予情况回调: 授予的交给 onGranted, 拒绝的交给 onDenied (有不再询问的运行时权限时 never 为 true) */
    private void report(Activity activity, PermissionCallback callback) {
        ArrayList<String> granted = new ArrayList<>();
        ArrayList<String> denied = new ArrayList<>();
        boolean never = false;
        for (String permission : permissions) {
            if (PermissionHelper.granted(context, permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
                // Special permissions never set never. A denied runtime permission whose rationale
                // the system would not show is taken as permanently denied; with a null activity,
                // this check is skipped.
                if (activity != null && !PermissionHelper.special(permission)
                        && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    never = true;
                }
            }
        }
        // Both callbacks can fire: with two granted and one denied, onGranted gets all as false,
        // then onDenied gets the one.
        if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
        if (!denied.isEmpty()) callback.onDenied(denied, never);
    }

    /* 该权限是否已授予 */
    public static boolean isGranted(Context context, String permission) {
        return PermissionHelper.granted(context, permission);
    }

    /* 打开授予这些权限的设置页 */
    public static void openSettings(List<String> permissions, Activity activity) {
        // The Starter wraps the activity so the opener can fall back to app details if the page is
        // missing.
        SettingsPageOpener.open(new SettingsPageOpener.Starter(activity),
                PermissionHelper.settingsIntent(activity, permissions));
    }
}
